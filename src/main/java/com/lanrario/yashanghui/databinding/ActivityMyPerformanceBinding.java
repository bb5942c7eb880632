/*
 * Binds the activity_my_performance layout to seven typed fields: three ConstraintLayouts named
 * cl_*, a ConstraintLayout named layoutTitleBar, an ImageView and two TextViews. inflate creates
 * the tree and passes its root to bind, which finds each child below the root and then builds the
 * object through the private constructor, so no field of a returned instance is null. A layout
 * missing any one of the seven views fails with an exception naming that view, rather than
 * yielding a partly filled binding.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityMyPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clPotential;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBarName;

  private ActivityMyPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterprise, @NonNull ConstraintLayout clPersonal,
      @NonNull ConstraintLayout clPotential, @NonNull ImageView ivTitleBarBack,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBarName) {
    this.rootView = rootView;
    this.clEnterprise = clEnterprise;
    this.clPersonal = clPersonal;
    this.clPotential = clPotential;
    this.ivTitleBarBack = ivTitleBarBack;
    this.layoutTitleBar = layoutTitleBar;
    this.tvTitle = tvTitle;
    this.tvTitleBarName = tvTitleBarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ XML attributes have no parent to resolve against, so the
    // root gets no layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the inflated tree has
    // already been added as a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The seven lookups run in alphabetical order of ID name. If cl_enterprise and tv_title are
      // both absent, the first check ends the search, and only cl_enterprise is reported.
      id = R.id.cl_enterprise;
      ConstraintLayout clEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.cl_personal;
      ConstraintLayout clPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.cl_potential;
      ConstraintLayout clPotential = ViewBindings.findChildViewById(rootView, id);
      if (clPotential == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // layout_title_bar, iv_title_bar_back and tv_title_bar_name are each searched for from the
      // root. findChildViewById matches any descendant, not only direct children, so each view is
      // required wherever it sits below the root.
      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. The cast runs only after every child check
      // passes, so a wrong root type surfaces as ClassCastException.
      return new ActivityMyPerformanceBinding((ConstraintLayout) rootView, clEnterprise, clPersonal,
          clPotential, ivTitleBarBack, layoutTitleBar, tvTitle, tvTitleBarName);
    }
    // Only the failing ID reaches here, because each step sets id before its lookup. The message
    // carries that ID's resource name, for example one ending in id/cl_enterprise when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
