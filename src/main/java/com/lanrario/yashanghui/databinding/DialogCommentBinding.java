/*
 * Binds the dialog_comment layout: a LinearLayout root holding three TextViews, an EditText and a
 * SimpleRatingBar from the com.iarcuschin.simpleratingbar library. Either inflate overload
 * produces the root and passes it to bind. bind finds the five children by ID in order and builds
 * the binding only when all are present; a missing one raises a NullPointerException naming it.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lanrario.yashanghui.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fabu;

  @NonNull
  public final TextView huifushui;

  @NonNull
  public final EditText pinglun;

  /**
   * A third-party view type. findChildViewById is generic, so its result is assigned to
   * SimpleRatingBar without a written cast, and a view with this ID of another class fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final SimpleRatingBar simpleratingbar;

  @NonNull
  public final TextView titleCom;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView fabu,
      @NonNull TextView huifushui, @NonNull EditText pinglun,
      @NonNull SimpleRatingBar simpleratingbar, @NonNull TextView titleCom) {
    this.rootView = rootView;
    this.fabu = fabu;
    this.huifushui = huifushui;
    this.pinglun = pinglun;
    this.simpleratingbar = simpleratingbar;
    this.titleCom = titleCom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fabu;
      TextView fabu = ViewBindings.findChildViewById(rootView, id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.huifushui;
      TextView huifushui = ViewBindings.findChildViewById(rootView, id);
      if (huifushui == null) {
        break missingId;
      }

      id = R.id.pinglun;
      EditText pinglun = ViewBindings.findChildViewById(rootView, id);
      if (pinglun == null) {
        break missingId;
      }

      id = R.id.simpleratingbar;
      SimpleRatingBar simpleratingbar = ViewBindings.findChildViewById(rootView, id);
      if (simpleratingbar == null) {
        break missingId;
      }

      id = R.id.title_com;
      TextView titleCom = ViewBindings.findChildViewById(rootView, id);
      if (titleCom == null) {
        break missingId;
      }

      // Reached only if all five lookups returned non-null, so every @NonNull field of the new
      // binding holds a real view.
      return new DialogCommentBinding((LinearLayout) rootView, fabu, huifushui, pinglun,
          simpleratingbar, titleCom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
