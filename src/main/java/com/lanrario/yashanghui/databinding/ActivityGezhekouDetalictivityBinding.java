/*
 * Gives typed access to the child views of the layout activity_gezhekou_detalictivity. It binds
 * the same set of views as ActivityGeZengpindetalictivityBinding, plus a tvfh TextView. Either
 * inflate overload inflates that layout and passes the root to bind. bind resolves each id in a
 * fixed order and only builds an instance once all of them are found. The first absent id stops
 * the lookups and raises a NullPointerException naming that id.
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
 * Instances exist only through bind, because the constructor is private. Each public field is
 * final, so it stays tied to the views of the tree it was bound to.
 */
public final class ActivityGezhekouDetalictivityBinding implements ViewBinding {
  /**
   * The root of the searched tree, reached by callers through getRoot. bind's cast requires it to
   * be a LinearLayout.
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
   * Typed as ProgressBar, so progress-specific methods can be called on it directly.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rightIcon;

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
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvGet;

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
  public final TextView tvShareWx;

  /**
   * The one view this binding has beyond the zengpin binding. Its lookup sits between tv_share_wx
   * and user_desc, which decides which id is reported when several are missing.
   */
  @NonNull
  public final TextView tvfh;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView userXz;

  /**
   * Plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Assigns every argument without checks. The parameter order must match the argument list in
   * bind, since most neighbouring parameters share the type TextView and a swap would still
   * compile.
   */
  private ActivityGezhekouDetalictivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponTime, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView ivPhone, @NonNull ProgressBar progress, @NonNull ImageView rightIcon,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftImg, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv21, @NonNull TextView tvBillNum, @NonNull TextView tvGet,
      @NonNull TextView tvIn, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvProDesc,
      @NonNull TextView tvShareWx, @NonNull TextView tvfh, @NonNull TextView userDesc,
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
    this.tvBillNum = tvBillNum;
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

  /**
   * Overrides ViewBinding's View-typed getRoot with the narrower LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container. The root's XML layout parameters are only applied
   * once the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityGezhekouDetalictivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so a parent has to be supplied in that case.
   */
  @NonNull
  public static ActivityGezhekouDetalictivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when a parent is given.
    // The parent only shapes the LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_gezhekou_detalictivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all these ids, not only one inflated here. For example,
   * if tvfh and v3 are both absent, the lookup of tvfh fails first, so the error names tvfh.
   */
  @NonNull
  public static ActivityGezhekouDetalictivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Breaking out of this labeled block jumps straight to the throw, leaving id set to the failed
    // lookup's id.
    missingId: {
      id = R.id.coupon_time;
      // The generic return type is inferred from the assignment, so a view with this id but the
      // wrong class throws ClassCastException instead of counting as missing.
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

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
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
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Runs only after every lookup has returned non-null. The cast to LinearLayout fails if the
      // tree's root is of another class.
      return new ActivityGezhekouDetalictivityBinding((LinearLayout) rootView, couponTime, iv, iv2,
          ivPhone, progress, rightIcon, titleCenterTv, titleLeftImg, tv11, tv12, tv13, tv14, tv15,
          tv21, tvBillNum, tvGet, tvIn, tvName, tvPhone, tvPrice, tvPriceDesc, tvProDesc,
          tvShareWx, tvfh, userDesc, userTime, userXz, v1, v3);
    }
    // Resolves the numeric id to its package:id/name string, so the error shows the id's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
