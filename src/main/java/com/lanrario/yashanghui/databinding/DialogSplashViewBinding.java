/*
 * Binds the dialog_splash_view layout, a FrameLayout root with four TextViews, to public final
 * fields. Callers get the binding from inflate, which inflates the layout and passes the root to
 * bind, or by calling bind on an existing tree. bind requires all four ids and fails on the first
 * one missing.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogSplashViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView userXiy;

  @NonNull
  public final TextView yinXiy;

  private DialogSplashViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnYes, @NonNull TextView userXiy, @NonNull TextView yinXiy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.userXiy = userXiy;
    this.yinXiy = yinXiy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several ids are absent,
      // this order decides which one the exception reports.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.userXiy;
      TextView userXiy = ViewBindings.findChildViewById(rootView, id);
      if (userXiy == null) {
        break missingId;
      }

      id = R.id.yinXiy;
      TextView yinXiy = ViewBindings.findChildViewById(rootView, id);
      if (yinXiy == null) {
        break missingId;
      }

      return new DialogSplashViewBinding((FrameLayout) rootView, btnCancel, btnYes, userXiy,
          yinXiy);
    }
    // Resources.getResourceName returns the full name in package:type/entry form, so the exception
    // text points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
