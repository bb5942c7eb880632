/*
 * Binds the dialog_changenikename layout, whose root is a FrameLayout, to an object holding one
 * EditText and three TextViews. The inflate overloads produce the view and pass it to bind. bind
 * resolves the four children by ID in declaration order and builds the binding only once each has
 * been found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogChangenikenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etChangenickename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNomaldialogDes;

  /**
   * Private, so bind is the only way to build an instance, and every field is set from a lookup
   * that returned non-null.
   */
  private DialogChangenikenameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etChangenickename, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNomaldialogDes) {
    this.rootView = rootView;
    this.etChangenickename = etChangenickename;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNomaldialogDes = tvNomaldialogDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangenikenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangenikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_changenikename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangenikenameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookup order matters only for the error. If both et_changenickename and tv_confirm are
      // absent, the exception names et_changenickename, because the first failure ends the block.
      id = R.id.et_changenickename;
      EditText etChangenickename = ViewBindings.findChildViewById(rootView, id);
      if (etChangenickename == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nomaldialog_des;
      TextView tvNomaldialogDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNomaldialogDes == null) {
        break missingId;
      }

      return new DialogChangenikenameBinding((FrameLayout) rootView, etChangenickename, tvCancel,
          tvConfirm, tvNomaldialogDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
