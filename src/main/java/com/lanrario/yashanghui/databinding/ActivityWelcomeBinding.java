/*
 * Holds the FrameLayout root of the activity_welcome layout and its single required ImageView,
 * welPic. inflate builds the tree and defers to bind, which rejects any tree that lacks welPic.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView welPic;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView welPic) {
    this.rootView = rootView;
    this.welPic = welPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block so its id can be reported.
    int id;
    // With only one lookup, the failure path can report nothing but the welPic id.
    missingId: {
      id = R.id.welPic;
      ImageView welPic = ViewBindings.findChildViewById(rootView, id);
      if (welPic == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityWelcomeBinding((FrameLayout) rootView, welPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
