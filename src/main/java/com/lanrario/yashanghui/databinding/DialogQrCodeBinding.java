/*
 * Binds the dialog_qr_code layout, whose root is a FrameLayout holding two ImageViews and one
 * RelativeLayout. inflate creates the tree from the layout and calls bind. bind resolves the three
 * IDs in order and builds the binding only if each is found; otherwise it throws, naming the first
 * missing ID.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogQrClose;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final ImageView qrImg;

  private DialogQrCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogQrClose,
      @NonNull RelativeLayout line, @NonNull ImageView qrImg) {
    this.rootView = rootView;
    this.dialogQrClose = dialogQrClose;
    this.line = line;
    this.qrImg = qrImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each null result jumps out of the labeled block with id still holding this lookup's ID.
      id = R.id.dialog_qr_close;
      ImageView dialogQrClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrClose == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogQrCodeBinding((FrameLayout) rootView, dialogQrClose, line, qrImg);
    }
    // Turns the failing ID into its package:type/entry name, for example
    // com.lanrario.yashanghui:id/qr_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
