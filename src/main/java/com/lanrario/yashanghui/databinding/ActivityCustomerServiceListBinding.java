/*
 * Gives typed access to the views of the activity_customer_service_list layout: a checkbox, a
 * RecyclerView, an image view, text views and a nested ConstraintLayout. The inflate overloads
 * build the view tree and pass it to bind. bind looks each id up under the root and hands the
 * results to the private constructor, or throws if one is absent. Fields are final once set, and
 * getRoot returns the outer ConstraintLayout.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityCustomerServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOnline;

  @NonNull
  public final ImageView ivTitleBarBack;

  /**
   * A second ConstraintLayout nested under the root; bind finds it by id like any other child,
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvOnlineTxt;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvTitleBarRight;

  /**
   * Reached only from bind, and the arguments arrive in the same order as they are listed in the
   * return there.
   */
  private ActivityCustomerServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOnline, @NonNull ImageView ivTitleBarBack,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvOnlineTxt, @NonNull TextView tvTitleBarName,
      @NonNull TextView tvTitleBarRight) {
    this.rootView = rootView;
    this.cbOnline = cbOnline;
    this.ivTitleBarBack = ivTitleBarBack;
    this.layoutTitleBar = layoutTitleBar;
    this.rvLayout = rvLayout;
    this.tvOnlineTxt = tvOnlineTxt;
    this.tvTitleBarName = tvTitleBarName;
    this.tvTitleBarRight = tvTitleBarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's ConstraintLayout root, which
    // bind casts. Attaching happens below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_customer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several ids are missing, only the first one reached,
    // starting with cb_online, is named in the exception.
    missingId: {
      id = R.id.cb_online;
      CheckBox cbOnline = ViewBindings.findChildViewById(rootView, id);
      if (cbOnline == null) {
        break missingId;
      }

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

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_online_txt;
      TextView tvOnlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTxt == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_right;
      TextView tvTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRight == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type, even after all seven lookups succeed.
      return new ActivityCustomerServiceListBinding((ConstraintLayout) rootView, cbOnline,
          ivTitleBarBack, layoutTitleBar, rvLayout, tvOnlineTxt, tvTitleBarName, tvTitleBarRight);
    }
    // getResourceName yields the package:id/entry form, so the message points at the exact layout
    // id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
