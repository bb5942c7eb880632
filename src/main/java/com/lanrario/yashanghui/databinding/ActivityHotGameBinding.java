/*
 * Connects the activity_hot_game layout, rooted at a LinearLayout, to its RecyclerView,
 * ImageTitleBar and SmartRefreshLayout. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind finds the three children by id
 * and returns a binding, or throws naming the first id it could not find.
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

public final class ActivityHotGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageTitleBar hotTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityHotGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecycler, @NonNull ImageTitleBar hotTitle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.hotRecycler = hotRecycler;
    this.hotTitle = hotTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_hot_game, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotGameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups stop at the first null one; id keeps that value for the message after the block. If
    // hot_recycler is missing, hot_title and refresh are never looked up.
    missingId: {
      id = R.id.hot_recycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.hot_title;
      ImageTitleBar hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityHotGameBinding((LinearLayout) rootView, hotRecycler, hotTitle, refresh);
    }
    // Turns the missing numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
