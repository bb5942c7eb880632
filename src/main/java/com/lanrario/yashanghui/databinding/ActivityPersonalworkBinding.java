/*
 * Binds the activity_personalwork layout, whose only required child is the included title area,
 * held as a nested LayoutTitleBinding beside the LinearLayout root. The inflate overloads and bind
 * follow the same path. The tree is inflated without attaching it, then added to the parent by
 * hand if asked. bind throws if title_base is missing.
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

public final class ActivityPersonalworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference this binding holds; other views in the layout are reached through
   * getRoot.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityPersonalworkBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPersonalworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_personalwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPersonalworkBinding((LinearLayout) rootView, binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
