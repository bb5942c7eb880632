/*
 * Collects the views of the dialog_coin_pay layout into one object: three FrameLayouts, four
 * ImageViews and four TextViews under a LinearLayout root. The static inflate methods inflate that
 * layout and hand the root to bind, which looks up all eleven children by ID in a fixed order. The
 * first one not found stops the search and raises a NullPointerException carrying its resource
 * name; only a full set reaches the private constructor. Each public field is final and assigned
 * once there, so the references stay fixed for the life of the binding.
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

public final class DialogCoinPayBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. It is the same object passed to bind, cast rather than
   * looked up, so it is not one of the eleven ID checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dikou;

  /**
   * Each FrameLayout here and each ImageView below comes from its own ID lookup. The binding
   * records no relation between, say, fl_pay_wx and iv_pay_wx beyond their being in one layout.
   */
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

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDialogPay;

  @NonNull
  public final TextView tvMoney;

  private DialogCoinPayBinding(@NonNull LinearLayout rootView, @NonNull TextView dikou,
      @NonNull FrameLayout flPayWx, @NonNull FrameLayout flPayYb, @NonNull FrameLayout flPayZfb,
      @NonNull ImageView ivIconPaydialogCha, @NonNull ImageView ivPayAli,
      @NonNull ImageView ivPayWx, @NonNull ImageView ivPayYb, @NonNull TextView tvDes,
      @NonNull TextView tvDialogPay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.dikou = dikou;
    this.flPayWx = flPayWx;
    this.flPayYb = flPayYb;
    this.flPayZfb = flPayZfb;
    this.ivIconPaydialogCha = ivIconPaydialogCha;
    this.ivPayAli = ivPayAli;
    this.ivPayWx = ivPayWx;
    this.ivPayYb = ivPayYb;
    this.tvDes = tvDes;
    this.tvDialogPay = tvDialogPay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means the returned root is
    // always the layout's own top view, never the parent. bind relies on this when it casts the
    // root to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_coin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // dikou is checked first, so if several views are absent the exception names dikou before
      // any later ID.
      id = R.id.dikou;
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so swapping ivPayAli and ivPayWx, for example, would still compile but bind each
      // field to the other view.
      return new DialogCoinPayBinding((LinearLayout) rootView, dikou, flPayWx, flPayYb, flPayZfb,
          ivIconPaydialogCha, ivPayAli, ivPayWx, ivPayYb, tvDes, tvDialogPay, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
