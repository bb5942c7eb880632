/*
 * Binds the adapter_child_item_tag layout, a FrameLayout holding one LabelsView from the
 * com.donkingliang.labels library. inflate inflates the layout and passes its root to bind, which
 * finds the LabelsView by id or throws a NullPointerException naming the missing id.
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

import com.donkingliang.labels.LabelsView;
import com.lanrario.yashanghui.R;

public final class AdapterChildItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id labeled; bind throws rather than leave it null.
   */
  @NonNull
  public final LabelsView labeled;

  private AdapterChildItemTagBinding(@NonNull FrameLayout rootView,
      @NonNull LabelsView labeled) {
    this.rootView = rootView;
    this.labeled = labeled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params, but attachToRoot is false, so the returned view is this
    // layout's root. It is added to parent below only when asked, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_child_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildItemTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.labeled;
      LabelsView labeled = ViewBindings.findChildViewById(rootView, id);
      if (labeled == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a missing labeled view is reported before a
      // wrong root type.
      return new AdapterChildItemTagBinding((FrameLayout) rootView, labeled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
