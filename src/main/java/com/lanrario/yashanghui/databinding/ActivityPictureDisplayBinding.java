/*
 * Binds the activity_picture_display layout to a ConstraintLayout root and a single required
 * ViewPager child. inflate builds the tree unattached and passes it to bind, which adds nothing
 * but the lookup. bind returns the binding when the ViewPager is found and throws, naming its id,
 * when it is not.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrario.yashanghui.R;

public final class ActivityPictureDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The androidx ViewPager, not ViewPager2, so the layout must use that class at R.id.viewPager or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityPictureDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root itself is returned; attaching, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_picture_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id keeps its camel-case resource name, which here matches the field name exactly.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityPictureDisplayBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
