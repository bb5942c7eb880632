/*
 * Binds the activity_gonggao layout: a LinearLayout root holding an included title layout and a
 * WebView. bind finds the included title's top view by id and wraps it in LayoutTitleBinding, so
 * its inner views are reached through the titleBase field rather than as fields of this class.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityGonggaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object built from the view found under title_base, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final WebView webview;

  private ActivityGonggaoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBase, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleBase = titleBase;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGonggaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGonggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gonggao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGonggaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The include is bound before webview is looked up, so any exception from
      // LayoutTitleBinding.bind surfaces ahead of a missing webview.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // id is reassigned here, so a failure from this point on reports webview and not title_base.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityGonggaoBinding((LinearLayout) rootView, binding_titleBase, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
