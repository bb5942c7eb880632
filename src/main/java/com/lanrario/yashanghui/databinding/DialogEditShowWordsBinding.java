/*
 * Binds the dialog_edit_show_words layout, a ConstraintLayout root with tv_cancel, tv_delete and
 * tv_edit. inflate builds the view and calls bind, which looks up the three TextViews and throws
 * if any is missing. The root is exposed twice: getRoot returns the private rootView_, and the
 * public field rootView holds the same ConstraintLayout. This is because bind passes one view,
 * cast twice, to both parameters.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogEditShowWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Public copy of the root reference. It is never a child lookup, so it cannot trigger the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private DialogEditShowWordsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogEditShowWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditShowWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_show_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to ConstraintLayout before any lookup, so a root of another type fails
   * with ClassCastException even when all three children exist. The result of that cast becomes
   * the public rootView field.
   */
  @NonNull
  public static DialogEditShowWordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new DialogEditShowWordsBinding((ConstraintLayout) rootView, rootView2, tvCancel,
          tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
