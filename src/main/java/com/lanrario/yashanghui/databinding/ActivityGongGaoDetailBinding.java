/*
 * Binds the activity_gong_gao_detail layout, whose root is a LinearLayout, to five typed child
 * views: two TextViews, an ImageTitleBar, a ConstraintLayout and a WebView. inflate builds the
 * view tree and delegates to bind, which fetches the children in a fixed order and either builds
 * the binding or throws naming the first id not found.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityGongGaoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTime;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ImageTitleBar titleGl;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final WebView webView;

  private ActivityGongGaoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTime, @NonNull TextView descTitle, @NonNull ImageTitleBar titleGl,
      @NonNull ConstraintLayout view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.descTime = descTime;
    this.descTitle = descTitle;
    this.titleGl = titleGl;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongGaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongGaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params; attaching happens through
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gong_gao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongGaoDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name the view that ended the block.
    int id;
    missingId: {
      id = R.id.desc_time;
      TextView descTime = ViewBindings.findChildViewById(rootView, id);
      if (descTime == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.title_gl;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // fails with ClassCastException here rather than with the missing-view error.
      ImageTitleBar titleGl = ViewBindings.findChildViewById(rootView, id);
      if (titleGl == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityGongGaoDetailBinding((LinearLayout) rootView, descTime, descTitle, titleGl,
          view, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
