/*
 * Gives typed access to the views of the activity_web layout. Both inflate overloads build the
 * view tree and hand its root to bind, which fetches ivTitleBaseBack, ivTitleBaseRight,
 * progressBar, titleBar, tvTitleBase and webview by id. Only after all six are found does bind
 * call the private constructor, so every instance holds six non-null views under a LinearLayout
 * root.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivTitleBaseRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * null-checked.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleBaseBack,
      @NonNull ImageView ivTitleBaseRight, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitleBase, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivTitleBaseRight = ivTitleBaseRight;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only supplies layout params here, and
    // the addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block so its id can be reported.
    int id;
    missingId: {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, ivTitleBaseBack, ivTitleBaseRight,
          progressBar, titleBar, tvTitleBase, webview);
    }
    // id is reassigned before each lookup, so it holds the first one that failed. For example, if
    // both progress_bar and webview are absent, the message names progress_bar because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
