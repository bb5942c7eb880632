/*
 * Wraps the root view of the line_eeeff2 layout, which exposes no child views, so a binding
 * carries only that root. Both inflate overloads end in bind, which rejects a null root and
 * otherwise stores it unchanged.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.yashanghui.R;

@SuppressWarnings("ALL")
public final class LineEeeff2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineEeeff2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineEeeff2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineEeeff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while attaching is
    // left to the explicit addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.line_eeeff2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineEeeff2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LineEeeff2Binding(rootView);
  }
}
