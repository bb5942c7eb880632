/*
 * Binds the views of the activity_activitdetail layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Creation runs one way: inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id
 * and passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Every lookup must succeed, and the first missing id stops binding with a
 * NullPointerException, so no instance ever exists with a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.view.JzvdStdRound;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lanrario.yashanghui.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view plus the layout root. Instances are built only by bind,
 * because the constructor is private, and never change once made.
 */
public final class ActivityActivitdetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to FrameLayout in bind; it stays private and is exposed
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView biaoti;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final WebView des;

  @NonNull
  public final RadioButton fenxiang;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final JzvdStdRound hdsp;

  @NonNull
  public final Banner hdtp;

  @NonNull
  public final ImageView hdwz;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout piao;

  @NonNull
  public final TextView piaoshu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout tag;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final TextView toupiao;

  /**
   * Only stores what it receives; bind has already null-checked every view, which is what the
   * non-null markers on all parameters rely on.
   */
  private ActivityActivitdetailBinding(@NonNull FrameLayout rootView, @NonNull TextView biaoti,
      @NonNull LinearLayout buttonBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull WebView des, @NonNull RadioButton fenxiang, @NonNull TextView guanzhu,
      @NonNull JzvdStdRound hdsp, @NonNull Banner hdtp, @NonNull ImageView hdwz,
      @NonNull ClassicsHeader header, @NonNull ImageView iv, @NonNull TextView kind,
      @NonNull TextView name, @NonNull LinearLayout piao, @NonNull TextView piaoshu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout tag, @NonNull TextView titleBar, @NonNull Toolbar toolbar,
      @NonNull CircleImageView toolbarAvatar, @NonNull TextView toupiao) {
    this.rootView = rootView;
    this.biaoti = biaoti;
    this.buttonBarLayout = buttonBarLayout;
    this.collapse = collapse;
    this.des = des;
    this.fenxiang = fenxiang;
    this.guanzhu = guanzhu;
    this.hdsp = hdsp;
    this.hdtp = hdtp;
    this.hdwz = hdwz;
    this.header = header;
    this.iv = iv;
    this.kind = kind;
    this.name = name;
    this.piao = piao;
    this.piaoshu = piaoshu;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tag = tag;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toupiao = toupiao;
  }

  /**
   * Returns the same root that bind received, so this is the view to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static ActivityActivitdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityActivitdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build the root's layout
    // params from parent without adding it. Attaching is done below so that the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_activitdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and returns a binding only when all twenty-two are
   * found beneath rootView. rootView must also be a FrameLayout, or the cast at the end throws
   * ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static ActivityActivitdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block is the only way out for a missing view. Each null check breaks out of it,
    // which skips the return, and control falls through to the error code after the block with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.biaoti;
      TextView biaoti = ViewBindings.findChildViewById(rootView, id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.des;
      WebView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      RadioButton fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.hdsp;
      JzvdStdRound hdsp = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.piao;
      LinearLayout piao = ViewBindings.findChildViewById(rootView, id);
      if (piao == null) {
        break missingId;
      }

      id = R.id.piaoshu;
      TextView piaoshu = ViewBindings.findChildViewById(rootView, id);
      if (piaoshu == null) {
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

      id = R.id.tag;
      ConstraintLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The resource id is title_bar while the field is titleBar; an error here reports the
      // resource name, not the field name.
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.toupiao;
      TextView toupiao = ViewBindings.findChildViewById(rootView, id);
      if (toupiao == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast assumes the layout's root
      // element is a FrameLayout.
      return new ActivityActivitdetailBinding((FrameLayout) rootView, biaoti, buttonBarLayout,
          collapse, des, fenxiang, guanzhu, hdsp, hdtp, hdwz, header, iv, kind, name, piao, piaoshu,
          refreshLayout, scrollView, tag, titleBar, toolbar, toolbarAvatar, toupiao);
    }
    // getResourceName yields the full package:type/entry form. For example, if only title_bar were
    // absent, the lookups through tag would pass and the message would end in id/title_bar after
    // the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and of both inflate overloads
    // can count on a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
