/*
 * Binds the views of the activity_word_shop_info layout to typed final fields, so callers skip
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fourteen child views by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. Since bind is the only caller of that constructor, every
 * field of an instance is non-null, and a layout lacking a required id fails inside bind rather
 * than at first use.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

public final class ActivityWordShopInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class; getRoot hands back
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton dianzhan;

  @NonNull
  public final RadioButton fenxiang;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView infoAllow;

  @NonNull
  public final WebView infoDesc;

  @NonNull
  public final RoundedImageView infoHeard;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final NestedScrollView netscroll;

  @NonNull
  public final TextView shopDesc;

  @NonNull
  public final RadioButton shouchang;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvGz;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed in
   * here.
   */
  private ActivityWordShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dianzhan, @NonNull RadioButton fenxiang,
      @NonNull FrameLayout flFragment, @NonNull TextView infoAllow, @NonNull WebView infoDesc,
      @NonNull RoundedImageView infoHeard, @NonNull TextView infoName, @NonNull TextView infoTitle,
      @NonNull LinearLayout line, @NonNull NestedScrollView netscroll, @NonNull TextView shopDesc,
      @NonNull RadioButton shouchang, @NonNull ImageView titleBack, @NonNull TextView tvGz) {
    this.rootView = rootView;
    this.dianzhan = dianzhan;
    this.fenxiang = fenxiang;
    this.flFragment = flFragment;
    this.infoAllow = infoAllow;
    this.infoDesc = infoDesc;
    this.infoHeard = infoHeard;
    this.infoName = infoName;
    this.infoTitle = infoTitle;
    this.line = line;
    this.netscroll = netscroll;
    this.shopDesc = shopDesc;
    this.shouchang = shouchang;
    this.titleBack = titleBack;
    this.tvGz = tvGz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params derived from a container.
   */
  @NonNull
  public static ActivityWordShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs; a
    // non-null parent here only supplies layout params for that root, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_word_shop_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordShopInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below with id still
    // holding the failing resource; reaching the return means all fourteen lookups succeeded.
    missingId: {
      // Lookups run in field order, so the first missing view checked is the one reported: if both
      // fenxiang and tv_gz are absent, the message names fenxiang.
      id = R.id.dianzhan;
      RadioButton dianzhan = ViewBindings.findChildViewById(rootView, id);
      if (dianzhan == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      RadioButton fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.info_allow;
      TextView infoAllow = ViewBindings.findChildViewById(rootView, id);
      if (infoAllow == null) {
        break missingId;
      }

      id = R.id.info_desc;
      WebView infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_heard;
      RoundedImageView infoHeard = ViewBindings.findChildViewById(rootView, id);
      if (infoHeard == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.netscroll;
      NestedScrollView netscroll = ViewBindings.findChildViewById(rootView, id);
      if (netscroll == null) {
        break missingId;
      }

      id = R.id.shop_desc;
      TextView shopDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopDesc == null) {
        break missingId;
      }

      id = R.id.shouchang;
      RadioButton shouchang = ViewBindings.findChildViewById(rootView, id);
      if (shouchang == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child view was found.
      return new ActivityWordShopInfoBinding((ConstraintLayout) rootView, dianzhan, fenxiang,
          flFragment, infoAllow, infoDesc, infoHeard, infoName, infoTitle, line, netscroll,
          shopDesc, shouchang, titleBack, tvGz);
    }
    // Turns the numeric id into its package:type/entry name, so a missing tv_gz is reported with a
    // name ending in id/tv_gz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
