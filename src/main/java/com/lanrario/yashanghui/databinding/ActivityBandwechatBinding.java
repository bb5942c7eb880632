/*
 * Ties the activity_bandwechat layout to typed references for its band and name TextViews, its iv
 * ImageView and the included title bar. Both inflate overloads end in bind, so every instance goes
 * through the same lookups. The included title bar is wrapped in a nested LayoutTitleBinding. A
 * missing child raises a NullPointerException that names its resource, so no half-filled binding
 * is ever returned.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityBandwechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView band;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityBandwechatBinding(@NonNull LinearLayout rootView, @NonNull TextView band,
      @NonNull ImageView iv, @NonNull TextView name, @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.band = band;
    this.iv = iv;
    this.name = name;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandwechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandwechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout root itself, while a non-null
    // parent still supplies LayoutParams. Because attaching is done by hand below, attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bandwechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandwechatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv is absent, id
    // still holds R.id.iv at the break, name and title_base are never searched, and the message
    // names iv.
    missingId: {
      id = R.id.band;
      TextView band = ViewBindings.findChildViewById(rootView, id);
      if (band == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to LayoutTitleBinding.bind, which yields
      // the nested binding stored in titleBase.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityBandwechatBinding((LinearLayout) rootView, band, iv, name,
          binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
