/*
 * Binds the activity_word_japts_list layout, whose root is a ConstraintLayout, to fourteen typed
 * public fields. These are five TextViews, a WebView, a RoundedImageView, two ImageViews, a nested
 * ConstraintLayout, a FrameLayout, a RecyclerView, a JzvdStd and a plain View. Both inflate
 * overloads build the tree and pass its root to bind, which looks up each field by id in
 * declaration order. It constructs the binding only when none is missing. Because the constructor
 * is private, every instance holds all fourteen views non-null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

public final class ActivityWordJaptsListBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoAllow;

  @NonNull
  public final WebView infoDesc;

  @NonNull
  public final RoundedImageView infoHeard;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView ivCover;

  /**
   * A second ConstraintLayout, found by id beneath rootView rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout lineTop;

  @NonNull
  public final RecyclerView recyclerWords;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final JzvdStd topshipin;

  @NonNull
  public final TextView tvc;

  /**
   * Typed only as View, so callers must cast to use anything more specific.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and the fourteen view arguments arrive
   * already null-checked.
   */
  private ActivityWordJaptsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoAllow, @NonNull WebView infoDesc, @NonNull RoundedImageView infoHeard,
      @NonNull TextView infoName, @NonNull TextView infoTime, @NonNull TextView infoTitle,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layout, @NonNull FrameLayout lineTop,
      @NonNull RecyclerView recyclerWords, @NonNull ImageView titleBack,
      @NonNull JzvdStd topshipin, @NonNull TextView tvc, @NonNull View view) {
    this.rootView = rootView;
    this.infoAllow = infoAllow;
    this.infoDesc = infoDesc;
    this.infoHeard = infoHeard;
    this.infoName = infoName;
    this.infoTime = infoTime;
    this.infoTitle = infoTitle;
    this.ivCover = ivCover;
    this.layout = layout;
    this.lineTop = lineTop;
    this.recyclerWords = recyclerWords;
    this.titleBack = titleBack;
    this.topshipin = topshipin;
    this.tvc = tvc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordJaptsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordJaptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only supplies layout params, and the
    // addView below attaches by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_word_japts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordJaptsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block so its id can be reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view in
    // this order. For example, if both info_time and tvc are missing, the exception names
    // info_time, because it is checked fifth and tvc thirteenth.
    missingId: {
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

      id = R.id.info_time;
      TextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line_top;
      FrameLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recycler_words;
      RecyclerView recyclerWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWords == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.topshipin;
      // findChildViewById is generic over the returned view type, so its result is assigned to
      // JzvdStd without an explicit cast; a view of another type under this id would fail here
      // with ClassCastException.
      JzvdStd topshipin = ViewBindings.findChildViewById(rootView, id);
      if (topshipin == null) {
        break missingId;
      }

      id = R.id.tvc;
      TextView tvc = ViewBindings.findChildViewById(rootView, id);
      if (tvc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWordJaptsListBinding((ConstraintLayout) rootView, infoAllow, infoDesc,
          infoHeard, infoName, infoTime, infoTitle, ivCover, layout, lineTop, recyclerWords,
          titleBack, topshipin, tvc, view);
    }
    // getResourceName turns the stored id into its resource name, so the message identifies the
    // view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
