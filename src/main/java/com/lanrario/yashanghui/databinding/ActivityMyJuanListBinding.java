/*
 * Holds typed references to the activity_my_juan_list layout's RecyclerView, SmartRefreshLayout,
 * TabLayout and ImageTitleBar, found once so callers use fields instead of lookups. inflate builds
 * the view tree and delegates to bind, and bind can also be called on a tree inflated elsewhere.
 * Each lookup must succeed before the next one runs, and the private constructor is reached only
 * after all four succeed. As a result, no field of a returned object is null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityMyJuanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tabMy;

  @NonNull
  public final ImageTitleBar titleMy;

  private ActivityMyJuanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMy, @NonNull SmartRefreshLayout refresh,
      @NonNull TabLayout tabMy, @NonNull ImageTitleBar titleMy) {
    this.rootView = rootView;
    this.recyclerMy = recyclerMy;
    this.refresh = refresh;
    this.tabMy = tabMy;
    this.titleMy = titleMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJuanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater. The parent is therefore used
    // only for layout params, and a missing-view exception from bind comes after the view is
    // already added.
    View root = inflater.inflate(R.layout.activity_my_juan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJuanListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, which decides the reported ID when several
      // views are absent. For example, with both refresh and title_my missing, the block exits at
      // refresh, and only that name appears in the message.
      id = R.id.recycler_my;
      RecyclerView recyclerMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_my;
      TabLayout tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      id = R.id.title_my;
      ImageTitleBar titleMy = ViewBindings.findChildViewById(rootView, id);
      if (titleMy == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityMyJuanListBinding((ConstraintLayout) rootView, recyclerMy, refresh, tabMy,
          titleMy);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
