/*
 * Holds typed references to the views of the activity_demanddetail layout, so callers reach them
 * as fields instead of repeating id lookups. Both inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds each required child by id, wraps the
 * title_base subtree in its own LayoutTitleBinding, and hands everything to the private
 * constructor. bind can also be used on a view inflated elsewhere; it either returns a fully
 * populated object or throws, so no view field of a returned instance is null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * Instances come only from bind, because the constructor is private; after construction the object
 * holds nothing but these final references.
 */
public final class ActivityDemanddetailBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commsg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView demandNamekeyword;

  @NonNull
  public final TextView descom;

  @NonNull
  public final TextView dizhitv;

  @NonNull
  public final TextView fuzhi;

  @NonNull
  public final TextView fuzhigongshidizhi;

  @NonNull
  public final TextView fuzhigongzhonghao;

  @NonNull
  public final TextView gongshiguanwangtv;

  @NonNull
  public final TextView gongzhonghaotv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivcom;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView namecom;

  @NonNull
  public final TextView title;

  /**
   * This is not a view but the nested binding for the included title_base layout, so that layout's
   * own views are reached through this object's fields.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView yutaliaotian;

  private ActivityDemanddetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commsg,
      @NonNull TextView content, @NonNull TextView demandNamekeyword, @NonNull TextView descom,
      @NonNull TextView dizhitv, @NonNull TextView fuzhi, @NonNull TextView fuzhigongshidizhi,
      @NonNull TextView fuzhigongzhonghao, @NonNull TextView gongshiguanwangtv,
      @NonNull TextView gongzhonghaotv, @NonNull ImageView iv, @NonNull ImageView ivcom,
      @NonNull TextView kind, @NonNull TextView name, @NonNull TextView namecom,
      @NonNull TextView title, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView yutaliaotian) {
    // Only assigns fields; every lookup and null check has already happened in bind before this
    // runs.
    this.rootView = rootView;
    this.commsg = commsg;
    this.content = content;
    this.demandNamekeyword = demandNamekeyword;
    this.descom = descom;
    this.dizhitv = dizhitv;
    this.fuzhi = fuzhi;
    this.fuzhigongshidizhi = fuzhigongshidizhi;
    this.fuzhigongzhonghao = fuzhigongzhonghao;
    this.gongshiguanwangtv = gongshiguanwangtv;
    this.gongzhonghaotv = gongzhonghaotv;
    this.iv = iv;
    this.ivcom = ivcom;
    this.kind = kind;
    this.name = name;
    this.namecom = namecom;
    this.title = title;
    this.titleBase = titleBase;
    this.yutaliaotian = yutaliaotian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known: the layout is inflated detached, so the root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityDemanddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemanddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater can use the parent to
    // build the root's LayoutParams while leaving the add step to the code below; this way root is
    // always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_demanddetail, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still ends in an exception even though the
    // root may already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one produced by inflate;
   * rootView itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityDemanddetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.commsg;
      LinearLayout commsg = ViewBindings.findChildViewById(rootView, id);
      if (commsg == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if both content and kind were
      // absent, only content's id would be reported, because it is checked first.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.demandNamekeyword;
      TextView demandNamekeyword = ViewBindings.findChildViewById(rootView, id);
      if (demandNamekeyword == null) {
        break missingId;
      }

      id = R.id.descom;
      TextView descom = ViewBindings.findChildViewById(rootView, id);
      if (descom == null) {
        break missingId;
      }

      id = R.id.dizhitv;
      TextView dizhitv = ViewBindings.findChildViewById(rootView, id);
      if (dizhitv == null) {
        break missingId;
      }

      id = R.id.fuzhi;
      TextView fuzhi = ViewBindings.findChildViewById(rootView, id);
      if (fuzhi == null) {
        break missingId;
      }

      id = R.id.fuzhigongshidizhi;
      TextView fuzhigongshidizhi = ViewBindings.findChildViewById(rootView, id);
      if (fuzhigongshidizhi == null) {
        break missingId;
      }

      id = R.id.fuzhigongzhonghao;
      TextView fuzhigongzhonghao = ViewBindings.findChildViewById(rootView, id);
      if (fuzhigongzhonghao == null) {
        break missingId;
      }

      id = R.id.gongshiguanwangtv;
      TextView gongshiguanwangtv = ViewBindings.findChildViewById(rootView, id);
      if (gongshiguanwangtv == null) {
        break missingId;
      }

      id = R.id.gongzhonghaotv;
      TextView gongzhonghaotv = ViewBindings.findChildViewById(rootView, id);
      if (gongzhonghaotv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivcom;
      ImageView ivcom = ViewBindings.findChildViewById(rootView, id);
      if (ivcom == null) {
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

      id = R.id.namecom;
      TextView namecom = ViewBindings.findChildViewById(rootView, id);
      if (namecom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title_base is fetched as a plain View because only its presence is checked here; its
      // children are bound by LayoutTitleBinding.bind on the next step.
      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs before yutaliaotian is looked up, so anything thrown while binding the nested layout
      // surfaces before a later missing id in this method could be reported.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.yutaliaotian;
      TextView yutaliaotian = ViewBindings.findChildViewById(rootView, id);
      if (yutaliaotian == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivityDemanddetailBinding((LinearLayout) rootView, commsg, content,
          demandNamekeyword, descom, dizhitv, fuzhi, fuzhigongshidizhi, fuzhigongzhonghao,
          gongshiguanwangtv, gongzhonghaotv, iv, ivcom, kind, name, namecom, title, binding_titleBase,
          yutaliaotian);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is raised here, at bind time, rather than later when a null field would be
    // dereferenced in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
