/*
 * Binds the item_txtandpic_sx layout, a ConstraintLayout root holding an ImageView topiv and a
 * TextView txt, to typed fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child and either builds the binding or throws, so a returned instance
 * always holds both views.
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

public final class ItemTxtandpicSxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topiv;

  @NonNull
  public final TextView txt;

  private ItemTxtandpicSxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topiv,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.topiv = topiv;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtandpicSxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtandpicSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_txtandpic_sx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtandpicSxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow field order, topiv then txt; if topiv is missing, the error names topiv
      // even when txt is missing too, because the first failed lookup breaks out at once.
      id = R.id.topiv;
      ImageView topiv = ViewBindings.findChildViewById(rootView, id);
      if (topiv == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemTxtandpicSxBinding((ConstraintLayout) rootView, topiv, txt);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; it runs only after a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
