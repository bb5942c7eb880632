/*
 * Binds the activity_live_yugao_info layout, rooted in a NestedScrollView, to ten typed children
 * so callers use fields instead of id lookups. Both inflate overloads inflate that layout and pass
 * it to bind. bind looks up each id in order and either returns a fully populated binding or
 * throws for the first absent id, so a returned binding never holds a null field.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.youth.banner.Banner;

public final class ActivityLiveYugaoInfoBinding implements ViewBinding {
  /**
   * Private, exposed only via getRoot; typed NestedScrollView because bind casts the incoming root
   * to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Banner hdtp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView liveDesc;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Typed ImageView here, while the live-detail binding maps the same tx_video id to a
   * TXCloudVideoView, so the two fields are not interchangeable.
   */
  @NonNull
  public final ImageView txVideo;

  /**
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance.
   */
  private ActivityLiveYugaoInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBuy,
      @NonNull Banner hdtp, @NonNull ImageView ivShare, @NonNull TextView liveDesc,
      @NonNull TextView liveName, @NonNull TextView liveTime, @NonNull TextView more,
      @NonNull ImageView titleImg, @NonNull ConstraintLayout topView, @NonNull ImageView txVideo) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.hdtp = hdtp;
    this.ivShare = ivShare;
    this.liveDesc = liveDesc;
    this.liveName = liveName;
    this.liveTime = liveTime;
    this.more = more;
    this.titleImg = titleImg;
    this.topView = topView;
    this.txVideo = txVideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveYugaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() in the view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveYugaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; the parent,
    // when non-null, sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_live_yugao_info, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveYugaoInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Each step sets id before looking up, so a break leaves id pointing at the failed view.
    // Example: with btn_buy and hdtp present but iv_share absent, id equals R.id.iv_share and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.hdtp;
      Banner hdtp = ViewBindings.findChildViewById(rootView, id);
      if (hdtp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.live_desc;
      TextView liveDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveDesc == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tx_video;
      ImageView txVideo = ViewBindings.findChildViewById(rootView, id);
      if (txVideo == null) {
        break missingId;
      }

      // Runs only when all ten views were found; a root that is not a NestedScrollView throws
      // ClassCastException at this cast.
      return new ActivityLiveYugaoInfoBinding((NestedScrollView) rootView, btnBuy, hdtp, ivShare,
          liveDesc, liveName, liveTime, more, titleImg, topView, txVideo);
    }
    // getResourceName turns the id into its package:type/entry name for the message; only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
