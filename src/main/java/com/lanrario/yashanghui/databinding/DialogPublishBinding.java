/*
 * Binds the dialog_publish layout, a RelativeLayout root holding three LinearLayouts and one
 * RelativeLayout, and exposes them as public final fields. inflate creates the tree and passes it
 * to bind. bind resolves the four IDs in a fixed order and returns a binding only if all are
 * present; otherwise it throws with the first missing ID's resource name.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout llthree;

  @NonNull
  public final LinearLayout lltwo;

  /**
   * R.id.quxiao is the same constant used in DialogShareBinding, where it binds a TextView. Here
   * the layout must hold a RelativeLayout under that ID, or the lookup's cast fails.
   */
  @NonNull
  public final RelativeLayout quxiao;

  /**
   * Private and called only by bind after every lookup has succeeded.
   */
  private DialogPublishBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llone,
      @NonNull LinearLayout llthree, @NonNull LinearLayout lltwo,
      @NonNull RelativeLayout quxiao) {
    this.rootView = rootView;
    this.llone = llone;
    this.llthree = llthree;
    this.lltwo = lltwo;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run alphabetically by field name, not in layout order, so the reported ID is the
      // first missing one in this sequence.
      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.llthree;
      LinearLayout llthree = ViewBindings.findChildViewById(rootView, id);
      if (llthree == null) {
        break missingId;
      }

      id = R.id.lltwo;
      LinearLayout lltwo = ViewBindings.findChildViewById(rootView, id);
      if (lltwo == null) {
        break missingId;
      }

      id = R.id.quxiao;
      RelativeLayout quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogPublishBinding((RelativeLayout) rootView, llone, llthree, lltwo, quxiao);
    }
    // Reached only through a break, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
