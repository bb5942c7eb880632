/*
 * Binds the dialog_show_hexiao layout, a LinearLayout root holding one EditText and one TextView.
 * inflate builds the tree and calls bind. bind finds both views by ID and either returns the
 * binding or throws, naming the first ID it could not find.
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

import com.lanrario.yashanghui.R;

public final class DialogShowHexiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned as found; the binding sets no text on it, so whatever the user entered is read by the
   * caller from this field.
   */
  @NonNull
  public final EditText inputCode;

  @NonNull
  public final TextView tvYes;

  /**
   * Called only by bind after both lookups have succeeded.
   */
  private DialogShowHexiaoBinding(@NonNull LinearLayout rootView, @NonNull EditText inputCode,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowHexiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowHexiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_show_hexiao, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowHexiaoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the missing view's ID.
    missingId: {
      id = R.id.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShowHexiaoBinding((LinearLayout) rootView, inputCode, tvYes);
    }
    // For example, a missing tv_yes is reported as com.lanrario.yashanghui:id/tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
