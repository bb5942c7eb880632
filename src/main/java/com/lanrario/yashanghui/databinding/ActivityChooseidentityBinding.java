/*
 * Binds the activity_chooseidentity layout. The title bar's back image, right image and title text
 * are separate fields here rather than one nested binding, alongside the title bar itself and the
 * com and per layouts. inflate builds the LinearLayout tree, and bind collects the six children by
 * id before calling the constructor. A binding therefore exists only when all six were found, and
 * its fields never change afterwards.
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

public final class ActivityChooseidentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout com;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivTitleBaseRight;

  @NonNull
  public final RelativeLayout per;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  private ActivityChooseidentityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout com, @NonNull ImageView ivTitleBaseBack,
      @NonNull ImageView ivTitleBaseRight, @NonNull RelativeLayout per,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitleBase) {
    this.rootView = rootView;
    this.com = com;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivTitleBaseRight = ivTitleBaseRight;
    this.per = per;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseidentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built from the root's layout_* attributes until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseidentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chooseidentity, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseidentityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // ids are checked in the order com, iv_title_base_back, iv_title_base_right, per, title_bar,
    // tv_title_base. The first absent one stops the search: with per missing, id ends as R.id.per,
    // and title_bar and tv_title_base are never looked up.
    missingId: {
      id = R.id.com;
      RelativeLayout com = ViewBindings.findChildViewById(rootView, id);
      if (com == null) {
        break missingId;
      }

      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_title_base_right;
      ImageView ivTitleBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseRight == null) {
        break missingId;
      }

      id = R.id.per;
      RelativeLayout per = ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBase == null) {
        break missingId;
      }

      return new ActivityChooseidentityBinding((LinearLayout) rootView, com, ivTitleBaseBack,
          ivTitleBaseRight, per, titleBar, tvTitleBase);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
