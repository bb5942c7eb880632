/*
 * Binds the activity_hai_bao layout, whose root is a ConstraintLayout, to eight child views: a
 * Banner from the com.youth.banner library, image views, text views and a LinearLayout. inflate
 * produces the view tree and delegates to bind, which walks the ids in a fixed order inside a
 * labelled block. bind either constructs the binding with every reference set or throws a
 * NullPointerException naming the first id it could not find. getRoot then returns the root as
 * given to bind.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.youth.banner.Banner;

public final class ActivityHaiBaoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout roots of the other bindings here, because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout lbtom;

  @NonNull
  public final TextView savePost;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final ImageView titleLeftImg;

  /**
   * Despite the tv prefix this is an ImageView; bind fetches it with that type.
   */
  @NonNull
  public final ImageView tvShare;

  private ActivityHaiBaoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannder,
      @NonNull TextView btnLive, @NonNull ImageView ivPoster, @NonNull LinearLayout lbtom,
      @NonNull TextView savePost, @NonNull TextView shareWx, @NonNull ImageView titleLeftImg,
      @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.btnLive = btnLive;
    this.ivPoster = ivPoster;
    this.lbtom = lbtom;
    this.savePost = savePost;
    this.shareWx = shareWx;
    this.titleLeftImg = titleLeftImg;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaiBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaiBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is a separate addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hai_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaiBaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannder;
      // As with every lookup here, the result is cast on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.lbtom;
      LinearLayout lbtom = ViewBindings.findChildViewById(rootView, id);
      if (lbtom == null) {
        break missingId;
      }

      id = R.id.save_post;
      TextView savePost = ViewBindings.findChildViewById(rootView, id);
      if (savePost == null) {
        break missingId;
      }

      id = R.id.share_wx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // title_left_img is also looked up by ActivityGoingDetalisBinding; each search runs under
      // its own root, so the same id in different layouts does not clash.
      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new ActivityHaiBaoBinding((ConstraintLayout) rootView, bannder, btnLive, ivPoster,
          lbtom, savePost, shareWx, titleLeftImg, tvShare);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
