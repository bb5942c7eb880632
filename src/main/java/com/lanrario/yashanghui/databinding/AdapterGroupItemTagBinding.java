/*
 * Binds the adapter_group_item_tag layout, whose FrameLayout root exposes no id'd child, so the
 * binding carries only the root, and bind just checks for null and casts.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.yashanghui.R;

public final class AdapterGroupItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterGroupItemTagBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_group_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup occurs, so any FrameLayout passes, whatever it contains.
   */
  @NonNull
  public static AdapterGroupItemTagBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check throws a
    // NullPointerException with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a FrameLayout.
    return new AdapterGroupItemTagBinding((FrameLayout) rootView);
  }
}
