/*
 * Gives the activity_my_performance_two layout typed access to an ImageView, a ConstraintLayout
 * named layoutTitleBar, a SmartRefreshLayout, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, which searches below the root for five IDs in a fixed order and
 * constructs the object only when all five are present. If one is missing, bind raises
 * NullPointerException naming it, so no field of a returned instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;

public final class ActivityMyPerformanceTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvTitleBarName;

  private ActivityMyPerformanceTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarBack, @NonNull ConstraintLayout layoutTitleBar,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvTitleBarName) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.layoutTitleBar = layoutTitleBar;
    this.refresh = refresh;
    this.rvLayout = rvLayout;
    this.tvTitleBarName = tvTitleBarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. A
    // caller that will add the view to a known container can use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. Attaching is done separately below, so the
    // return value is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_my_performance_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceTwoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Order matters only for the error. With both refresh and rv_layout missing, the refresh
      // check fails first, and rv_layout is never searched.
      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      // This line is reached only after all five views are found. The cast requires the layout's
      // top element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMyPerformanceTwoBinding((ConstraintLayout) rootView, ivTitleBarBack,
          layoutTitleBar, refresh, rvLayout, tvTitleBarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
