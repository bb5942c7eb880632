/*
 * Gives typed access to the views of the activity_message_new_list layout: a RecyclerView, a
 * SmartRefreshLayout under id refresh, and an ImageTitleBar under id title_bar. inflate creates
 * the view tree, and bind resolves the three views from its root in the order recyclerView,
 * refresh, title_bar. The first one not found stops bind with a NullPointerException naming its
 * id. The cast at the end requires the root to be a LinearLayout.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityMessageNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleBar;

  /**
   * Takes the already-found views and keeps them in final fields. No lookup happens here.
   */
  private ActivityMessageNewListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Whether the root is added to it
    // depends on attachToParent in the next step.
    View root = inflater.inflate(R.layout.activity_message_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // If the root is not a ViewGroup, this first lookup already returns null, so recyclerView is
      // the id reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all three lookups have succeeded. A root of another type than LinearLayout
      // throws a ClassCastException here instead of the missing-view exception.
      return new ActivityMessageNewListBinding((LinearLayout) rootView, recyclerView, refresh,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
