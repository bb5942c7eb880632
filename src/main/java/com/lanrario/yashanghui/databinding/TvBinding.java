/*
 * Binds the tv layout, whose root is itself a TextView, so the binding's root and its shopRbXiala
 * field are the same object. bind does no id lookup; it only rejects a null root and casts.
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
public final class TvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shopRbXiala;

  private TvBinding(@NonNull TextView rootView, @NonNull TextView shopRbXiala) {
    this.rootView = rootView;
    this.shopRbXiala = shopRbXiala;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById here because the root is this view. The cast replaces the
    // search, and a root that is not a TextView throws ClassCastException.
    TextView shopRbXiala = (TextView) rootView;

    return new TvBinding((TextView) rootView, shopRbXiala);
  }
}
