/*
 * Binds the activity_personalmsg layout to a LinearLayout root plus a fixed set of typed child
 * views, most of them ItemChooseView rows. The two inflate overloads build the view tree and hand
 * it to bind. bind can also be called on its own with a tree inflated elsewhere. bind checks each
 * required id in turn, wraps the title area in a LayoutTitleBinding, and returns a binding whose
 * final fields never change. If any id is not found, it throws instead of returning a partial
 * binding.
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

public final class ActivityPersonalmsgBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout; the cast in bind requires the layout's top
   * element to be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChooseView chushengriqi;

  @NonNull
  public final ItemChooseView diqu;

  @NonNull
  public final ItemChooseView gongzuojingyan;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView loginout;

  /**
   * Typed as ImageView; because the typed lookup casts at the assignment, a layout that puts a
   * view of another class at R.id.name makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView name;

  @NonNull
  public final ItemChooseView nianling;

  @NonNull
  public final ItemChooseView nicheng;

  @NonNull
  public final ItemChooseView qiyexinxi;

  @NonNull
  public final ItemChooseView shoujihaoma;

  /**
   * Holds a nested binding rather than a view, so the title's children are reached through
   * titleBase and its own getRoot gives the included view.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final RelativeLayout touxiang;

  @NonNull
  public final ItemChooseView weixinzhanghao;

  @NonNull
  public final ItemChooseView xingbie;

  @NonNull
  public final ItemChooseView xueli;

  @NonNull
  public final ItemChooseView zhifubaozhanghao;

  @NonNull
  public final ItemChooseView zhuanyerenzheng;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityPersonalmsgBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChooseView chushengriqi, @NonNull ItemChooseView diqu,
      @NonNull ItemChooseView gongzuojingyan, @NonNull ImageView iv, @NonNull TextView loginout,
      @NonNull ImageView name, @NonNull ItemChooseView nianling, @NonNull ItemChooseView nicheng,
      @NonNull ItemChooseView qiyexinxi, @NonNull ItemChooseView shoujihaoma,
      @NonNull LayoutTitleBinding titleBase, @NonNull RelativeLayout touxiang,
      @NonNull ItemChooseView weixinzhanghao, @NonNull ItemChooseView xingbie,
      @NonNull ItemChooseView xueli, @NonNull ItemChooseView zhifubaozhanghao,
      @NonNull ItemChooseView zhuanyerenzheng) {
    this.rootView = rootView;
    this.chushengriqi = chushengriqi;
    this.diqu = diqu;
    this.gongzuojingyan = gongzuojingyan;
    this.iv = iv;
    this.loginout = loginout;
    this.name = name;
    this.nianling = nianling;
    this.nicheng = nicheng;
    this.qiyexinxi = qiyexinxi;
    this.shoujihaoma = shoujihaoma;
    this.titleBase = titleBase;
    this.touxiang = touxiang;
    this.weixinzhanghao = weixinzhanghao;
    this.xingbie = xingbie;
    this.xueli = xueli;
    this.zhifubaozhanghao = zhifubaozhanghao;
    this.zhuanyerenzheng = zhuanyerenzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root; when attachToParent is
    // set, the root is added below instead, and the parent, if given, still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_personalmsg, parent, false);
    // parent is nullable in the signature, but a true flag with a null parent fails with
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalmsgBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the id that failed.
    int id;
    // Each null lookup breaks out of this labelled block and skips the constructor call, so no
    // binding with missing views is ever built.
    missingId: {
      id = R.id.chushengriqi;
      ItemChooseView chushengriqi = ViewBindings.findChildViewById(rootView, id);
      if (chushengriqi == null) {
        break missingId;
      }

      id = R.id.diqu;
      ItemChooseView diqu = ViewBindings.findChildViewById(rootView, id);
      if (diqu == null) {
        break missingId;
      }

      id = R.id.gongzuojingyan;
      ItemChooseView gongzuojingyan = ViewBindings.findChildViewById(rootView, id);
      if (gongzuojingyan == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.loginout;
      TextView loginout = ViewBindings.findChildViewById(rootView, id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.name;
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nianling;
      ItemChooseView nianling = ViewBindings.findChildViewById(rootView, id);
      if (nianling == null) {
        break missingId;
      }

      id = R.id.nicheng;
      ItemChooseView nicheng = ViewBindings.findChildViewById(rootView, id);
      if (nicheng == null) {
        break missingId;
      }

      id = R.id.qiyexinxi;
      ItemChooseView qiyexinxi = ViewBindings.findChildViewById(rootView, id);
      if (qiyexinxi == null) {
        break missingId;
      }

      id = R.id.shoujihaoma;
      ItemChooseView shoujihaoma = ViewBindings.findChildViewById(rootView, id);
      if (shoujihaoma == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The title view is found under the outer root first, then its nested binding is built from
      // it; a failure inside that nested bind reports the title layout's missing child, not an id
      // of this layout.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.touxiang;
      RelativeLayout touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.weixinzhanghao;
      ItemChooseView weixinzhanghao = ViewBindings.findChildViewById(rootView, id);
      if (weixinzhanghao == null) {
        break missingId;
      }

      id = R.id.xingbie;
      ItemChooseView xingbie = ViewBindings.findChildViewById(rootView, id);
      if (xingbie == null) {
        break missingId;
      }

      id = R.id.xueli;
      ItemChooseView xueli = ViewBindings.findChildViewById(rootView, id);
      if (xueli == null) {
        break missingId;
      }

      id = R.id.zhifubaozhanghao;
      ItemChooseView zhifubaozhanghao = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaozhanghao == null) {
        break missingId;
      }

      id = R.id.zhuanyerenzheng;
      ItemChooseView zhuanyerenzheng = ViewBindings.findChildViewById(rootView, id);
      if (zhuanyerenzheng == null) {
        break missingId;
      }

      // The seventeen lookups above must all succeed to reach this line.
      return new ActivityPersonalmsgBinding((LinearLayout) rootView, chushengriqi, diqu,
          gongzuojingyan, iv, loginout, name, nianling, nicheng, qiyexinxi, shoujihaoma,
          binding_titleBase, touxiang, weixinzhanghao, xingbie, xueli, zhifubaozhanghao,
          zhuanyerenzheng);
    }
    // Only the first miss is reported: if both loginout and xueli are absent, bind stops at
    // loginout, and the message names loginout alone, so fixing one id can expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
