/*
 * Binds the views of the activity_fuli_ge layout into one object that holds a ConstraintLayout
 * root, an EditText, a RecyclerView, a SmartRefreshLayout, an ImageTitleBar and a TextView. Both
 * inflate overloads end in bind, which looks up each child by id and throws if one is absent.
 * Otherwise bind builds the instance through the private constructor, so every final field is set
 * once and is non-null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityFuliGeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerGe;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityFuliGeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView recyclerGe, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTitleBar titleSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerGe = recyclerGe;
    this.refresh = refresh;
    this.titleSearch = titleSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuliGeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuliGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root's attributes become layout params, but attach stays
    // false because LayoutInflater.inflate with attach true returns the parent instead of the
    // inflated root that bind needs. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_fuli_ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuliGeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return below, so control reaches
    // the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_ge;
      RecyclerView recyclerGe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGe == null) {
        break missingId;
      }

      // Example: if edit_search and recycler_ge are found but refresh is not, the block breaks
      // with id equal to R.id.refresh, so the message names refresh and the title_search and
      // tv_search lookups never run.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_search;
      ImageTitleBar titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityFuliGeBinding((ConstraintLayout) rootView, editSearch, recyclerGe, refresh,
          titleSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
