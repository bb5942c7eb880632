/*
 * Binds the dialog_tui_guang_pay layout, exposing fourteen child views: TextViews, ImageViews,
 * FrameLayout and LinearLayout containers, and one plain View. bind resolves them in ascending
 * id-name order and stops at the first id not found under the root. Otherwise it builds the
 * binding with one constructor call. Both inflate overloads inflate the layout detached and pass
 * the root to bind, so any change to ids or view classes in the layout must be mirrored here.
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

public final class DialogTuiGuangPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOtherPay;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWx;

  /**
   * llAli, llWallet and llWx are FrameLayouts while llLayout is a LinearLayout. These declared
   * types are what bind casts each lookup to.
   */
  @NonNull
  public final FrameLayout llAli;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final FrameLayout llWallet;

  @NonNull
  public final FrameLayout llWx;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed only as View, so any view class under id view1 satisfies bind. It is the only field here
   * with no narrower type.
   */
  @NonNull
  public final View view1;

  /**
   * Fifteen parameters, several of the same type. Being private, it is called only from bind,
   * whose argument order is what ties each field to its id.
   */
  private DialogTuiGuangPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOtherPay, @NonNull TextView btnPay, @NonNull ImageView ivAli,
      @NonNull ImageView ivWallet, @NonNull ImageView ivWx, @NonNull FrameLayout llAli,
      @NonNull LinearLayout llLayout, @NonNull FrameLayout llWallet, @NonNull FrameLayout llWx,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvMoney,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnOtherPay = btnOtherPay;
    this.btnPay = btnPay;
    this.ivAli = ivAli;
    this.ivWallet = ivWallet;
    this.ivWx = ivWx;
    this.llAli = llAli;
    this.llLayout = llLayout;
    this.llWallet = llWallet;
    this.llWx = llWx;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvMoney = tvMoney;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiGuangPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiGuangPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The addView below is the only attach step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tui_guang_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiGuangPayBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv1 is missing, id ends as R.id.tv1 after ten successful lookups, and tv3,
    // tv_money and view1 are never looked up.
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

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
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

      id = R.id.ll_wallet;
      FrameLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is requested as View, so this lookup can fail only because the id is absent, never
      // because of the view's class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogTuiGuangPayBinding((ConstraintLayout) rootView, btnOtherPay, btnPay, ivAli,
          ivWallet, ivWx, llAli, llLayout, llWallet, llWx, tv, tv1, tv3, tvMoney, view1);
    }
    // The NullPointerException goes to the caller of bind or inflate, and no binding is returned
    // for the partly found tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
