/*
 * Binds R.layout.activity_rule_page, whose root is a ScrollowZoomView containing an ImageView and
 * an ImageTitleBar. Only two ids are looked up. The viewAl field is the root itself rather than a
 * child, so it can never be missing. inflate builds the tree and calls bind, which throws naming
 * the first absent id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.lanrario.yashanghui.view.ScrollowZoomView;

public final class ActivityRulePageBinding implements ViewBinding {
  @NonNull
  private final ScrollowZoomView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageTitleBar tvAuthen;

  /**
   * Same object as rootView, also exposed under its own field name alongside getRoot.
   */
  @NonNull
  public final ScrollowZoomView viewAl;

  private ActivityRulePageBinding(@NonNull ScrollowZoomView rootView, @NonNull ImageView img,
      @NonNull ImageTitleBar tvAuthen, @NonNull ScrollowZoomView viewAl) {
    this.rootView = rootView;
    this.img = img;
    this.tvAuthen = tvAuthen;
    this.viewAl = viewAl;
  }

  @Override
  @NonNull
  public ScrollowZoomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rule_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first null, checking img before tv_authen.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_authen;
      ImageTitleBar tvAuthen = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthen == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only below rootView; the root is taken
      // by casting, and a root of another type fails with ClassCastException.
      ScrollowZoomView viewAl = (ScrollowZoomView) rootView;

      return new ActivityRulePageBinding((ScrollowZoomView) rootView, img, tvAuthen, viewAl);
    }
    // Reached only from the img or tv_authen checks, since viewAl needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
