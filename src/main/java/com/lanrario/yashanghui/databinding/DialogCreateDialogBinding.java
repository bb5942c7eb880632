/*
 * Holds the three TextViews of the dialog_create_dialog layout (btn_save, content and title) under
 * a FrameLayout root. inflate creates the view tree and calls bind. bind resolves each child by ID
 * and returns a binding only when every one is found; otherwise it throws with the missing ID's
 * name.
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

public final class DialogCreateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogCreateDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path. With attachToParent false, a null parent is
      // accepted and simply gives the root no parent layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // content and title are IDs that other dialog bindings here also look up. The search is
      // confined to this rootView, so the same IDs in other layouts do not interfere.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCreateDialogBinding((FrameLayout) rootView, btnSave, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
