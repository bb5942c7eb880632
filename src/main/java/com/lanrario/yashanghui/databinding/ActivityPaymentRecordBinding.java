/*
 * Binds the activity_payment_record layout, rooted at a ConstraintLayout, to six typed child
 * fields. These include a back ImageView, a nested ConstraintLayout, a SmartRefreshLayout, a
 * RecyclerView and two TextViews. inflate builds the tree and calls bind. bind looks up each id in
 * order, throws a NullPointerException naming the first id not found, and otherwise passes all
 * views to the private constructor.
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

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarBack;

  /**
   * Shares the ConstraintLayout type with the root, but it is a separate view found by its own id,
   * not the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLayout;

  /**
   * Both the field and the id are named time; the lookup requires a TextView under that id.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitleBarName;

  private ActivityPaymentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarBack, @NonNull ConstraintLayout layoutTitleBar,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvLayout, @NonNull TextView time,
      @NonNull TextView tvTitleBarName) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.layoutTitleBar = layoutTitleBar;
    this.refresh = refresh;
    this.rvLayout = rvLayout;
    this.time = time;
    this.tvTitleBarName = tvTitleBarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root, because inflating attached would return parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The lookup order here sets which id is reported when several are missing: only the first
    // failure in this order is named.
    missingId: {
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

      // If this lookup fails, id equals R.id.time, so the thrown message ends in id/time.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      // The rootView cast happens only here, after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityPaymentRecordBinding((ConstraintLayout) rootView, ivTitleBarBack,
          layoutTitleBar, refresh, rvLayout, time, tvTitleBarName);
    }
    // getResourceName resolves the failed id through the resources of rootView's context into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
