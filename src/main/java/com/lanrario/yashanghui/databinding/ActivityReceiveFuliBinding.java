/*
 * Wraps the views of R.layout.activity_receive_fuli in typed final fields, so callers do not
 * repeat lookups; the root is a ConstraintLayout holding a Banner, two ImageViews and an
 * ImageTitleBar. Both inflate overloads end in bind, which callers can also use on a view tree
 * that already exists. bind looks up each child by id and either builds the object or throws an
 * exception naming the first id it could not find. Instances do not change after construction.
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

public final class ActivityReceiveFuliBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageTitleBar titleBar;

  private ActivityReceiveFuliBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannder,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageTitleBar titleBar) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout root rather than parent; attaching is then done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receive_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveFuliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bannder;
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order bannder, iv1, iv2, title_bar, and only the first missing one is
      // reported.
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

      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReceiveFuliBinding((ConstraintLayout) rootView, bannder, iv1, iv2,
          titleBar);
    }
    // Example: if iv1 is missing, id still holds R.id.iv1 and getResourceName yields a name of the
    // form package:id/iv1, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
