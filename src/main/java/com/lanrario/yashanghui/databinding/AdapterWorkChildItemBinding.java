/*
 * Holds the ConstraintLayout root of the work child item layout together with its single
 * RecyclerView, recycChildSort. inflate builds the views and hands the root to bind. bind either
 * finds recyc_child_sort and returns the holder, or throws naming that id.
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

import com.lanrario.yashanghui.R;

public final class AdapterWorkChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycChildSort;

  private AdapterWorkChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycChildSort) {
    this.rootView = rootView;
    this.recycChildSort = recycChildSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, for a caller to add to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, even though attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.adapter_work_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkChildItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold recyc_child_sort when the block is left, so that is
    // the only name the error can report.
    missingId: {
      id = R.id.recyc_child_sort;
      RecyclerView recycChildSort = ViewBindings.findChildViewById(rootView, id);
      if (recycChildSort == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new AdapterWorkChildItemBinding((ConstraintLayout) rootView, recycChildSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
