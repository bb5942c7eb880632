/*
 * Binds the activity_personal layout, rooted at a LinearLayout, to typed fields, several of them
 * of type ItemChooseView. For the view with id title_base it stores a nested LayoutTitleBinding
 * instead of the raw view. inflate builds the tree and calls bind. bind looks up each id in order,
 * throws a NullPointerException naming the first one missing, and hands title_base to
 * LayoutTitleBinding.bind before the remaining lookups. Once every check passes, the private
 * constructor stores the views and the nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ItemChooseView;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChooseView dq;

  @NonNull
  public final ItemChooseView gzjy;

  @NonNull
  public final ImageView ivItemviewChooseRighttag;

  @NonNull
  public final ItemChooseView nc;

  @NonNull
  public final ItemChooseView nl;

  @NonNull
  public final ItemChooseView sjhm;

  /**
   * Holds the LayoutTitleBinding made from the title_base view, not that view itself, so callers
   * reach the views inside it through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final RelativeLayout touxiang;

  @NonNull
  public final ImageView touxiangiv;

  @NonNull
  public final ItemChooseView wdzw;

  @NonNull
  public final ItemChooseView xb;

  @NonNull
  public final ItemChooseView xl;

  @NonNull
  public final TextView xyb;

  /**
   * Private so the only path to an instance is bind; the argument order must match the constructor
   * call in bind, and titleBase expects the nested binding, not a View.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ItemChooseView dq,
      @NonNull ItemChooseView gzjy, @NonNull ImageView ivItemviewChooseRighttag,
      @NonNull ItemChooseView nc, @NonNull ItemChooseView nl, @NonNull ItemChooseView sjhm,
      @NonNull LayoutTitleBinding titleBase, @NonNull RelativeLayout touxiang,
      @NonNull ImageView touxiangiv, @NonNull ItemChooseView wdzw, @NonNull ItemChooseView xb,
      @NonNull ItemChooseView xl, @NonNull TextView xyb) {
    this.rootView = rootView;
    this.dq = dq;
    this.gzjy = gzjy;
    this.ivItemviewChooseRighttag = ivItemviewChooseRighttag;
    this.nc = nc;
    this.nl = nl;
    this.sjhm = sjhm;
    this.titleBase = titleBase;
    this.touxiang = touxiang;
    this.touxiangiv = touxiangiv;
    this.wdzw = wdzw;
    this.xb = xb;
    this.xl = xl;
    this.xyb = xyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root, because inflating attached would return parent
    // rather than the layout root that bind needs; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in declaration order, so if both dq and xyb are missing, only dq is reported.
    missingId: {
      id = R.id.dq;
      ItemChooseView dq = ViewBindings.findChildViewById(rootView, id);
      if (dq == null) {
        break missingId;
      }

      id = R.id.gzjy;
      ItemChooseView gzjy = ViewBindings.findChildViewById(rootView, id);
      if (gzjy == null) {
        break missingId;
      }

      id = R.id.iv_itemview_choose_righttag;
      ImageView ivItemviewChooseRighttag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemviewChooseRighttag == null) {
        break missingId;
      }

      id = R.id.nc;
      ItemChooseView nc = ViewBindings.findChildViewById(rootView, id);
      if (nc == null) {
        break missingId;
      }

      id = R.id.nl;
      ItemChooseView nl = ViewBindings.findChildViewById(rootView, id);
      if (nl == null) {
        break missingId;
      }

      id = R.id.sjhm;
      ItemChooseView sjhm = ViewBindings.findChildViewById(rootView, id);
      if (sjhm == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Found as a plain View because its only use is as the root passed to
      // LayoutTitleBinding.bind; the null check comes first, so a missing view is reported as
      // title_base.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs before the lookups for touxiang and later ids, so any exception thrown by
      // LayoutTitleBinding.bind propagates before those ids are checked.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.touxiang;
      RelativeLayout touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.touxiangiv;
      ImageView touxiangiv = ViewBindings.findChildViewById(rootView, id);
      if (touxiangiv == null) {
        break missingId;
      }

      id = R.id.wdzw;
      ItemChooseView wdzw = ViewBindings.findChildViewById(rootView, id);
      if (wdzw == null) {
        break missingId;
      }

      id = R.id.xb;
      ItemChooseView xb = ViewBindings.findChildViewById(rootView, id);
      if (xb == null) {
        break missingId;
      }

      id = R.id.xl;
      ItemChooseView xl = ViewBindings.findChildViewById(rootView, id);
      if (xl == null) {
        break missingId;
      }

      id = R.id.xyb;
      TextView xyb = ViewBindings.findChildViewById(rootView, id);
      if (xyb == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup and the nested bind succeed; a root of
      // another class throws ClassCastException here.
      return new ActivityPersonalBinding((LinearLayout) rootView, dq, gzjy, ivItemviewChooseRighttag,
          nc, nl, sjhm, binding_titleBase, touxiang, touxiangiv, wdzw, xb, xl, xyb);
    }
    // The id holds the failed lookup's id; for example, a missing touxiangiv gives a name ending
    // in id/touxiangiv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
