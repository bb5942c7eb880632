/*
 * Binds the dialog_tui_chong_pay layout, exposing twelve child views: TextViews, ImageViews, and
 * FrameLayout and LinearLayout containers. bind resolves every child by id in alphabetical id
 * order, whether it is reached through inflate or called on an existing tree. It builds the
 * binding once, and only when all lookups succeed. The binding holds references into one tree and
 * neither reads nor changes their state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogTuiChongPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOtherPay;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView dikou;

  /**
   * Declared FrameLayout, so the view under fl_pay_yb must be a FrameLayout. A different class
   * fails in bind with ClassCastException, not with the missing-id exception.
   */
  @NonNull
  public final FrameLayout flPayYb;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivPayYb;

  @NonNull
  public final ImageView ivWx;

  /**
   * Despite the ll prefix this is a FrameLayout, as is llWx; only llLayout is a LinearLayout, and
   * bind casts each lookup to these declared types.
   */
  @NonNull
  public final FrameLayout llAli;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final FrameLayout llWx;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list in
   * bind's return statement.
   */
  private DialogTuiChongPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOtherPay, @NonNull TextView btnPay, @NonNull TextView dikou,
      @NonNull FrameLayout flPayYb, @NonNull ImageView ivAli, @NonNull ImageView ivPayYb,
      @NonNull ImageView ivWx, @NonNull FrameLayout llAli, @NonNull LinearLayout llLayout,
      @NonNull FrameLayout llWx, @NonNull TextView tv, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnOtherPay = btnOtherPay;
    this.btnPay = btnPay;
    this.dikou = dikou;
    this.flPayYb = flPayYb;
    this.ivAli = ivAli;
    this.ivPayYb = ivPayYb;
    this.ivWx = ivWx;
    this.llAli = llAli;
    this.llLayout = llLayout;
    this.llWx = llWx;
    this.tv = tv;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiChongPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to generate
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiChongPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_tui_chong_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiChongPayBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if ll_ali is absent, the seven lookups before it succeed and id is set to
    // R.id.ll_ali. The break then skips the remaining four lookups and the constructor, and the
    // message names ll_ali.
    missingId: {
      id = R.id.btn_other_pay;
      TextView btnOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.dikou;
      TextView dikou = ViewBindings.findChildViewById(rootView, id);
      if (dikou == null) {
        break missingId;
      }

      id = R.id.fl_pay_yb;
      FrameLayout flPayYb = ViewBindings.findChildViewById(rootView, id);
      if (flPayYb == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_pay_yb;
      ImageView ivPayYb = ViewBindings.findChildViewById(rootView, id);
      if (ivPayYb == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      FrameLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      FrameLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Argument order follows the constructor signature exactly. Swapping two views of the same
      // type, such as ivAli and ivWx, would compile but wire the fields to the wrong views.
      return new DialogTuiChongPayBinding((ConstraintLayout) rootView, btnOtherPay, btnPay, dikou,
          flPayYb, ivAli, ivPayYb, ivWx, llAli, llLayout, llWx, tv, tvMoney);
    }
    // Only reached after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
