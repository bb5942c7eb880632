/*
 * Binds the dialog_show_time layout, wrapping two included views in their own
 * PickerviewTimeBinding objects alongside three TextViews. bind looks up children in order and
 * turns each included container into a nested binding right after finding it. It stops at the
 * first absent id. Both inflate overloads route through bind, so the same checks apply whether the
 * tree is inflated here or elsewhere.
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

public final class DialogShowTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id layout. Views inside that include are reached through this
   * object, not directly on the outer binding.
   */
  @NonNull
  public final PickerviewTimeBinding layout;

  /**
   * Second nested binding of the same type, built from the view with id layout1.
   */
  @NonNull
  public final PickerviewTimeBinding layout1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYes;

  private DialogShowTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerviewTimeBinding layout, @NonNull PickerviewTimeBinding layout1,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // The included container is fetched as a plain View because the nested binding, not this
      // class, exposes its children.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so whatever it checks inside the
      // included view runs ahead of the outer lookups for layout1 and the TextViews.
      PickerviewTimeBinding binding_layout = PickerviewTimeBinding.bind(layout);

      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      PickerviewTimeBinding binding_layout1 = PickerviewTimeBinding.bind(layout1);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogShowTimeBinding((ConstraintLayout) rootView, binding_layout,
          binding_layout1, tv1, tvCancel, tvYes);
    }
    // id holds whichever lookup failed. For example, it is R.id.tv_cancel if layout, layout1 and
    // tv_1 were found but tv_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
