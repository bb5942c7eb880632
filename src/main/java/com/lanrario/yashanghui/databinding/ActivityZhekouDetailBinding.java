/*
 * Wraps the activity_zhekou_detail layout, whose root is a LinearLayout, so callers reach its
 * thirty id'd child views through typed final fields instead of repeated lookups. A caller either
 * calls inflate, which inflates the layout and passes its root to bind, or calls bind directly on
 * a view already inflated from this layout. bind looks up every child by id in a fixed order and
 * builds an instance only when all of them are found. The first missing id ends the search with a
 * NullPointerException that names that id. The private constructor assigns each field once, and no
 * field changes afterwards.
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
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivityZhekouDetailBinding implements ViewBinding {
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
   * The only ProgressBar among the bound views; bind requires the view with id progress to be of
   * that class.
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
  public final TextView tvShareFlg;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvfh;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView userXz;

  /**
   * v1 and v3 are typed as plain View, so callers get only View methods on them, and bind accepts
   * any view class for these two ids.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Stores each argument unchanged. bind passes the views in declaration order, so adding a view
   * means updating the field, this parameter list and the call in bind together.
   */
  private ActivityZhekouDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponTime, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView ivPhone, @NonNull ProgressBar progress, @NonNull ImageView rightIcon,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftImg, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv21, @NonNull TextView tvBillNum, @NonNull TextView tvGet,
      @NonNull TextView tvIn, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvProDesc,
      @NonNull TextView tvShareFlg, @NonNull TextView tvShareWx, @NonNull TextView tvfh,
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
  public static ActivityZhekouDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhekouDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent, yet still return this layout's own root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_zhekou_detail, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhekouDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a check breaks out of this block, id still holds the
    // id that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        // Skips every later lookup and the return. For example, if coupon_time is found but iv is
        // not, id equals R.id.iv here, and the exception names iv even if later views are also
        // missing.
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

      // The LinearLayout cast throws ClassCastException for any other root type. It runs after all
      // the lookups, so a missing child is reported before a wrong root type.
      return new ActivityZhekouDetailBinding((LinearLayout) rootView, couponTime, iv, iv2, ivPhone,
          progress, rightIcon, titleCenterTv, titleLeftImg, tv11, tv12, tv13, tv14, tv15, tv21,
          tvBillNum, tvGet, tvIn, tvName, tvPhone, tvPrice, tvPriceDesc, tvProDesc, tvShareFlg,
          tvShareWx, tvfh, userDesc, userTime, userXz, v1, v3);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, of the
    // form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
