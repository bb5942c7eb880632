/*
 * Binds the landscape live-detail layout, rooted in a ConstraintLayout, to nine typed child views.
 * inflate hands the root to bind, which checks each id in order and either builds the binding or
 * throws for the first missing id. Eight of its ids also appear in the portrait binding:
 * danm_status, danmView, ed_chat, land_fullscreen, people_nums, send_chat, shop_live and tx_video.
 * danmStatus is typed View here but ImageView there, so code that handles both bindings can treat
 * it only as a View without a cast.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yashanghui.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityLiveDetalisLandBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bg;

  @NonNull
  public final View danmStatus;

  @NonNull
  public final DanmakuView danmView;

  @NonNull
  public final EditText edChat;

  @NonNull
  public final ImageView landFullscreen;

  @NonNull
  public final TextView peopleNums;

  @NonNull
  public final TextView sendChat;

  @NonNull
  public final RoundedImageView shopLive;

  @NonNull
  public final TXCloudVideoView txVideo;

  /**
   * Only bind calls this constructor, after confirming every view is present.
   */
  private ActivityLiveDetalisLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bg, @NonNull View danmStatus, @NonNull DanmakuView danmView,
      @NonNull EditText edChat, @NonNull ImageView landFullscreen, @NonNull TextView peopleNums,
      @NonNull TextView sendChat, @NonNull RoundedImageView shopLive,
      @NonNull TXCloudVideoView txVideo) {
    this.rootView = rootView;
    this.bg = bg;
    this.danmStatus = danmStatus;
    this.danmView = danmView;
    this.edChat = edChat;
    this.landFullscreen = landFullscreen;
    this.peopleNums = peopleNums;
    this.sendChat = sendChat;
    this.shopLive = shopLive;
    this.txVideo = txVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetalisLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller places getRoot() into a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetalisLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself; the parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_live_detalis_land, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetalisLandBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // id always names the lookup in progress, so a break reports exactly the absent view. For
    // example, a layout lacking ed_chat stops with id equal to R.id.ed_chat, after bg, danm_status
    // and danmView were found.
    missingId: {
      id = R.id.bg;
      RoundedImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.danm_status;
      // Any view class is accepted for danm_status here, because the variable is a plain View.
      View danmStatus = ViewBindings.findChildViewById(rootView, id);
      if (danmStatus == null) {
        break missingId;
      }

      id = R.id.danmView;
      DanmakuView danmView = ViewBindings.findChildViewById(rootView, id);
      if (danmView == null) {
        break missingId;
      }

      id = R.id.ed_chat;
      EditText edChat = ViewBindings.findChildViewById(rootView, id);
      if (edChat == null) {
        break missingId;
      }

      id = R.id.land_fullscreen;
      ImageView landFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (landFullscreen == null) {
        break missingId;
      }

      id = R.id.people_nums;
      TextView peopleNums = ViewBindings.findChildViewById(rootView, id);
      if (peopleNums == null) {
        break missingId;
      }

      id = R.id.send_chat;
      TextView sendChat = ViewBindings.findChildViewById(rootView, id);
      if (sendChat == null) {
        break missingId;
      }

      id = R.id.shop_live;
      RoundedImageView shopLive = ViewBindings.findChildViewById(rootView, id);
      if (shopLive == null) {
        break missingId;
      }

      id = R.id.tx_video;
      TXCloudVideoView txVideo = ViewBindings.findChildViewById(rootView, id);
      if (txVideo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityLiveDetalisLandBinding((ConstraintLayout) rootView, bg, danmStatus,
          danmView, edChat, landFullscreen, peopleNums, sendChat, shopLive, txVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the numeric id, so the missing view can be told
    // from the crash text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
