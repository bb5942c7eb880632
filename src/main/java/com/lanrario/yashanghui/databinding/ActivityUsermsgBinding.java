/*
 * Binds the activity_usermsg layout, rooted in a RelativeLayout, to twenty-one typed child views.
 * Among them are an AppBarLayout, two Toolbars, a MagicIndicator, a SmartRefreshLayout, a
 * ViewPager and several TextViews and image views. inflate builds the tree from the layout
 * resource and hands the root to bind, which resolves each child by id in declaration order. bind
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so the binding holds no state
 * beyond these references.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUsermsgBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot typed as RelativeLayout; bind casts the passed view
   * to that class.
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
  public final TextView fabu;

  @NonNull
  public final TextView fansnum;

  @NonNull
  public final TextView introduce;

  /**
   * Declared as RoundedImageView; the view found under iv_avatar must be of that class or the
   * assignment in bind throws ClassCastException.
   */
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
  public final TextView selectBg;

  /**
   * toolbar and toolbar1 are two distinct ids with two separate Toolbar views; each is looked up
   * and checked on its own.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarUsername;

  @NonNull
  public final TextView tvAddres;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView worknum;

  /**
   * Private: bind is the only caller and passes views it has already checked, so every public
   * field is non-null.
   */
  private ActivityUsermsgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout buttonBarLayout,
      @NonNull TextView comname, @NonNull TextView fabu, @NonNull TextView fansnum,
      @NonNull TextView introduce, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull TextView kind, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView name, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectBg, @NonNull Toolbar toolbar, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarUsername, @NonNull TextView tvAddres, @NonNull TextView tvType,
      @NonNull ViewPager viewPager, @NonNull TextView worknum) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonBarLayout = buttonBarLayout;
    this.comname = comname;
    this.fabu = fabu;
    this.fansnum = fansnum;
    this.introduce = introduce;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.kind = kind;
    this.magicIndicator = magicIndicator;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.selectBg = selectBg;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbarUsername = toolbarUsername;
    this.tvAddres = tvAddres;
    this.tvType = tvType;
    this.viewPager = viewPager;
    this.worknum = worknum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsermsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsermsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive the root's layout params
    // from it without adding it. addView below does the attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usermsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsermsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each step writes id first, then looks it up and breaks on null, so after a break id is
    // exactly the lookup that failed. The constructor call at the end is reached only if all
    // twenty-one lookups succeed.
    missingId: {
      id = R.id.appbar_layout;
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

      id = R.id.fabu;
      TextView fabu = ViewBindings.findChildViewById(rootView, id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.fansnum;
      TextView fansnum = ViewBindings.findChildViewById(rootView, id);
      if (fansnum == null) {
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

      // Stored as MagicIndicator; findChildViewById is generic, so a view of another class under
      // this id fails with ClassCastException at this assignment instead of the missing-view
      // message.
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

      id = R.id.select_bg;
      TextView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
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

      // Lookups stop at the first null. If tv_addres is missing, tv_type, viewPager and worknum
      // are not looked up, and the message names tv_addres even if they are missing too.
      id = R.id.tv_addres;
      TextView tvAddres = ViewBindings.findChildViewById(rootView, id);
      if (tvAddres == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.worknum;
      TextView worknum = ViewBindings.findChildViewById(rootView, id);
      if (worknum == null) {
        break missingId;
      }

      return new ActivityUsermsgBinding((RelativeLayout) rootView, appbarLayout, buttonBarLayout,
          comname, fabu, fansnum, introduce, ivAvatar, ivBack, ivHeader, kind, magicIndicator, name,
          refreshLayout, selectBg, toolbar, toolbar1, toolbarUsername, tvAddres, tvType, viewPager,
          worknum);
    }
    // getResourceName gives the package:type/entry form of id, which is appended to the fixed
    // message text; the NullPointerException carries no other detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
