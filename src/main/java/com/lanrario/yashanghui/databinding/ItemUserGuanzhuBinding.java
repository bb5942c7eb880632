/*
 * Wraps the item_user_guanzhu layout in a binding whose fields are the TextViews guanzhu, kind and
 * name and the ImageView iv, under a ConstraintLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind checks each required child in turn and throws on the
 * first one it cannot find, so it never returns a partly filled binding.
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

public final class ItemUserGuanzhuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView name;

  private ItemUserGuanzhuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guanzhu,
      @NonNull ImageView iv, @NonNull TextView kind, @NonNull TextView name) {
    this.rootView = rootView;
    this.guanzhu = guanzhu;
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
  public static ItemUserGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done below with addView only when
    // attachToParent is true, so a null parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.item_user_guanzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGuanzhuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order guanzhu, iv, kind, name, and each one overwrites id first; if
      // guanzhu is found but iv is not, the break leaves id equal to R.id.iv.
      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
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

      // Runs only after every lookup has returned a view; the cast fails with ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ItemUserGuanzhuBinding((ConstraintLayout) rootView, guanzhu, iv, kind, name);
    }
    // Builds the message from the resource name of the id that failed, for example the entry name
    // iv in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
