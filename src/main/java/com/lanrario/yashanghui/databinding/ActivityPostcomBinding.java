/*
 * Holds typed references to the views of the activity_postcom layout, so callers read fields
 * instead of calling findViewById. Both inflate overloads inflate R.layout.activity_postcom and
 * hand the root to bind. bind looks up each required id under that root in a fixed order and wraps
 * the title_base view in a LayoutTitleBinding. Only then does it call the private constructor. If
 * any id is absent, bind throws a NullPointerException naming that id, so a returned instance
 * always has all nineteen child fields set.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lanrario.yashanghui.view.ItemInputView;
import com.lanrario.yashanghui.view.ItemShowView;

/**
 * The type Activity postcom binding.
 */
public final class ActivityPostcomBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText biaoti;

  @NonNull
  public final RelativeLayout faburen;

  /**
   * Eight fields here have the custom ItemShowView type. Like the platform widgets, they are found
   * through the generic findChildViewById, so a view of another type under the same id fails at
   * the assignment in bind with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ItemShowView gongshimingcheng;

  @NonNull
  public final ItemShowView gongzuodidian;

  @NonNull
  public final ItemShowView guanfangwangzhi;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivtwo;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText neirongyaoqiu;

  @NonNull
  public final ItemChooseView pipeifeilei;

  @NonNull
  public final ItemInputView pipeiguanjianchi;

  @NonNull
  public final ItemShowView qiyesuoshuhangye;

  @NonNull
  public final ItemShowView qiyesuozaidi;

  /**
   * Holds a nested binding rather than a View. bind passes the title_base view to
   * LayoutTitleBinding.bind and stores the result, so the included title views are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ItemShowView weixingongzonghao;

  @NonNull
  public final ItemShowView wodezhiwu;

  @NonNull
  public final ItemShowView xianyourenyuanguimo;

  @NonNull
  public final TextView xyb;

  @NonNull
  public final RelativeLayout yingyezhizhao;

  /**
   * Private, so every instance comes from bind, which has already rejected a null lookup for each
   * argument. The constructor itself only stores the references and checks nothing.
   */
  private ActivityPostcomBinding(@NonNull LinearLayout rootView, @NonNull EditText biaoti,
      @NonNull RelativeLayout faburen, @NonNull ItemShowView gongshimingcheng,
      @NonNull ItemShowView gongzuodidian, @NonNull ItemShowView guanfangwangzhi,
      @NonNull ImageView iv, @NonNull ImageView ivtwo, @NonNull TextView name,
      @NonNull EditText neirongyaoqiu, @NonNull ItemChooseView pipeifeilei,
      @NonNull ItemInputView pipeiguanjianchi, @NonNull ItemShowView qiyesuoshuhangye,
      @NonNull ItemShowView qiyesuozaidi, @NonNull LayoutTitleBinding titleBase,
      @NonNull ItemShowView weixingongzonghao, @NonNull ItemShowView wodezhiwu,
      @NonNull ItemShowView xianyourenyuanguimo, @NonNull TextView xyb,
      @NonNull RelativeLayout yingyezhizhao) {
    this.rootView = rootView;
    this.biaoti = biaoti;
    this.faburen = faburen;
    this.gongshimingcheng = gongshimingcheng;
    this.gongzuodidian = gongzuodidian;
    this.guanfangwangzhi = guanfangwangzhi;
    this.iv = iv;
    this.ivtwo = ivtwo;
    this.name = name;
    this.neirongyaoqiu = neirongyaoqiu;
    this.pipeifeilei = pipeifeilei;
    this.pipeiguanjianchi = pipeiguanjianchi;
    this.qiyesuoshuhangye = qiyesuoshuhangye;
    this.qiyesuozaidi = qiyesuozaidi;
    this.titleBase = titleBase;
    this.weixingongzonghao = weixingongzonghao;
    this.wodezhiwu = wodezhiwu;
    this.xianyourenyuanguimo = xianyourenyuanguimo;
    this.xyb = xyb;
    this.yingyezhizhao = yingyezhizhao;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller installs or adds
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity postcom binding.
   *
   * @param inflater the inflater
   * @return the activity postcom binding
   */
  @NonNull
  public static ActivityPostcomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity postcom binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity postcom binding
   */
  @NonNull
  public static ActivityPostcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies matching layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_postcom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity postcom binding.
   *
   * @param rootView the root view
   * @return the activity postcom binding
   */
  @NonNull
  public static ActivityPostcomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view not found; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and the first failure wins. For example, if both biaoti
      // and xyb were absent, the exception would name biaoti only.
      id = R.id.biaoti;
      // findChildViewById returns null, not an exception, when the id is not found under rootView.
      // Its generic result is cast to EditText at this assignment.
      EditText biaoti = ViewBindings.findChildViewById(rootView, id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.faburen;
      RelativeLayout faburen = ViewBindings.findChildViewById(rootView, id);
      if (faburen == null) {
        break missingId;
      }

      id = R.id.gongshimingcheng;
      ItemShowView gongshimingcheng = ViewBindings.findChildViewById(rootView, id);
      if (gongshimingcheng == null) {
        break missingId;
      }

      id = R.id.gongzuodidian;
      ItemShowView gongzuodidian = ViewBindings.findChildViewById(rootView, id);
      if (gongzuodidian == null) {
        break missingId;
      }

      id = R.id.guanfangwangzhi;
      ItemShowView guanfangwangzhi = ViewBindings.findChildViewById(rootView, id);
      if (guanfangwangzhi == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivtwo;
      ImageView ivtwo = ViewBindings.findChildViewById(rootView, id);
      if (ivtwo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neirongyaoqiu;
      EditText neirongyaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (neirongyaoqiu == null) {
        break missingId;
      }

      id = R.id.pipeifeilei;
      ItemChooseView pipeifeilei = ViewBindings.findChildViewById(rootView, id);
      if (pipeifeilei == null) {
        break missingId;
      }

      id = R.id.pipeiguanjianchi;
      ItemInputView pipeiguanjianchi = ViewBindings.findChildViewById(rootView, id);
      if (pipeiguanjianchi == null) {
        break missingId;
      }

      id = R.id.qiyesuoshuhangye;
      ItemShowView qiyesuoshuhangye = ViewBindings.findChildViewById(rootView, id);
      if (qiyesuoshuhangye == null) {
        break missingId;
      }

      id = R.id.qiyesuozaidi;
      ItemShowView qiyesuozaidi = ViewBindings.findChildViewById(rootView, id);
      if (qiyesuozaidi == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutTitleBinding.bind is never handed null from
      // here.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.weixingongzonghao;
      ItemShowView weixingongzonghao = ViewBindings.findChildViewById(rootView, id);
      if (weixingongzonghao == null) {
        break missingId;
      }

      id = R.id.wodezhiwu;
      ItemShowView wodezhiwu = ViewBindings.findChildViewById(rootView, id);
      if (wodezhiwu == null) {
        break missingId;
      }

      id = R.id.xianyourenyuanguimo;
      ItemShowView xianyourenyuanguimo = ViewBindings.findChildViewById(rootView, id);
      if (xianyourenyuanguimo == null) {
        break missingId;
      }

      id = R.id.xyb;
      TextView xyb = ViewBindings.findChildViewById(rootView, id);
      if (xyb == null) {
        break missingId;
      }

      id = R.id.yingyezhizhao;
      RelativeLayout yingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (yingyezhizhao == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameter order, and the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityPostcomBinding((LinearLayout) rootView, biaoti, faburen, gongshimingcheng,
          gongzuodidian, guanfangwangzhi, iv, ivtwo, name, neirongyaoqiu, pipeifeilei,
          pipeiguanjianchi, qiyesuoshuhangye, qiyesuozaidi, binding_titleBase, weixingongzonghao,
          wodezhiwu, xianyourenyuanguimo, xyb, yingyezhizhao);
    }
    // Runs only after a break, with id still holding the first absent view. getResourceName turns
    // that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
