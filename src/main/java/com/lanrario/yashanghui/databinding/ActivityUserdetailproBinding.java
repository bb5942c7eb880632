/*
 * Binds the activity_userdetailpro layout, rooted in a FrameLayout, to eighteen typed child views.
 * These include a CollapsingToolbarLayout, a Toolbar, two SlidingTabLayouts, a SmartRefreshLayout
 * with a ClassicsHeader, a JudgeNestedScrollView and a ViewPager. inflate creates the tree from
 * the layout resource and always finishes in bind. bind looks up every child by id in a fixed
 * order and, once all are found, stores them through the private constructor. All fields are final
 * and set once, so calls need no ordering beyond creating the binding first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.JudgeNestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserdetailproBinding implements ViewBinding {
  /**
   * Returned by getRoot as FrameLayout; the cast in bind makes a root of any other class fail with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final TextView chat;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final LinearLayout dad;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  /**
   * magicIndicator and magicIndicatorTitle are separate ids, both typed SlidingTabLayout, so each
   * tab strip is looked up and held on its own.
   */
  @NonNull
  public final SlidingTabLayout magicIndicator;

  @NonNull
  public final SlidingTabLayout magicIndicatorTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final TextView toolbarUsername;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way in; each argument is already checked non-null there, and
   * the constructor only stores them.
   */
  private ActivityUserdetailproBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonBarLayout, @NonNull TextView chat,
      @NonNull CollapsingToolbarLayout collapse, @NonNull LinearLayout dad,
      @NonNull TextView guanzhu, @NonNull ClassicsHeader header, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull SlidingTabLayout magicIndicator, @NonNull SlidingTabLayout magicIndicatorTitle,
      @NonNull TextView name, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JudgeNestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull CircleImageView toolbarAvatar, @NonNull TextView toolbarUsername,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.chat = chat;
    this.collapse = collapse;
    this.dad = dad;
    this.guanzhu = guanzhu;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorTitle = magicIndicatorTitle;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarUsername = toolbarUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent, so the inflater gives it
   * no parent-derived layout params and nothing is attached.
   */
  @NonNull
  public static ActivityUserdetailproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserdetailproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root rather
    // than the parent. With attachToParent true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_userdetailpro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserdetailproBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labelled block lets any of the eighteen checks jump straight to the error path; id is
    // overwritten before each lookup, so after a break it names the one that failed.
    missingId: {
      id = R.id.buttonBarLayout;
      LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.dad;
      LinearLayout dad = ViewBindings.findChildViewById(rootView, id);
      if (dad == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      SlidingTabLayout magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicatorTitle;
      SlidingTabLayout magicIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups follow field order. If toolbar is missing, toolbar_avatar, toolbar_username and
      // viewPager are never looked up, and the message names toolbar even if those are missing
      // too.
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

      id = R.id.toolbar_username;
      TextView toolbarUsername = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUsername == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast here is the last
      // step that can still fail.
      return new ActivityUserdetailproBinding((FrameLayout) rootView, buttonBarLayout, chat,
          collapse, dad, guanzhu, header, ivAvatar, ivBack, ivHeader, magicIndicator,
          magicIndicatorTitle, name, refreshLayout, scrollView, toolbar, toolbarAvatar,
          toolbarUsername, viewPager);
    }
    // getResourceName maps the int id back to its package:type/entry name; this runs only after a
    // break, so id is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
