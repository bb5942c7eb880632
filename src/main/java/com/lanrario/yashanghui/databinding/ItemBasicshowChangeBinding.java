/*
 * Holds typed references to the four child views of the item_basicshow_change layout under a
 * ConstraintLayout root. Both inflate overloads hand the inflated root to bind, which finds each
 * child by id in a fixed order and constructs the binding only when all four exist. Otherwise a
 * NullPointerException names the first id that was not found.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ItemBasicshowChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * change is typed as TextView, so its text and click handling are available without a cast.
   */
  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView title;

  private ItemBasicshowChangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView change,
      @NonNull ImageView iv, @NonNull TextView kind, @NonNull TextView title) {
    this.rootView = rootView;
    this.change = change;
    this.iv = iv;
    this.kind = kind;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicshowChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; inflation
   * itself never attaches, so bind gets the layout root.
   */
  @NonNull
  public static ItemBasicshowChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basicshow_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicshowChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // change is checked first, so a layout missing both change and title reports change; a break
    // leaves id at the failed lookup and skips the return.
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ItemBasicshowChangeBinding((ConstraintLayout) rootView, change, iv, kind, title);
    }
    // Turns the failed id into its package:type/entry name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
