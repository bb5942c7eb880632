/*
 * Binds the views of the activity_authen_face layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the layout and passes the root to bind. bind checks each required
 * id in turn and throws naming the first absent one, so any returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityAuthenFaceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lineBot;

  /**
   * ImageTitleBar is a project view class, and the element under title_back must be it or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ImageTitleBar titleBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAuthen;

  @NonNull
  public final TextView tvBar;

  /**
   * Private, so only bind creates instances, passing views it has already null-checked in the same
   * order as the fields.
   */
  private ActivityAuthenFaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout lineBot, @NonNull ImageTitleBar titleBack, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvAuthen, @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.iv = iv;
    this.lineBot = lineBot;
    this.titleBack = titleBack;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAuthen = tvAuthen;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lends layout params during inflation. Attaching happens through
   * addView afterwards, and requesting it with a null parent throws there.
   */
  @NonNull
  public static ActivityAuthenFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authen_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenFaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup: if iv is missing, id already equals R.id.iv when the block is left, so
      // the message names that id.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line_bot;
      LinearLayout lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageTitleBar titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_authen;
      TextView tvAuthen = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthen == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      return new ActivityAuthenFaceBinding((ConstraintLayout) rootView, iv, lineBot, titleBack, tv,
          tv1, tv3, tv4, tv5, tvAuthen, tvBar);
    }
    // Reached only on a break. The resource name is appended to the message, for instance
    // <package>:id/tv_bar when tv_bar is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
