/*
 * Gives typed access to the activity_pre_view_juan layout. inflate builds the tree, bind finds
 * thirty-two required views by id, and the private constructor keeps them in final public fields.
 * The title views are looked up directly as ImageView and TextView fields, with no nested binding.
 * Field names are the camel-case forms of the snake_case ids; for example, coupon_time becomes
 * couponTime. An absent id makes bind throw a NullPointerException naming that id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * The type Activity pre view juan binding.
 */
public final class ActivityPreViewJuanBinding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot. bind casts to LinearLayout, so the layout must have
   * one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The only ProgressBar bound here. Like every field it is required, so the layout must contain a
   * view with this id even when it is not shown, because findViewById does not depend on
   * visibility.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rightIcon;

  /**
   * titleCenterTv, titleLeftImg and rightIcon are searched for under this layout's root like any
   * other field. Their ids must therefore exist somewhere in this same view tree.
   */
  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvCouponPackage;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvProDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvfh;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView userXz;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind, after a null check on each of the thirty-two views.
   * The constructor just assigns fields.
   */
  private ActivityPreViewJuanBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTime,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull ImageView ivPhone,
      @NonNull ProgressBar progress, @NonNull ImageView rightIcon, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftImg, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv21, @NonNull TextView tv31, @NonNull TextView tvBillNum,
      @NonNull TextView tvCouponPackage, @NonNull TextView tvEdit, @NonNull TextView tvIn,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvProDesc, @NonNull TextView tvSave,
      @NonNull TextView tvSubmit, @NonNull TextView tvfh, @NonNull TextView userDesc,
      @NonNull TextView userTime, @NonNull TextView userXz, @NonNull View v1, @NonNull View v3) {
    this.rootView = rootView;
    this.couponTime = couponTime;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivPhone = ivPhone;
    this.progress = progress;
    this.rightIcon = rightIcon;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tvBillNum = tvBillNum;
    this.tvCouponPackage = tvCouponPackage;
    this.tvEdit = tvEdit;
    this.tvIn = tvIn;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvProDesc = tvProDesc;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvfh = tvfh;
    this.userDesc = userDesc;
    this.userTime = userTime;
    this.userXz = userXz;
    this.v1 = v1;
    this.v3 = v3;
  }

  /**
   * Returns the LinearLayout passed to bind, which callers install as the screen's content or add
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity pre view juan binding.
   *
   * @param inflater the inflater
   * @return the activity pre view juan binding
   */
  @NonNull
  public static ActivityPreViewJuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity pre view juan binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity pre view juan binding
   */
  @NonNull
  public static ActivityPreViewJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. A given parent
    // still shapes its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_pre_view_juan, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity pre view juan binding.
   *
   * @param rootView the root view
   * @return the activity pre view juan binding
   */
  @NonNull
  public static ActivityPreViewJuanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view not found; id then names the missing view.
    int id;
    missingId: {
      // coupon_time is checked first and v3 last. For example, if tv_price and tv_save were both
      // absent, only tv_price would be named, because the first null leaves the block.
      id = R.id.coupon_time;
      // findChildViewById yields null when the id is not found under rootView, which is what the
      // check below relies on. Its generic result is cast to TextView at this assignment.
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // Each id is paired with its field only by this code, as iv_phone is with ivPhone here.
      // Renaming an id in the layout therefore needs the matching change to the R.id reference.
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // A view of a different class under this id would fail here with ClassCastException from the
      // generic cast, not with the missing-view message below.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_package;
      TextView tvCouponPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPackage == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro_desc;
      TextView tvProDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvfh;
      TextView tvfh = ViewBindings.findChildViewById(rootView, id);
      if (tvfh == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      id = R.id.user_xz;
      TextView userXz = ViewBindings.findChildViewById(rootView, id);
      if (userXz == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. Many neighbouring parameters are
      // TextView, so a reordered argument list would still compile but store views in the wrong
      // fields. The LinearLayout cast fails if the root is another type.
      return new ActivityPreViewJuanBinding((LinearLayout) rootView, couponTime, iv, iv2, ivPhone,
          progress, rightIcon, titleCenterTv, titleLeftImg, tv11, tv12, tv13, tv14, tv15, tv21,
          tv31, tvBillNum, tvCouponPackage, tvEdit, tvIn, tvName, tvPhone, tvPrice, tvPriceDesc,
          tvProDesc, tvSave, tvSubmit, tvfh, userDesc, userTime, userXz, v1, v3);
    }
    // Runs only after a break. id holds the first view not found, and getResourceName gives its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
