/*
 * Wraps the views of the activity_test layout: the two inflate methods build the view tree from
 * that layout and pass its root to bind, which finds sixteen child views by id and stores them in
 * public final fields next to the FrameLayout root. A caller either inflates through this class or
 * calls bind on a tree built elsewhere. In both cases a binding is returned only when every one of
 * the sixteen views is found. getRoot then hands back the root to put on screen; the instance
 * holds references and no other state.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The root given to bind, cast to FrameLayout; it is private and reached only through getRoot,
   * whose return type narrows ViewBinding's View to FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * Every public field is set once in the constructor from bind's lookups and never reassigned;
   * since bind builds no instance while any lookup returns null, none of these fields is null on a
   * returned binding.
   */
  public final CircleImageView avatar;

  public final LinearLayout buttonBarLayout;

  public final TextView chat;

  public final CollapsingToolbarLayout collapse;

  public final LinearLayout dad;

  public final TextView guanzhu;

  public final ClassicsHeader header;

  public final TextView name;

  public final ImageView parallax;

  public final SmartRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final SlidingTabLayout tab;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Filled from the id toolbar_avatar; the field name is that id in camel case, while the other
   * fields here share their id's spelling.
   */
  public final CircleImageView toolbarAvatar;

  public final WrapContentHeightViewPager vp;

  /**
   * Private, so instances come only from bind, which passes every argument already checked for
   * null, in the same order as the fields.
   */
  private ActivityTestBinding(FrameLayout rootView, CircleImageView avatar,
      LinearLayout buttonBarLayout, TextView chat, CollapsingToolbarLayout collapse,
      LinearLayout dad, TextView guanzhu, ClassicsHeader header, TextView name, ImageView parallax,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, SlidingTabLayout tab,
      TextView title, Toolbar toolbar, CircleImageView toolbarAvatar,
      WrapContentHeightViewPager vp) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonBarLayout = buttonBarLayout;
    this.chat = chat;
    this.collapse = collapse;
    this.dad = dad;
    this.guanzhu = guanzhu;
    this.header = header;
    this.name = name;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
    // than parent, which is what bind must receive; parent still lets the root's XML layout
    // attributes become real layout params.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Attaching is done by hand before bind runs, so the root is already in parent and stays there
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each failed lookup jumps straight past the constructor call to the error code after this
    // block; id is reassigned before each lookup, so after a break it holds the id that just
    // failed.
    missingId: {
      id = R.id.avatar;
      // The generic result of findChildViewById is cast to the local's type here, so a view that
      // has this id but is another class throws ClassCastException instead of being reported as
      // missing.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parallax;
      ImageView parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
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

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.vp;
      WrapContentHeightViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; this cast throws ClassCastException if
      // the root passed to bind is not a FrameLayout.
      return new ActivityTestBinding((FrameLayout) rootView, avatar, buttonBarLayout, chat,
          collapse, dad, guanzhu, header, name, parallax, refreshLayout, scrollView, tab, title,
          toolbar, toolbarAvatar, vp);
    }
    // getResourceName returns a full name of the form package:id/entry, so a missing avatar gives
    // the message Missing required view with ID: followed by a name ending in :id/avatar; when
    // several views are missing, only the first in the lookup order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
