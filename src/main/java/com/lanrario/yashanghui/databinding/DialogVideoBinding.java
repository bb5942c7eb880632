/*
 * Gives typed access to the dialog_video layout: its RelativeLayout root, a close ImageView and a
 * JzvdStdRound view. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and either returns a binding holding all three views or throws, naming the
 * first id it could not find. The fields are final, so a binding keeps the views it was created
 * with.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.JzvdStdRound;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogVClose;

  @NonNull
  public final JzvdStdRound jzRound;

  /**
   * Private, so instances come only from bind, after every view it needs has been found.
   */
  private DialogVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogVClose, @NonNull JzvdStdRound jzRound) {
    this.rootView = rootView;
    this.dialogVClose = dialogVClose;
    this.jzRound = jzRound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be applied to root, while attach stays false so the
    // addView below is the only attachment; inflating with true would return the parent instead of
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on break id names the first missing view: if
    // dialog_v_close is found but jz_round is not, the message names jz_round.
    missingId: {
      id = R.id.dialog_v_close;
      ImageView dialogVClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogVClose == null) {
        break missingId;
      }

      id = R.id.jz_round;
      JzvdStdRound jzRound = ViewBindings.findChildViewById(rootView, id);
      if (jzRound == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogVideoBinding((RelativeLayout) rootView, dialogVClose, jzRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
