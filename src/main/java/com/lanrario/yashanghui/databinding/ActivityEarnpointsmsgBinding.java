/*
 * Binds the activity_earnpointsmsg layout, whose LinearLayout root holds an included title_base
 * layout and the tvinner text view. inflate creates the tree and calls bind. bind checks
 * title_base first, wraps it with LayoutTitleBinding, then checks tvinner, and throws naming the
 * first id it could not find.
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

public final class ActivityEarnpointsmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout rather than a raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvinner;

  private ActivityEarnpointsmsgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBase, @NonNull TextView tvinner) {
    this.rootView = rootView;
    this.titleBase = titleBase;
    this.tvinner = tvinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnpointsmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnpointsmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earnpointsmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnpointsmsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Delegates the nested layout's own lookups to LayoutTitleBinding.bind, applied to the
      // subtree rooted at the view just found.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // If both title_base and tvinner were absent, title_base would be the id reported, because
      // it is checked first.
      id = R.id.tvinner;
      TextView tvinner = ViewBindings.findChildViewById(rootView, id);
      if (tvinner == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityEarnpointsmsgBinding((LinearLayout) rootView, binding_titleBase, tvinner);
    }
    // The lookup that failed left its id in id, and that id is resolved to a name here for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
