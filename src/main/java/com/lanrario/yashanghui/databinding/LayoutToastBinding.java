/*
 * Gives typed access to the views of the layout_toast layout. Its LinearLayout root is also
 * exposed as llToast, alongside an ImageView and a TextView found by ID. Both inflate overloads
 * end in bind, which throws NullPointerException naming the first absent ID.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final ImageView tvImageToast;

  @NonNull
  public final TextView tvTextToast;

  /**
   * Receives the root twice, as rootView and as llToast, so the two always refer to the same
   * object.
   */
  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToast,
      @NonNull ImageView tvImageToast, @NonNull TextView tvTextToast) {
    this.rootView = rootView;
    this.llToast = llToast;
    this.tvImageToast = tvImageToast;
    this.tvTextToast = tvTextToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its resource name.
    int id;
    missingId: {
      // llToast is the root itself, not a lookup. The cast runs before any search, so a root that
      // is not a LinearLayout fails with ClassCastException even when both child views are
      // missing.
      LinearLayout llToast = (LinearLayout) rootView;

      id = R.id.tvImageToast;
      // Bound as an ImageView. A view of another class with this ID fails the implicit cast here
      // with ClassCastException.
      ImageView tvImageToast = ViewBindings.findChildViewById(rootView, id);
      if (tvImageToast == null) {
        break missingId;
      }

      id = R.id.tvTextToast;
      TextView tvTextToast = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToast == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, llToast, tvImageToast, tvTextToast);
    }
    // Only reached after a break, with id naming whichever of tvImageToast and tvTextToast was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
