/*
 * Gives typed access to the views of the layout_title layout. Both inflate overloads inflate the
 * layout and call bind. bind looks up ivTitleBaseBack, ivTitleBaseRight, titleBar and tvTitleBase
 * by ID in that order and throws at the first one that is absent. Otherwise it stores them
 * together with the LinearLayout root.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivTitleBaseRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  /**
   * Stores its arguments without checks and is reached only after bind has found every view.
   */
  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleBaseBack,
      @NonNull ImageView ivTitleBaseRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitleBase) {
    this.rootView = rootView;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivTitleBaseRight = ivTitleBaseRight;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens below, and with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it. Unlike the ID lookups,
   * that cast is not checked by the missing-view path.
   */
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found aborts binding with its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both iv_title_base_back and tv_title_base
      // are absent, the exception names iv_title_base_back.
      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_title_base_right;
      ImageView ivTitleBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Cast to RelativeLayout at this assignment, so a view of another class with this ID throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBase == null) {
        break missingId;
      }

      return new LayoutTitleBinding((LinearLayout) rootView, ivTitleBaseBack, ivTitleBaseRight,
          titleBar, tvTitleBase);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
