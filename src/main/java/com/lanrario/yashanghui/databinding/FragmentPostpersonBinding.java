/*
 * Wraps the fragment_postperson layout, which has no child views to bind, so the binding holds
 * only its ConstraintLayout root. inflate creates the tree and hands it to bind, which only checks
 * the root and casts it.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrario.yashanghui.R;

/**
 * 这是一个自定义的 `FragmentPostpersonBinding` 类，用于将 XML 布局文件绑定到 Java 视图对象
 */
public final class FragmentPostpersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPostpersonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching separate; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_postperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostpersonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new FragmentPostpersonBinding((ConstraintLayout) rootView);
  }
}
