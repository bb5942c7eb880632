package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

/**
 * A view binding class for the layout file {@code res/layout/adapter_item_add_pic.xml}.
 * This class implements {@link ViewBinding} and holds a reference to the
 * root view of the layout and each view that has an {@code id} in the layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.</p>
 * @see ViewBinding
 */
public final class AdapterItemAddPicBinding implements ViewBinding {
  /**
   * The root view in the layout file.
   *
   * @see ViewBinding#getRoot()
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code item_add}.
   */
  @NonNull
  public final RoundedImageView itemAdd;

  /**
   * Private so that only bind creates instances, and bind calls it only after the lookup
   * succeeded, so itemAdd is never null.
   */
  private AdapterItemAddPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAdd) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params. Attaching is left to the
    // next step so that bind gets the inflated root; with true, inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.adapter_item_add_pic, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAddPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_add;
      RoundedImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      return new AdapterItemAddPicBinding((ConstraintLayout) rootView, itemAdd);
    }
    // The message uses the full "package:id/item_add" form of the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
