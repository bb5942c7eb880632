/*
 * Gives typed access to the views of the activity_membermsg layout, so callers can reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all twenty-three child views by id and builds the object through the
 * private constructor. bind can also wrap a view inflated elsewhere. Each object holds only final
 * view references, set once. The layout root must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMembermsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Every public field below refers to a view
   * found somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final TextView comname;

  @NonNull
  public final CollapsingToolbarLayout dafdasfsa;

  @NonNull
  public final TextView fabu;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView kind;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarUsername;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to get an instance, and bind calls it only after every
   * lookup has returned non-null. The constructor itself stores the arguments without checking
   * them.
   */
  private ActivityMembermsgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout buttonBarLayout,
      @NonNull TextView comname, @NonNull CollapsingToolbarLayout dafdasfsa, @NonNull TextView fabu,
      @NonNull TextView guanzhu, @NonNull TextView introduce, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull TextView kind,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView name,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarUsername, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvFans, @NonNull TextView tvType, @NonNull TextView tvWorks,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonBarLayout = buttonBarLayout;
    this.comname = comname;
    this.dafdasfsa = dafdasfsa;
    this.fabu = fabu;
    this.guanzhu = guanzhu;
    this.introduce = introduce;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.kind = kind;
    this.magicIndicator = magicIndicator;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbarUsername = toolbarUsername;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvFans = tvFans;
    this.tvType = tvType;
    this.tvWorks = tvWorks;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembermsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembermsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_width and layout_height are resolved against
    // it. Attaching is left to the next step, so the returned view is always the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_membermsg, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembermsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id that
    // failed. For example, if iv_header is missing, id was last set to R.id.iv_header and the
    // views already found are dropped.
    missingId: {
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the root's children, not the root itself. If the
      // root is not a ViewGroup every lookup returns null, and the first id, appbar_layout, is the
      // one reported.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.comname;
      TextView comname = ViewBindings.findChildViewById(rootView, id);
      if (comname == null) {
        break missingId;
      }

      id = R.id.dafdasfsa;
      CollapsingToolbarLayout dafdasfsa = ViewBindings.findChildViewById(rootView, id);
      if (dafdasfsa == null) {
        break missingId;
      }

      id = R.id.fabu;
      TextView fabu = ViewBindings.findChildViewById(rootView, id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.kind;
      TextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_username;
      TextView toolbarUsername = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUsername == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all twenty-three lookups succeed. A root that is not a
      // RelativeLayout then fails here with a ClassCastException rather than the missing-view
      // error.
      return new ActivityMembermsgBinding((RelativeLayout) rootView, appbarLayout, buttonBarLayout,
          comname, dafdasfsa, fabu, guanzhu, introduce, ivAvatar, ivBack, ivHeader, kind,
          magicIndicator, name, refreshLayout, toolbar, toolbar1, toolbarUsername, tv, tvAddress,
          tvFans, tvType, tvWorks, viewPager);
    }
    // Converts the numeric id into its package:type/entry resource name, so that a missing
    // tv_fans, for example, appears in the message by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
