/*
 * Wraps the activity_needlist layout, whose only bound child is the title section, held as a
 * nested LayoutTitleBinding. inflate inflates the XML and passes the root to bind. bind throws
 * NullPointerException naming title_base if that view is absent below the root, and otherwise
 * returns the wrapped binding.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityNeedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityNeedlistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attaching follows only when the caller asks, using
    // the given parent.
    View root = inflater.inflate(R.layout.activity_needlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedlistBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The found view is bound again through LayoutTitleBinding.bind. A failure there propagates
      // directly, not through the message below.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // The root must be a LinearLayout, and any other type throws ClassCastException here.
      return new ActivityNeedlistBinding((LinearLayout) rootView, binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
