/*
 * Binds the adapter_item_ad layout, a FrameLayout that holds one RoundedImageView exposed as
 * bannerBtom. inflate inflates the layout and passes its root to bind, which returns a binding
 * only when the banner_btom view exists and otherwise throws a NullPointerException naming that
 * id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

public final class AdapterItemAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the id banner_btom; the field is never null once an instance exists.
   */
  @NonNull
  public final RoundedImageView bannerBtom;

  private AdapterItemAdBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bannerBtom) {
    this.rootView = rootView;
    this.bannerBtom = bannerBtom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false makes inflate return the item
    // root. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_btom;
      RoundedImageView bannerBtom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtom == null) {
        break missingId;
      }

      // The root is cast only after the banner lookup succeeds; a root that is not a FrameLayout
      // throws ClassCastException.
      return new AdapterItemAdBinding((FrameLayout) rootView, bannerBtom);
    }
    // With a single lookup, id here is always R.id.banner_btom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
