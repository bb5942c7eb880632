/*
 * Holds typed references to the views of the dialog_pay layout, so callers can reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind looks up all thirteen named descendants in a fixed order and
 * builds the binding only if every one is found; otherwise it throws, naming the first ID that is
 * absent. Every field is final and set once in the private constructor, so an instance always
 * holds a complete set of views.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is a different view from the public rootView field,
   * which bind finds among the root's descendants by the rootView ID.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView dikou;

  @NonNull
  public final FrameLayout flPayWx;

  @NonNull
  public final FrameLayout flPayYb;

  @NonNull
  public final FrameLayout flPayZfb;

  @NonNull
  public final ImageView ivIconPaydialogCha;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final ImageView ivPayYb;

  /**
   * Found by ID below the root in bind, so it is not the object getRoot returns. Code that needs
   * the whole dialog view should use getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDialogOther;

  @NonNull
  public final TextView tvDialogPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view. It stores
   * the references without checking them.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView_, @NonNull TextView dikou,
      @NonNull FrameLayout flPayWx, @NonNull FrameLayout flPayYb, @NonNull FrameLayout flPayZfb,
      @NonNull ImageView ivIconPaydialogCha, @NonNull ImageView ivPayAli,
      @NonNull ImageView ivPayWx, @NonNull ImageView ivPayYb, @NonNull LinearLayout rootView,
      @NonNull TextView tvDes, @NonNull TextView tvDialogOther, @NonNull TextView tvDialogPay,
      @NonNull TextView tvMoney) {
    this.rootView_ = rootView_;
    this.dikou = dikou;
    this.flPayWx = flPayWx;
    this.flPayYb = flPayYb;
    this.flPayZfb = flPayZfb;
    this.ivIconPaydialogCha = ivIconPaydialogCha;
    this.ivPayAli = ivPayAli;
    this.ivPayWx = ivPayWx;
    this.ivPayYb = ivPayYb;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvDialogOther = tvDialogOther;
    this.tvDialogPay = tvDialogPay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to be read against, and the
    // view is left unattached. The caller must place getRoot into a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so that the inflater returns the layout root
    // rather than the parent. A given parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and that is the ID the error message reports.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, which skips all
    // later lookups and construction.
    missingId: {
      id = R.id.dikou;
      // findChildViewById searches below the root and yields null when no view has the ID. A view
      // of a different widget type would instead fail with ClassCastException at this assignment.
      TextView dikou = ViewBindings.findChildViewById(rootView, id);
      if (dikou == null) {
        break missingId;
      }

      id = R.id.fl_pay_wx;
      FrameLayout flPayWx = ViewBindings.findChildViewById(rootView, id);
      if (flPayWx == null) {
        break missingId;
      }

      id = R.id.fl_pay_yb;
      FrameLayout flPayYb = ViewBindings.findChildViewById(rootView, id);
      if (flPayYb == null) {
        break missingId;
      }

      id = R.id.fl_pay_zfb;
      FrameLayout flPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (flPayZfb == null) {
        break missingId;
      }

      id = R.id.iv_icon_paydialog_cha;
      ImageView ivIconPaydialogCha = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPaydialogCha == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali;
      ImageView ivPayAli = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.iv_pay_yb;
      ImageView ivPayYb = ViewBindings.findChildViewById(rootView, id);
      if (ivPayYb == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootViewChild = ViewBindings.findChildViewById(rootView, id);
      if (rootViewChild == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_other;
      TextView tvDialogOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOther == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay;
      TextView tvDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Arguments must
      // follow the constructor's order; several share a type, so a swap would still compile.
      return new DialogPayBinding((LinearLayout) rootView, dikou, flPayWx, flPayYb, flPayZfb,
          ivIconPaydialogCha, ivPayAli, ivPayWx, ivPayYb, rootViewChild, tvDes, tvDialogOther,
          tvDialogPay, tvMoney);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_money yields
    // com.lanrario.yashanghui:id/tv_money in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
