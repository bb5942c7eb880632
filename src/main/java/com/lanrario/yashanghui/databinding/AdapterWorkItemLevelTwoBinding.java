/*
 * Binds the second-level sort row layout, a LinearLayout containing one TextView, to a holder with
 * typed access to both. Either inflate overload ends in bind, which looks up sort_level_two and
 * returns the holder or throws when that view is absent.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class AdapterWorkItemLevelTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortLevelTwo;

  private AdapterWorkItemLevelTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortLevelTwo) {
    this.rootView = rootView;
    this.sortLevelTwo = sortLevelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_work_item_level_two, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView, so
    // callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkItemLevelTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can name this id.
      id = R.id.sort_level_two;
      TextView sortLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (sortLevelTwo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new AdapterWorkItemLevelTwoBinding((LinearLayout) rootView, sortLevelTwo);
    }
    // Reached only by break, that is, only when sort_level_two was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
