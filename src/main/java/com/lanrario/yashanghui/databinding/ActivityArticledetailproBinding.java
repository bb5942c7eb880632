/*
 * Holds typed references to the views of the activity_articledetailpro layout, rooted at a
 * MyFrameLayout, so callers use fields instead of repeated id lookups. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or from bind directly when the
 * layout is already inflated. bind resolves every required id in a fixed order and throws on the
 * first one that is absent, so a returned instance always has all fields set. The fields are final
 * and public, and the instance keeps no state beyond these references.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.view.JzvdStdRound;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.DanmuView;
import com.lanrario.yashanghui.view.MyFrameLayout;
import com.lanrario.yashanghui.view.MyRecyclerView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityArticledetailproBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it with its concrete type.
   * bind casts the passed view to MyFrameLayout, so the layout's top element must be a
   * MyFrameLayout or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final DanmuView danmView;

  @NonNull
  public final RadioButton dianzhan;

  @NonNull
  public final RelativeLayout fbwdpj;

  @NonNull
  public final RadioButton fenxiang;

  @NonNull
  public final TextView ffjs;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView money;

  @NonNull
  public final MyRecyclerView myrcvpj;

  @NonNull
  public final MyRecyclerView myrcvtjfw;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton pingjiaNew;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * bind reads R.id.shop_desc for this field, so the layout id and this camelCase name stay paired
   * through that lookup.
   */
  @NonNull
  public final TextView shopDesc;

  @NonNull
  public final RadioButton shouchang;

  @NonNull
  public final TextView tdqtfw;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView titleDetail;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, and the layout element must be that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final JzvdStdRound topshipin;

  @NonNull
  public final Banner toptupianbanner;

  @NonNull
  public final ImageView topwenzhang;

  @NonNull
  public final TextView tvGz;

  /**
   * bind requires both this WebView and wenzhangtrue, and neither is optional even though they
   * share a type.
   */
  @NonNull
  public final WebView wenzhangfalse;

  @NonNull
  public final FrameLayout wenzhangfr;

  @NonNull
  public final WebView wenzhangtrue;

  private ActivityArticledetailproBinding(@NonNull MyFrameLayout rootView,
      @NonNull LinearLayout buttonBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull DanmuView danmView, @NonNull RadioButton dianzhan, @NonNull RelativeLayout fbwdpj,
      @NonNull RadioButton fenxiang, @NonNull TextView ffjs, @NonNull TextView guanzhu,
      @NonNull ClassicsHeader header, @NonNull ImageView iv, @NonNull TextView kind,
      @NonNull TextView money, @NonNull MyRecyclerView myrcvpj, @NonNull MyRecyclerView myrcvtjfw,
      @NonNull TextView name, @NonNull RadioButton pingjiaNew, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView shopDesc,
      @NonNull RadioButton shouchang, @NonNull TextView tdqtfw, @NonNull TextView titleBar,
      @NonNull TextView titleDetail, @NonNull Toolbar toolbar,
      @NonNull CircleImageView toolbarAvatar, @NonNull JzvdStdRound topshipin,
      @NonNull Banner toptupianbanner, @NonNull ImageView topwenzhang, @NonNull TextView tvGz,
      @NonNull WebView wenzhangfalse, @NonNull FrameLayout wenzhangfr,
      @NonNull WebView wenzhangtrue) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.collapse = collapse;
    this.danmView = danmView;
    this.dianzhan = dianzhan;
    this.fbwdpj = fbwdpj;
    this.fenxiang = fenxiang;
    this.ffjs = ffjs;
    this.guanzhu = guanzhu;
    this.header = header;
    this.iv = iv;
    this.kind = kind;
    this.money = money;
    this.myrcvpj = myrcvpj;
    this.myrcvtjfw = myrcvtjfw;
    this.name = name;
    this.pingjiaNew = pingjiaNew;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.shopDesc = shopDesc;
    this.shouchang = shouchang;
    this.tdqtfw = tdqtfw;
    this.titleBar = titleBar;
    this.titleDetail = titleDetail;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.topshipin = topshipin;
    this.toptupianbanner = toptupianbanner;
    this.topwenzhang = topwenzhang;
    this.tvGz = tvGz;
    this.wenzhangfalse = wenzhangfalse;
    this.wenzhangfr = wenzhangfr;
    this.wenzhangtrue = wenzhangtrue;
  }

  /**
   * Returns the same object bind received, narrowed to MyFrameLayout.
   */
  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityArticledetailproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, even when a parent is given, so the parent only
   * supplies layout params for the root. Attaching, if requested, is done afterwards by addView,
   * so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityArticledetailproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_articledetailpro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated view tree of this layout. Lookups run in the listed order and stop at
   * the first missing id, so only that one id is reported even if several are absent. For example,
   * with buttonBarLayout present but collapse absent, id holds R.id.collapse at the break.
   */
  @NonNull
  public static ActivityArticledetailproBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonBarLayout;
      // findChildViewById is generic over its target type, so the declared local type acts as a
      // cast. If the view under this id is not a LinearLayout, this line throws ClassCastException
      // rather than breaking out.
      LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.danmView;
      DanmuView danmView = ViewBindings.findChildViewById(rootView, id);
      if (danmView == null) {
        break missingId;
      }

      id = R.id.dianzhan;
      RadioButton dianzhan = ViewBindings.findChildViewById(rootView, id);
      if (dianzhan == null) {
        break missingId;
      }

      id = R.id.fbwdpj;
      RelativeLayout fbwdpj = ViewBindings.findChildViewById(rootView, id);
      if (fbwdpj == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      RadioButton fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.ffjs;
      TextView ffjs = ViewBindings.findChildViewById(rootView, id);
      if (ffjs == null) {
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

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.myrcvpj;
      MyRecyclerView myrcvpj = ViewBindings.findChildViewById(rootView, id);
      if (myrcvpj == null) {
        break missingId;
      }

      id = R.id.myrcvtjfw;
      MyRecyclerView myrcvtjfw = ViewBindings.findChildViewById(rootView, id);
      if (myrcvtjfw == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pingjiaNew;
      RadioButton pingjiaNew = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaNew == null) {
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

      // The layout id is snake_case while the local and the field are camelCase. The same mapping
      // applies to title_bar, title_detail, toolbar_avatar and tv_gz below.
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

      id = R.id.tdqtfw;
      TextView tdqtfw = ViewBindings.findChildViewById(rootView, id);
      if (tdqtfw == null) {
        break missingId;
      }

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

      id = R.id.topshipin;
      JzvdStdRound topshipin = ViewBindings.findChildViewById(rootView, id);
      if (topshipin == null) {
        break missingId;
      }

      id = R.id.toptupianbanner;
      Banner toptupianbanner = ViewBindings.findChildViewById(rootView, id);
      if (toptupianbanner == null) {
        break missingId;
      }

      id = R.id.topwenzhang;
      ImageView topwenzhang = ViewBindings.findChildViewById(rootView, id);
      if (topwenzhang == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.wenzhangfalse;
      WebView wenzhangfalse = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangfalse == null) {
        break missingId;
      }

      id = R.id.wenzhangfr;
      FrameLayout wenzhangfr = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangfr == null) {
        break missingId;
      }

      id = R.id.wenzhangtrue;
      WebView wenzhangtrue = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangtrue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The loop never checks rootView's
      // own type, so a root that is not a MyFrameLayout throws ClassCastException here.
      return new ActivityArticledetailproBinding((MyFrameLayout) rootView, buttonBarLayout,
          collapse, danmView, dianzhan, fbwdpj, fenxiang, ffjs, guanzhu, header, iv, kind, money,
          myrcvpj, myrcvtjfw, name, pingjiaNew, refreshLayout, scrollView, shopDesc, shouchang,
          tdqtfw, titleBar, titleDetail, toolbar, toolbarAvatar, topshipin, toptupianbanner,
          topwenzhang, tvGz, wenzhangfalse, wenzhangfr, wenzhangtrue);
    }
    // Reached only through a break, with id still holding the first missing id. getResourceName
    // gives a full name such as <package>:id/collapse, which reads better in the message than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; the exception replaces the instance entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
