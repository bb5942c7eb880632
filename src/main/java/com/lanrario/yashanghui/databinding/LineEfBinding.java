/*
 * Holds the root view of the line_ef layout and nothing else, since the layout offers no bound
 * children. inflate(inflater) calls the three-argument form with no parent, which inflates,
 * optionally attaches, then hands the view to bind.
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
public final class LineEfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineEfBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineEfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineEfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_ef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineEfBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView, before any binding
    // is built around it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineEfBinding(rootView);
  }
}
