/*
 * Binds the title-bar layout to typed fields. inflate builds the view tree, then bind looks up the
 * centre text and the left image by ID and wraps them with the root. If a child is missing, bind
 * throws instead of returning a partial binding.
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

public final class WidgetImgTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftImg;

  private WidgetImgTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false still applies the parent's layout
    // parameters. The view is added by hand below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_img_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImgTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID before it searches. On a break, id therefore holds the first child
    // that was not found, and the exception message reports that child's resource name.
    missingId: {
      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImg == null) {
        break missingId;
      }

      // The view passed in must be a LinearLayout, because it is cast here.
      return new WidgetImgTitlebarBinding((LinearLayout) rootView, titleCenterTv, titleLeftImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
