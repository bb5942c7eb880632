/*
 * Binds the activity_xieyi layout to a nested LayoutTitleBinding and a WebView under a
 * LinearLayout root. inflate produces the root and calls bind. bind resolves both children by id,
 * wraps the included title layout in its own binding, and throws naming the first missing id.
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

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a widget, so the title's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final WebView webview;

  private ActivityXieyiBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding titleBase,
      @NonNull WebView webview) {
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
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; a parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_base;
      // Found as a plain View because it is handed whole to LayoutTitleBinding.bind on the next
      // line.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // This runs before the webview lookup, so when webview is missing, the nested binding built
      // here is simply discarded.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityXieyiBinding((LinearLayout) rootView, binding_titleBase, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
