/*
 * Gives typed access to the views of the activity_docking_messages layout, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind looks up each required
 * child by id and returns a binding only when all of them are found; otherwise it throws, naming
 * the first id that is missing in its lookup order.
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

public final class ActivityDockingMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarBack;

  /**
   * A child ConstraintLayout found by id, separate from the private root of the same type.
   */
  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final TextView tvBusinessOpportunity;

  @NonNull
  public final TextView tvGetBusinessOpportunity;

  @NonNull
  public final TextView tvTitleBarName;

  private ActivityDockingMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarBack, @NonNull ConstraintLayout layoutTitleBar,
      @NonNull TextView tvBusinessOpportunity, @NonNull TextView tvGetBusinessOpportunity,
      @NonNull TextView tvTitleBarName) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.layoutTitleBar = layoutTitleBar;
    this.tvBusinessOpportunity = tvBusinessOpportunity;
    this.tvGetBusinessOpportunity = tvGetBusinessOpportunity;
    this.tvTitleBarName = tvTitleBarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDockingMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach set to false means this form never touches a parent, so it
    // cannot hit the null parent case of the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDockingMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own ConstraintLayout, which bind
    // needs for its cast; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_docking_messages, parent, false);
    // A true flag with a null parent calls addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDockingMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup writes id before searching, so after any break the error path below knows
    // exactly which view was absent.
    missingId: {
      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // The declared local type must match the view's class in the layout, because the generic
      // lookup result is cast on assignment and a mismatch throws ClassCastException.
      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_business_opportunity;
      TextView tvBusinessOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessOpportunity == null) {
        break missingId;
      }

      id = R.id.tv_get_business_opportunity;
      TextView tvGetBusinessOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBusinessOpportunity == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root cast fails with
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityDockingMessagesBinding((ConstraintLayout) rootView, ivTitleBarBack,
          layoutTitleBar, tvBusinessOpportunity, tvGetBusinessOpportunity, tvTitleBarName);
    }
    // Converts the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
