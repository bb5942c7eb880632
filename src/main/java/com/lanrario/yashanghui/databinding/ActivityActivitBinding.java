/*
 * Ties the activity_activit layout to typed references for its nineteen child views plus the
 * FrameLayout root. Callers can inflate the layout through either inflate method or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each child by ID, fails on
 * the first one absent, and only then calls the private constructor. Every field is final and
 * assigned once, so a binding holds the view objects found at bind time.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.MyRecyclerView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityActivitBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to FrameLayout, so a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final TextView chanshai;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final TextView contentdes;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView daojishimention;

  @NonNull
  public final JzvdStd hdsp;

  @NonNull
  public final Banner hdtp;

  @NonNull
  public final ImageView hdwz;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout lltimemetion;

  @NonNull
  public final MyRecyclerView myrcv;

  @NonNull
  public final TextView piao;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityActivitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonBarLayout, @NonNull TextView chanshai,
      @NonNull CollapsingToolbarLayout collapse, @NonNull TextView contentdes,
      @NonNull CountdownView countdownView, @NonNull TextView daojishimention,
      @NonNull JzvdStd hdsp, @NonNull Banner hdtp, @NonNull ImageView hdwz,
      @NonNull ClassicsHeader header, @NonNull LinearLayout lltimemetion,
      @NonNull MyRecyclerView myrcv, @NonNull TextView piao,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleBar, @NonNull TextView titleDetail, @NonNull Toolbar toolbar,
      @NonNull CircleImageView toolbarAvatar) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.chanshai = chanshai;
    this.collapse = collapse;
    this.contentdes = contentdes;
    this.countdownView = countdownView;
    this.daojishimention = daojishimention;
    this.hdsp = hdsp;
    this.hdtp = hdtp;
    this.hdwz = hdwz;
    this.header = header;
    this.lltimemetion = lltimemetion;
    this.myrcv = myrcv;
    this.piao = piao;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleDetail = titleDetail;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
  }

  /**
   * Returns the same view passed to bind, typed as FrameLayout through the covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. This way the returned root is the inflated
    // view itself, not the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_activit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Checks the inflated tree, so a layout missing any required ID fails here rather than later
    // when the view is used.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a FrameLayout that contains every
   * required ID.
   */
  @NonNull
  public static ActivityActivitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block. Any lookup that finds nothing breaks out while id still holds the failed ID,
    // which skips the constructor. For example, if chanshai is absent, buttonBarLayout is found,
    // id becomes R.id.chanshai, that lookup returns null, and control jumps to the error built
    // from that ID.
    missingId: {
      id = R.id.buttonBarLayout;
      // The generic return is assigned to the declared type, so a view of a different class under
      // this ID would throw ClassCastException.
      LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.chanshai;
      TextView chanshai = ViewBindings.findChildViewById(rootView, id);
      if (chanshai == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.contentdes;
      TextView contentdes = ViewBindings.findChildViewById(rootView, id);
      if (contentdes == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.daojishimention;
      TextView daojishimention = ViewBindings.findChildViewById(rootView, id);
      if (daojishimention == null) {
        break missingId;
      }

      id = R.id.hdsp;
      JzvdStd hdsp = ViewBindings.findChildViewById(rootView, id);
      if (hdsp == null) {
        break missingId;
      }

      id = R.id.hdtp;
      Banner hdtp = ViewBindings.findChildViewById(rootView, id);
      if (hdtp == null) {
        break missingId;
      }

      id = R.id.hdwz;
      ImageView hdwz = ViewBindings.findChildViewById(rootView, id);
      if (hdwz == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lltimemetion;
      LinearLayout lltimemetion = ViewBindings.findChildViewById(rootView, id);
      if (lltimemetion == null) {
        break missingId;
      }

      id = R.id.myrcv;
      MyRecyclerView myrcv = ViewBindings.findChildViewById(rootView, id);
      if (myrcv == null) {
        break missingId;
      }

      id = R.id.piao;
      TextView piao = ViewBindings.findChildViewById(rootView, id);
      if (piao == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The resource ID uses underscores (title_bar) while the field is camelCase, and the lookup
      // goes by the resource ID.
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_detail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      CircleImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed.
      return new ActivityActivitBinding((FrameLayout) rootView, buttonBarLayout, chanshai,
          collapse, contentdes, countdownView, daojishimention, hdsp, hdtp, hdwz, header,
          lltimemetion, myrcv, piao, refreshLayout, scrollView, titleBar, titleDetail, toolbar,
          toolbarAvatar);
    }
    // id holds the first missing view's ID, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, and the exception propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
