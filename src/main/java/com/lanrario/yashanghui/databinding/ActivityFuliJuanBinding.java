/*
 * Binds the activity_fuli_juan layout, with a ConstraintLayout root, to an object holding a
 * Banner, three ImageViews and an ImageTitleBar. Both inflate overloads pass through to bind,
 * which looks up the five children in order and throws naming the first missing id. Otherwise it
 * builds the binding through the private constructor, so no field is null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.youth.banner.Banner;

public final class ActivityFuliJuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageTitleBar titleBar;

  private ActivityFuliJuanBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannder,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageTitleBar titleBar) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuliJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuliJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater.inflate with attach true would return parent
    // instead of the layout root; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_fuli_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuliJuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set, so control skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.bannder;
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // Example: with title_bar absent and the other four present, the four earlier lookups
      // succeed, the break leaves id as R.id.title_bar, and the message names title_bar.
      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFuliJuanBinding((ConstraintLayout) rootView, bannder, iv1, iv2, iv3,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
