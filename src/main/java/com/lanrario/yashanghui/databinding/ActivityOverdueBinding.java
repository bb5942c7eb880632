/*
 * Holds typed references to the views of the activity_overdue layout, one final field per view, so
 * callers use the widgets without repeated lookups. Both inflate overloads build the view tree and
 * end in bind. bind looks up every required id under the root in a fixed order and passes each
 * found view to the private constructor. If any lookup returns null, bind stops at that point and
 * throws, so any instance it returns has all thirty child fields set.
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
 * Implements ViewBinding so getRoot exposes the top view; the root is typed LinearLayout because
 * bind casts the supplied view to that class.
 */
public final class ActivityOverdueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, since a
   * cast does not copy.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvProDesc;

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

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Private so instances come only from bind, after every argument has passed a null check. Many
   * parameters share the type TextView, so the argument order in bind must match this list
   * exactly: a swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityOverdueBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView ivPhone, @NonNull ProgressBar progress,
      @NonNull ImageView rightIcon, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftImg, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tv24, @NonNull TextView tvBillNum, @NonNull TextView tvGet,
      @NonNull TextView tvIn, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvProDesc, @NonNull TextView tvShareWx,
      @NonNull TextView tvfh, @NonNull TextView userDesc, @NonNull TextView userTime,
      @NonNull TextView userXz, @NonNull View v1, @NonNull View v3) {
    this.rootView = rootView;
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
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tvBillNum = tvBillNum;
    this.tvGet = tvGet;
    this.tvIn = tvIn;
    this.tvName = tvName;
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
   * Returns the same LinearLayout that bind received, with a narrower return type than the View
   * the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no layout parameters from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent instead of the layout's root. Inflating detached still
    // lets a non-null parent supply layout parameters, and adding the root afterwards keeps bind
    // working on the layout root.
    View root = inflater.inflate(R.layout.activity_overdue, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * The id variable always holds the id of the most recent lookup, so when the block is left early
   * it holds the id that failed.
   */
  @NonNull
  public static ActivityOverdueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById returns a generic type that is assigned straight to ImageView here. If a
      // view with this id has another class, the result is a ClassCastException, not a null that
      // reaches the check.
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

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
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
      // Looked up as a plain View, so a view of any class with this id is accepted.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast of rootView to LinearLayout comes
      // last, so a root of another class throws ClassCastException only after every child was
      // found.
      return new ActivityOverdueBinding((LinearLayout) rootView, iv, iv2, ivPhone, progress,
          rightIcon, titleCenterTv, titleLeftImg, tv11, tv12, tv13, tv14, tv15, tv21, tv22, tv23,
          tv24, tvBillNum, tvGet, tvIn, tvName, tvPrice, tvPriceDesc, tvProDesc, tvShareWx, tvfh,
          userDesc, userTime, userXz, v1, v3);
    }
    // Example: if tv12 is absent, the block is left right after id was set to R.id.tv12.
    // getResourceName then turns it into the full resource name, ending in id/tv12, using the
    // resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
