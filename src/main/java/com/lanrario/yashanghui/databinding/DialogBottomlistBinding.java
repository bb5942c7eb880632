/*
 * Wraps the views of the dialog_bottomlist layout in one object with a typed field per view.
 * Callers get it through inflate, which inflates the layout and calls bind, or through bind on a
 * view that is already inflated. bind looks up each child by ID and calls the private constructor
 * only when all six are found, so an instance never carries a null view field. getRoot hands back
 * the LinearLayout that was bound.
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

public final class DialogBottomlistBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException and no instance is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcorCode;

  @NonNull
  public final TextView qcorCopy;

  @NonNull
  public final ImageView qcorImg;

  @NonNull
  public final TextView qcorPhone;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TextView tv;

  private DialogBottomlistBinding(@NonNull LinearLayout rootView, @NonNull TextView qcorCode,
      @NonNull TextView qcorCopy, @NonNull ImageView qcorImg, @NonNull TextView qcorPhone,
      @NonNull TextView quxiao, @NonNull TextView tv) {
    this.rootView = rootView;
    this.qcorCode = qcorCode;
    this.qcorCopy = qcorCopy;
    this.qcorImg = qcorImg;
    this.qcorPhone = qcorPhone;
    this.quxiao = quxiao;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachment is requested. The parent
    // only supplies layout parameters here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.qcorCode;
      TextView qcorCode = ViewBindings.findChildViewById(rootView, id);
      if (qcorCode == null) {
        break missingId;
      }

      id = R.id.qcorCopy;
      TextView qcorCopy = ViewBindings.findChildViewById(rootView, id);
      if (qcorCopy == null) {
        break missingId;
      }

      id = R.id.qcorImg;
      ImageView qcorImg = ViewBindings.findChildViewById(rootView, id);
      if (qcorImg == null) {
        break missingId;
      }

      id = R.id.qcorPhone;
      TextView qcorPhone = ViewBindings.findChildViewById(rootView, id);
      if (qcorPhone == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DialogBottomlistBinding((LinearLayout) rootView, qcorCode, qcorCopy, qcorImg,
          qcorPhone, quxiao, tv);
    }
    // Reached only through a break, and id still holds the ID of the first view not found. For
    // example, if qcorCode is found but qcorCopy is not, id is R.id.qcorCopy and the message ends
    // with a resource name of the form package:id/qcorCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
