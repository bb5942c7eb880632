/*
 * Binds the live-detail layout, rooted in a NestedScrollView, to typed fields for its 22 child
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads end in bind.
 * bind looks up every id under the root in a fixed order, then either builds the binding through
 * the private constructor or throws on the first id it cannot find. A returned instance does not
 * change: every field is final, and bind checks each one for null first, so no field of a returned
 * binding is null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yashanghui.R;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityLiveDetalisBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed NestedScrollView
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView danmStatus;

  @NonNull
  public final DanmakuView danmView;

  @NonNull
  public final EditText edChat;

  @NonNull
  public final EditText edYnum;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView landFullscreen;

  @NonNull
  public final TextView liveDesc;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView peopleNums;

  @NonNull
  public final TextView sendChat;

  @NonNull
  public final TextView sendYnum;

  @NonNull
  public final RoundedImageView shopLive;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TXCloudVideoView txVideo;

  @NonNull
  public final ImageView videoCover;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view2;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityLiveDetalisBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannder,
      @NonNull Button btnBuy, @NonNull CardView card, @NonNull ImageView danmStatus,
      @NonNull DanmakuView danmView, @NonNull EditText edChat, @NonNull EditText edYnum,
      @NonNull ImageView ivShare, @NonNull ImageView landFullscreen, @NonNull TextView liveDesc,
      @NonNull TextView liveName, @NonNull TextView more, @NonNull TextView peopleNums,
      @NonNull TextView sendChat, @NonNull TextView sendYnum, @NonNull RoundedImageView shopLive,
      @NonNull ImageView titleImg, @NonNull ConstraintLayout topView, @NonNull TextView tv1,
      @NonNull TXCloudVideoView txVideo, @NonNull ImageView videoCover, @NonNull View view2) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.btnBuy = btnBuy;
    this.card = card;
    this.danmStatus = danmStatus;
    this.danmView = danmView;
    this.edChat = edChat;
    this.edYnum = edYnum;
    this.ivShare = ivShare;
    this.landFullscreen = landFullscreen;
    this.liveDesc = liveDesc;
    this.liveName = liveName;
    this.more = more;
    this.peopleNums = peopleNums;
    this.sendChat = sendChat;
    this.sendYnum = sendYnum;
    this.shopLive = shopLive;
    this.titleImg = titleImg;
    this.topView = topView;
    this.tv1 = tv1;
    this.txVideo = txVideo;
    this.videoCover = videoCover;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object bind received, so changes made through it show in the live
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a container, and the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a given parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_live_detalis, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetalisBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Each step stores the id before searching, so when a break leaves the block, id still holds
    // the id that failed. Example: if bannder and btn_buy are found but card is not, id equals
    // R.id.card at the break and the 19 lookups after it never run.
    missingId: {
      id = R.id.bannder;
      // findChildViewById searches below the root and returns a generic type, so the result is
      // cast to Banner on assignment; a view with this id but another class would throw
      // ClassCastException here rather than report a missing view.
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.danm_status;
      ImageView danmStatus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ed_ynum;
      EditText edYnum = ViewBindings.findChildViewById(rootView, id);
      if (edYnum == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.land_fullscreen;
      ImageView landFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (landFullscreen == null) {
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

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.send_ynum;
      TextView sendYnum = ViewBindings.findChildViewById(rootView, id);
      if (sendYnum == null) {
        break missingId;
      }

      id = R.id.shop_live;
      RoundedImageView shopLive = ViewBindings.findChildViewById(rootView, id);
      if (shopLive == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tx_video;
      TXCloudVideoView txVideo = ViewBindings.findChildViewById(rootView, id);
      if (txVideo == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a NestedScrollView.
      return new ActivityLiveDetalisBinding((NestedScrollView) rootView, bannder, btnBuy, card,
          danmStatus, danmView, edChat, edYnum, ivShare, landFullscreen, liveDesc, liveName, more,
          peopleNums, sendChat, sendYnum, shopLive, titleImg, topView, tv1, txVideo, videoCover,
          view2);
    }
    // getResourceName gives the full package:type/entry name, so a missing card appears as a name
    // ending in :id/card rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even when several views are missing, because the block
    // is left at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
