/*
 * Binds the activity_videodetail layout, whose one required child is the view with id title_base;
 * bind wraps that child with LayoutTitleBinding.bind and exposes the result as titleBase.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * View binding for layout/activity_videodetail.xml.
 */
public final class ActivityVideodetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the title_base view, not the view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityVideodetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent only supplies LayoutParams,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_videodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideodetailBinding bind(@NonNull View rootView) {
    // A missing title_base throws here, before LayoutTitleBinding.bind is reached.
    View titleBaseView = ViewBindings.findChildViewById(rootView, R.id.title_base);
    if (titleBaseView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_base);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from LayoutTitleBinding.bind propagates unchanged out of this method.
    LayoutTitleBinding titleBase = LayoutTitleBinding.bind(titleBaseView);

    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityVideodetailBinding((LinearLayout) rootView, titleBase);
  }
}
