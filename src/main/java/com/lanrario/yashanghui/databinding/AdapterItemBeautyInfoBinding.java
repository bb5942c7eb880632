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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

/**
 * A view binding class for the layout file {@code res/layout/adapter_item_beauty_info.xml}.
 * This class implements {@link ViewBinding} and holds a reference to the
 * root view of the layout and each view that has an {@code id} in the layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.</p>
 * @see ViewBinding
 */
public final class AdapterItemBeautyInfoBinding implements ViewBinding {
  /**
   * The root view in the layout file.
   *
   * @see ViewBinding#getRoot()
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code item_avatar}.
   */
  @NonNull
  public final RoundedImageView itemAvatar;

  /**
   * The view with ID {@code item_desc}.
   */
  @NonNull
  public final TextView itemDesc;

  /**
   * The view with ID {@code item_name}.
   */
  @NonNull
  public final TextView itemName;

  /**
   * Only bind calls this, after all three lookups returned a view, so every public field is
   * non-null.
   */
  private AdapterItemBeautyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemDesc, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBeautyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against and are not
    // applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBeautyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_beauty_info, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBeautyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id and stop at the first miss. If several views are
    // absent, only the first one is reported.
    missingId: {
      id = R.id.item_avatar;
      RoundedImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new AdapterItemBeautyInfoBinding((ConstraintLayout) rootView, itemAvatar, itemDesc,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
