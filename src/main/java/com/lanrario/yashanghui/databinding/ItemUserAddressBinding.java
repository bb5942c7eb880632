/*
 * Gives typed access to the four child views of the item_user_address layout under a
 * ConstraintLayout root: the TextViews address, kind and name, and the ImageView iv. inflate
 * creates the view tree and delegates to bind. bind resolves every child id before it calls the
 * private constructor, so any binding a caller receives can be used without null checks.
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

public final class ItemUserAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView name;

  private ItemUserAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView iv, @NonNull TextView kind, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.iv = iv;
    this.kind = kind;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added explicitly,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The four lookups run in the order address, iv, kind, name; if address and iv exist but
      // kind does not, id still holds R.id.kind when the break fires, and the exception names
      // kind.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemUserAddressBinding((ConstraintLayout) rootView, address, iv, kind, name);
    }
    // This point is reached only through a break, so id always holds the first id that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
