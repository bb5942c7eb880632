/*
 * Wraps the view tree of the fragment_home layout and hands out typed references to its 31 views
 * that carry ids. Either inflate overload builds the tree from the layout resource and passes it
 * to bind. bind looks up every view and hands them to the private constructor, and it can also be
 * called directly on a tree inflated elsewhere. The binding holds nothing but these final
 * references, so it is tied to one view tree, and a newly inflated tree needs a new binding. A
 * layout that lacks any of the ids fails inside bind, not later when the field is used.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.MyRecyclerView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot alone; every view field is
 * final and set once by the constructor.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view; it stays private and is reached only through getRoot, while the
   * child views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view with the matching id, and its declared type is the type that
   * view is cast to in bind. If a view's class changes in the layout but not here, bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final Banner bannerBtom;

  @NonNull
  public final Banner bannerone;

  @NonNull
  public final Banner bannertwo;

  @NonNull
  public final FrameLayout danmView;

  @NonNull
  public final ImageView huiyuantg;

  @NonNull
  public final ImageView huiyuantg1;

  @NonNull
  public final LinearLayout huodonggong;

  @NonNull
  public final ImageView huodongtg;

  @NonNull
  public final ImageView ivFli;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llfour;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout llthree;

  @NonNull
  public final LinearLayout lltwo;

  @NonNull
  public final RelativeLayout moreWords;

  @NonNull
  public final RelativeLayout morehd;

  @NonNull
  public final RelativeLayout morehy;

  /**
   * myrcvhy is declared as the app's MyRecyclerView, not the plain RecyclerView used for myrcvtjdt
   * and recyclerIcon, so the view at that id must be MyRecyclerView or a subclass of it.
   */
  @NonNull
  public final MyRecyclerView myrcvhy;

  @NonNull
  public final RecyclerView myrcvtjdt;

  @NonNull
  public final RelativeLayout qiandao;

  @NonNull
  public final TextView qiandaotv;

  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollow;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView showTag;

  /**
   * Two fields share the SimpleMarqueeView type and differ only by id, simpleMarqueeView and
   * simpleMarqueeViewTop, so their order in the constructor call matters.
   */
  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeViewTop;

  @NonNull
  public final TextView tvKf;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null. The argument order must match the call in bind exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerBtom,
      @NonNull Banner bannerone, @NonNull Banner bannertwo, @NonNull FrameLayout danmView,
      @NonNull ImageView huiyuantg, @NonNull ImageView huiyuantg1,
      @NonNull LinearLayout huodonggong, @NonNull ImageView huodongtg, @NonNull ImageView ivFli,
      @NonNull ImageView ivGg, @NonNull ImageView ivLive, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout llfour, @NonNull LinearLayout llone, @NonNull LinearLayout llthree,
      @NonNull LinearLayout lltwo, @NonNull RelativeLayout moreWords,
      @NonNull RelativeLayout morehd, @NonNull RelativeLayout morehy,
      @NonNull MyRecyclerView myrcvhy, @NonNull RecyclerView myrcvtjdt,
      @NonNull RelativeLayout qiandao, @NonNull TextView qiandaotv,
      @NonNull RecyclerView recyclerIcon, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView scrollow, @NonNull LinearLayout search, @NonNull ImageView showTag,
      @NonNull SimpleMarqueeView simpleMarqueeView,
      @NonNull SimpleMarqueeView simpleMarqueeViewTop, @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.bannerBtom = bannerBtom;
    this.bannerone = bannerone;
    this.bannertwo = bannertwo;
    this.danmView = danmView;
    this.huiyuantg = huiyuantg;
    this.huiyuantg1 = huiyuantg1;
    this.huodonggong = huodonggong;
    this.huodongtg = huodongtg;
    this.ivFli = ivFli;
    this.ivGg = ivGg;
    this.ivLive = ivLive;
    this.lineTop = lineTop;
    this.llfour = llfour;
    this.llone = llone;
    this.llthree = llthree;
    this.lltwo = lltwo;
    this.moreWords = moreWords;
    this.morehd = morehd;
    this.morehy = morehy;
    this.myrcvhy = myrcvhy;
    this.myrcvtjdt = myrcvtjdt;
    this.qiandao = qiandao;
    this.qiandaotv = qiandaotv;
    this.recyclerIcon = recyclerIcon;
    this.refresh = refresh;
    this.scrollow = scrollow;
    this.search = search;
    this.showTag = showTag;
    this.simpleMarqueeView = simpleMarqueeView;
    this.simpleMarqueeViewTop = simpleMarqueeViewTop;
    this.tvKf = tvKf;
  }

  /**
   * Returns the root narrowed to ConstraintLayout as a covariant override of ViewBinding.getRoot,
   * so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build LayoutParams from and drops
   * the root's layout_ attributes; use the three-argument form when those attributes matter.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent but leaves the root detached. The call therefore returns the layout's own top
    // view rather than parent, which bind needs for its cast; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in a fixed order and stops at the first one that is
   * absent. On success every field is non-null, and rootView itself must be a ConstraintLayout or
   * the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed. For example, if banner_btom is found but bannerone is not,
    // the block exits with id equal to R.id.bannerone, and the ids after it are never searched.
    missingId: {
      id = R.id.banner_btom;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view carries the id; the result is cast to the declared type at this
      // assignment.
      Banner bannerBtom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtom == null) {
        break missingId;
      }

      id = R.id.bannerone;
      Banner bannerone = ViewBindings.findChildViewById(rootView, id);
      if (bannerone == null) {
        break missingId;
      }

      id = R.id.bannertwo;
      Banner bannertwo = ViewBindings.findChildViewById(rootView, id);
      if (bannertwo == null) {
        break missingId;
      }

      id = R.id.danmView;
      FrameLayout danmView = ViewBindings.findChildViewById(rootView, id);
      if (danmView == null) {
        break missingId;
      }

      id = R.id.huiyuantg;
      ImageView huiyuantg = ViewBindings.findChildViewById(rootView, id);
      if (huiyuantg == null) {
        break missingId;
      }

      id = R.id.huiyuantg1;
      ImageView huiyuantg1 = ViewBindings.findChildViewById(rootView, id);
      if (huiyuantg1 == null) {
        break missingId;
      }

      id = R.id.huodonggong;
      LinearLayout huodonggong = ViewBindings.findChildViewById(rootView, id);
      if (huodonggong == null) {
        break missingId;
      }

      id = R.id.huodongtg;
      ImageView huodongtg = ViewBindings.findChildViewById(rootView, id);
      if (huodongtg == null) {
        break missingId;
      }

      id = R.id.iv_fli;
      ImageView ivFli = ViewBindings.findChildViewById(rootView, id);
      if (ivFli == null) {
        break missingId;
      }

      id = R.id.iv_gg;
      ImageView ivGg = ViewBindings.findChildViewById(rootView, id);
      if (ivGg == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.lineTop;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.llfour;
      LinearLayout llfour = ViewBindings.findChildViewById(rootView, id);
      if (llfour == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.llthree;
      LinearLayout llthree = ViewBindings.findChildViewById(rootView, id);
      if (llthree == null) {
        break missingId;
      }

      id = R.id.lltwo;
      LinearLayout lltwo = ViewBindings.findChildViewById(rootView, id);
      if (lltwo == null) {
        break missingId;
      }

      id = R.id.moreWords;
      RelativeLayout moreWords = ViewBindings.findChildViewById(rootView, id);
      if (moreWords == null) {
        break missingId;
      }

      id = R.id.morehd;
      RelativeLayout morehd = ViewBindings.findChildViewById(rootView, id);
      if (morehd == null) {
        break missingId;
      }

      id = R.id.morehy;
      RelativeLayout morehy = ViewBindings.findChildViewById(rootView, id);
      if (morehy == null) {
        break missingId;
      }

      id = R.id.myrcvhy;
      MyRecyclerView myrcvhy = ViewBindings.findChildViewById(rootView, id);
      if (myrcvhy == null) {
        break missingId;
      }

      id = R.id.myrcvtjdt;
      RecyclerView myrcvtjdt = ViewBindings.findChildViewById(rootView, id);
      if (myrcvtjdt == null) {
        break missingId;
      }

      id = R.id.qiandao;
      RelativeLayout qiandao = ViewBindings.findChildViewById(rootView, id);
      if (qiandao == null) {
        break missingId;
      }

      id = R.id.qiandaotv;
      TextView qiandaotv = ViewBindings.findChildViewById(rootView, id);
      if (qiandaotv == null) {
        break missingId;
      }

      id = R.id.recycler_icon;
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollow;
      NestedScrollView scrollow = ViewBindings.findChildViewById(rootView, id);
      if (scrollow == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.showTag;
      ImageView showTag = ViewBindings.findChildViewById(rootView, id);
      if (showTag == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeViewTop;
      SimpleMarqueeView simpleMarqueeViewTop = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeViewTop == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast of rootView assumes the layout's
      // top-level element is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerBtom, bannerone, bannertwo,
          danmView, huiyuantg, huiyuantg1, huodonggong, huodongtg, ivFli, ivGg, ivLive, lineTop,
          llfour, llone, llthree, lltwo, moreWords, morehd, morehy, myrcvhy, myrcvtjdt, qiandao,
          qiandaotv, recyclerIcon, refresh, scrollow, search, showTag, simpleMarqueeView,
          simpleMarqueeViewTop, tvKf);
    }
    // getResourceName returns the full package:type/entry form, so the message names the first
    // missing view, for instance one ending in id/bannerone. The failure is an unchecked
    // NullPointerException, which ends in a crash unless a caller catches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
