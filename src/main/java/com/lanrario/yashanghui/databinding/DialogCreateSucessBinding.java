/*
 * Binds the dialog_create_sucess layout: a FrameLayout root with btn_save, close, content and
 * title, which are the IDs of dialog_create_dialog plus the close ImageView. inflate builds the
 * views and passes the root to bind. bind checks the four IDs in turn and builds the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogCreateSucessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * The only child that is not a TextView. Because lookups run in declaration order, a layout
   * lacking both close and title reports close.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogCreateSucessBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. bind
    // then needs that root to be a FrameLayout for the cast at the end.
    View root = inflater.inflate(R.layout.dialog_create_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateSucessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      return new DialogCreateSucessBinding((FrameLayout) rootView, btnSave, close, content, title);
    }
    // id holds the last value assigned before the break, which is the ID of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
