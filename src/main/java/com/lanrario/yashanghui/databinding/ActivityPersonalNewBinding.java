/*
 * Wraps the inflated activity_personal_new layout, holding typed references to its root
 * LinearLayout and to every child view the layout must contain. Both inflate methods end in bind,
 * and a caller holding an already inflated tree can call bind directly. bind looks up each
 * required id in a fixed order and builds the instance only when all of them are present. The
 * title area is held as a nested LayoutTitleBinding rather than a bare view. All references are
 * final, so a binding points at the same views for its whole life.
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

public final class ActivityPersonalNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the passed root to this class, so a layout whose top element is
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChooseView dq;

  @NonNull
  public final ItemChooseView gzjy;

  @NonNull
  public final TextView inputPhone;

  @NonNull
  public final ImageView ivItemviewChooseRighttag;

  @NonNull
  public final ItemChooseView nc;

  @NonNull
  public final ItemChooseView nl;

  @NonNull
  public final TextView realCard;

  @NonNull
  public final TextView realName;

  @NonNull
  public final EditText relCard;

  @NonNull
  public final EditText releed;

  /**
   * Nested binding for the included title layout, built in bind from the view found under
   * R.id.title_base; the title's own children are reached through it, not through this class.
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

  private ActivityPersonalNewBinding(@NonNull LinearLayout rootView, @NonNull ItemChooseView dq,
      @NonNull ItemChooseView gzjy, @NonNull TextView inputPhone,
      @NonNull ImageView ivItemviewChooseRighttag, @NonNull ItemChooseView nc,
      @NonNull ItemChooseView nl, @NonNull TextView realCard, @NonNull TextView realName,
      @NonNull EditText relCard, @NonNull EditText releed, @NonNull LayoutTitleBinding titleBase,
      @NonNull RelativeLayout touxiang, @NonNull ImageView touxiangiv, @NonNull ItemChooseView wdzw,
      @NonNull ItemChooseView xb, @NonNull ItemChooseView xl, @NonNull TextView xyb) {
    this.rootView = rootView;
    this.dq = dq;
    this.gzjy = gzjy;
    this.inputPhone = inputPhone;
    this.ivItemviewChooseRighttag = ivItemviewChooseRighttag;
    this.nc = nc;
    this.nl = nl;
    this.realCard = realCard;
    this.realName = realName;
    this.relCard = relCard;
    this.releed = releed;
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
  public static ActivityPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below makes inflate return the new root view itself
    // rather than the parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_personal_new, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalNewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first required view
    // that was not found.
    int id;
    // Every successful path returns from inside this block, so falling out of it happens only
    // through a break on a null lookup.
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

      id = R.id.input_phone;
      TextView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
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

      id = R.id.real_card;
      TextView realCard = ViewBindings.findChildViewById(rootView, id);
      if (realCard == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.relCard;
      EditText relCard = ViewBindings.findChildViewById(rootView, id);
      if (relCard == null) {
        break missingId;
      }

      id = R.id.releed;
      EditText releed = ViewBindings.findChildViewById(rootView, id);
      if (releed == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Reached only once title_base exists; the nested bind then checks that view's own children
      // in the same way.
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

      // The views go in the order the constructor declares them, which differs from the lookup
      // order only in that the nested title binding replaces the raw title view.
      return new ActivityPersonalNewBinding((LinearLayout) rootView, dq, gzjy, inputPhone,
          ivItemviewChooseRighttag, nc, nl, realCard, realName, relCard, releed, binding_titleBase,
          touxiang, touxiangiv, wdzw, xb, xl, xyb);
    }
    // Example: if R.id.nc is absent, the checks from dq through ivItemviewChooseRighttag pass, id
    // is set to R.id.nc, the lookup returns null, and the message ends with that id's resource
    // name, of the form package:id/nc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
