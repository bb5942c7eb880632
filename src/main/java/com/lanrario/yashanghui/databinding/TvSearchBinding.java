/*
 * Binds the tv_search layout, a single TextView that serves as both root and shopRbXiala. The
 * inflate overloads build that view and pass it to bind, which only checks for null and casts.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrario.yashanghui.R;

@SuppressWarnings("ALL")
public final class TvSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shopRbXiala;

  private TvSearchBinding(@NonNull TextView rootView, @NonNull TextView shopRbXiala) {
    this.rootView = rootView;
    this.shopRbXiala = shopRbXiala;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvSearchBinding bind(@NonNull View rootView) {
    // Rejects null before the casts, giving a NullPointerException with the message rootView
    // rather than a failure inside a cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same instance as the root: text or listeners set through shopRbXiala also affect
    // getRoot(), since both fields reference one TextView.
    TextView shopRbXiala = (TextView) rootView;

    return new TvSearchBinding((TextView) rootView, shopRbXiala);
  }
}
