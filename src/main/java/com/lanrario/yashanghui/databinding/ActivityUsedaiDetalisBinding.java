/*
 * Wraps the views of the activity_usedai_detalis layout, whose root is a LinearLayout: inflate
 * builds the tree from that layout and passes the root to bind. bind finds thirty-one child views
 * by id: text views, image views, one ProgressBar and two plain Views. The binding is built only
 * if every lookup succeeds; otherwise bind throws naming the first id it could not find. Callers
 * may also run bind on a tree they built themselves. getRoot returns the root for display, and the
 * instance keeps only these references.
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

public final class ActivityUsedaiDetalisBinding implements ViewBinding {
  /**
   * The root given to bind after a cast to LinearLayout; private, and reached only through
   * getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is final and taken from bind's lookups, so on a returned binding all
   * thirty-one refer to views found under the root.
   */
  public final TextView couponTime;

  public final ImageView iv;

  public final ImageView iv2;

  /**
   * Filled from the id iv_phone; fields whose ids contain underscores use camel case, as tvBillNum
   * comes from tv_bill_num, while ids such as tvfh and tv11 are used as spelled.
   */
  public final ImageView ivPhone;

  /**
   * Typed as ProgressBar, so bind accepts only a view of that class or a subclass for this id.
   */
  public final ProgressBar progress;

  public final ImageView rightIcon;

  public final TextView titleCenterTv;

  public final ImageView titleLeftImg;

  public final TextView tv11;

  public final TextView tv12;

  public final TextView tv13;

  public final TextView tv14;

  public final TextView tv15;

  public final TextView tv21;

  public final TextView tv31;

  public final TextView tvBillNum;

  public final TextView tvCouponPackage;

  public final TextView tvGet;

  public final TextView tvIn;

  public final TextView tvName;

  public final TextView tvPhone;

  public final TextView tvPrice;

  public final TextView tvPriceDesc;

  public final TextView tvProDesc;

  public final TextView tvShareWx;

  public final TextView tvfh;

  public final TextView userDesc;

  public final TextView userTime;

  public final TextView userXz;

  /**
   * Typed as plain View, so any kind of view carrying the id v1 is accepted and no cast can fail
   * for it; v3 below works the same way.
   */
  public final View v1;

  public final View v3;

  /**
   * Private, and called only from bind with thirty-one arguments already checked for null; the
   * parameter order must match the order bind passes them in, and since most are TextViews, a swap
   * would still compile.
   */
  private ActivityUsedaiDetalisBinding(LinearLayout rootView, TextView couponTime, ImageView iv,
      ImageView iv2, ImageView ivPhone, ProgressBar progress, ImageView rightIcon,
      TextView titleCenterTv, ImageView titleLeftImg, TextView tv11, TextView tv12, TextView tv13,
      TextView tv14, TextView tv15, TextView tv21, TextView tv31, TextView tvBillNum,
      TextView tvCouponPackage, TextView tvGet, TextView tvIn, TextView tvName, TextView tvPhone,
      TextView tvPrice, TextView tvPriceDesc, TextView tvProDesc, TextView tvShareWx,
      TextView tvfh, TextView userDesc, TextView userTime, TextView userXz, View v1, View v3) {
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
    this.tvGet = tvGet;
    this.tvIn = tvIn;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvProDesc = tvProDesc;
    this.tvShareWx = tvShareWx;
    this.tvfh = tvfh;
    this.userDesc = userDesc;
    this.userTime = userTime;
    this.userXz = userXz;
    this.v1 = v1;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsedaiDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into params for any
    // container, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsedaiDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own LinearLayout root rather
    // than parent; parent, when given, is only used to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_usedai_detalis, parent, false);
    // The manual addView runs before bind, so the root is already in parent when bind looks up its
    // children, and it stays there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsedaiDetalisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Every lookup first sets id and then breaks out on null, so the code after this block always
    // reads the id of the view that was not found.
    missingId: {
      id = R.id.couponTime;
      // findChildViewById's generic result is cast to TextView at this assignment; a view with
      // this id but of another class throws ClassCastException instead of being reported missing.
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

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with the id progress that is not a ProgressBar fails here with ClassCastException,
      // not with the missing-view error.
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

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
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

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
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
      // No cast applies to a plain View local, so this lookup fails only when nothing under the
      // root has the id v1.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups return non-null; the cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityUsedaiDetalisBinding((LinearLayout) rootView, couponTime, iv, iv2, ivPhone,
          progress, rightIcon, titleCenterTv, titleLeftImg, tv11, tv12, tv13, tv14, tv15, tv21,
          tv31, tvBillNum, tvCouponPackage, tvGet, tvIn, tvName, tvPhone, tvPrice, tvPriceDesc,
          tvProDesc, tvShareWx, tvfh, userDesc, userTime, userXz, v1, v3);
    }
    // getResourceName returns package:id/entry, so if both tv_phone and user_time are missing,
    // tv_phone is checked first and the NullPointerException names only it, as a string ending in
    // :id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
