/*
 * Wraps the inflated activity_pre_view_web layout. inflate builds the view tree and hands it to
 * bind. bind looks up the ImageTitleBar titles and the RichEditorNew webView, then stores them
 * with the ConstraintLayout root in a holder whose fields never change. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rex.editor.view.RichEditorNew;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityPreViewWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTitleBar titles;

  @NonNull
  public final RichEditorNew webView;

  private ActivityPreViewWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTitleBar titles, @NonNull RichEditorNew webView) {
    this.rootView = rootView;
    this.titles = titles;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreViewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreViewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build root's layout params from
    // parent and still return root itself. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_view_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreViewWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.titles;
      ImageTitleBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.webView;
      RichEditorNew webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new ActivityPreViewWebBinding((ConstraintLayout) rootView, titles, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
