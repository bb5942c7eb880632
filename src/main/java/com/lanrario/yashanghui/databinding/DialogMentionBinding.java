/*
 * Binds the dialog_mention layout, a FrameLayout root holding two TextViews, des and tv_confirm.
 * inflate produces the view and passes it to bind. bind finds both children by ID and throws a
 * NullPointerException naming the first absent one, so an instance always holds both.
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

public final class DialogMentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView tvConfirm;

  private DialogMentionBinding(@NonNull FrameLayout rootView, @NonNull TextView des,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.des = des;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so the returned
    // binding's root is always this layout's top view.
    View root = inflater.inflate(R.layout.dialog_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMentionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogMentionBinding((FrameLayout) rootView, des, tvConfirm);
    }
    // The reported name ends in id/des whenever des is absent, regardless of tv_confirm. It ends
    // in id/tv_confirm only when des was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
