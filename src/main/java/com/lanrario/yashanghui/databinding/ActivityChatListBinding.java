/*
 * Binds the activity_chat_list layout. Its LinearLayout root is kept in rootLayout, while the
 * public rootView field is a FrameLayout child found under the id rootView. bind finds that child
 * and the titles bar, then builds the instance; getRoot returns the outer layout, not the rootView
 * field.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A child found by R.id.rootView, a different object from the one getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageTitleBar titles;

  private ActivityChatListBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout rootView,
      @NonNull ImageTitleBar titles) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rootView;
      // Named rootView_ because the parameter rootView is still needed for the next lookup, for
      // the cast in the constructor call and for the error message.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.titles;
      ImageTitleBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      return new ActivityChatListBinding((LinearLayout) rootView, rootView_, titles);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
