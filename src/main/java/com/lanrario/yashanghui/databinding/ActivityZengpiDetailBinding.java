/*
 * Looks up the child views of the activity_zengpi_detail layout by id and holds them as typed,
 * final references on one object. Callers either call inflate, which creates the layout and hands
 * its root to bind, or pass an already inflated root straight to bind. bind checks 29 ids in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when every lookup succeeds does it cast the root to LinearLayout and call the private
 * constructor, after which the object never changes.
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
 * Instances come only from bind, so a caller holding one knows that all of its view fields were
 * found under the same root.
 */
public final class ActivityZengpiDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores here the same view it searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor and never reassigned.
   * It is non-null because bind leaves the block before construction if its lookup returned null.
   */
  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivPhone;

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
  public final TextView tvShareFlg;

  @NonNull
  public final TextView tvShareWx;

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
   * Private so that only bind can build an instance. It copies each argument into the field of the
   * same name without checking it, relying on bind to have rejected nulls.
   */
  private ActivityZengpiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponTime, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView ivPhone, @NonNull ProgressBar progress, @NonNull ImageView rightIcon,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftImg, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv21, @NonNull TextView tvBillNum,
      @NonNull TextView tvGet, @NonNull TextView tvIn, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvProDesc, @NonNull TextView tvShareFlg, @NonNull TextView tvShareWx,
      @NonNull TextView userDesc, @NonNull TextView userTime, @NonNull TextView userXz,
      @NonNull View v1, @NonNull View v3) {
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
    this.tvShareFlg = tvShareFlg;
    this.tvShareWx = tvShareWx;
    this.userDesc = userDesc;
    this.userTime = userTime;
    this.userXz = userXz;
    this.v1 = v1;
    this.v3 = v3;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers get
   * the layout's top view without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller must then place the
   * returned root itself, for example through setContentView.
   */
  @NonNull
  public static ActivityZengpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZengpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout attributes, while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.activity_zengpi_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn under rootView with ViewBindings.findChildViewById and
   * returns a binding only if all 29 are present. On failure it throws a NullPointerException
   * whose message names the first absent id. The root must also be a LinearLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityZengpiDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that at any break it still holds the id that failed.
      // For example, if coupon_time and iv are found but iv2 is not, the block exits with id equal
      // to R.id.iv2, and the remaining 26 lookups are skipped.
      id = R.id.coupon_time;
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

      id = R.id.tv_share_flg;
      TextView tvShareFlg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFlg == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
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

      // Reached only after all 29 lookups returned non-null views. The cast assumes the layout's
      // top element is a LinearLayout.
      return new ActivityZengpiDetailBinding((LinearLayout) rootView, couponTime, iv, iv2, ivPhone,
          progress, rightIcon, titleCenterTv, titleLeftImg, tv11, tv12, tv13, tv14, tv15, tv21,
          tvBillNum, tvGet, tvIn, tvName, tvPhone, tvPrice, tvPriceDesc, tvProDesc, tvShareFlg,
          tvShareWx, userDesc, userTime, userXz, v1, v3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so no caller ever receives an instance with
    // a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
