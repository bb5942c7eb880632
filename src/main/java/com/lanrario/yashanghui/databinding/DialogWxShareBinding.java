/*
 * Gives typed access to the dialog_wx_share layout: its ConstraintLayout root, a cancel Button and
 * a shareWx TextView. The inflate overloads create the tree and bind resolves both children by id.
 * bind returns a complete binding or throws, naming the first missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogWxShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView shareWx;

  private DialogWxShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull TextView shareWx) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned root is the layout's own
    // root and addView performs the one attachment.
    View root = inflater.inflate(R.layout.dialog_wx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, cancel then share_wx, and each stores its id first, so the
    // exception reports the first view that is absent.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.share_wx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // fails.
      return new DialogWxShareBinding((ConstraintLayout) rootView, cancel, shareWx);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
