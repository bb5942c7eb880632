/*
 * Binds the views of the dialog_show_paif layout to typed fields, so callers reach them without
 * repeated lookups. Each inflate overload turns the layout XML into a view tree and hands its root
 * to bind. bind finds each required child by id and then builds the binding. bind can also be
 * called on a tree inflated elsewhere. The instance only holds references into that one tree and
 * changes none of the views.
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

public final class DialogShowPaifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View view;

  private DialogShowPaifBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView tv, @NonNull TextView tvYes,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.tv = tv;
    this.tvYes = tvYes;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPaifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPaifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, while
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_show_paif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPaifBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the id that was not found. For example, if cancel is found but content is not, id
    // equals R.id.content when the block exits.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogShowPaifBinding((ConstraintLayout) rootView, cancel, content, tv, tvYes,
          view);
    }
    // Turns the numeric id into its resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
