/*
 * Holds the views of the app title layout, whose root is a Toolbar holding a LinearLayout, the
 * ImageView ivBack and the TextView toolbarUsername. Both inflate overloads delegate to bind. bind
 * resolves buttonBarLayout, iv_back and toolbar_username by id and fails on the first one missing.
 * The Toolbar is exposed twice, as the root and as toolbar1.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class AppTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout buttonBarLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as the root returned by getRoot; bind assigns both from the one Toolbar.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarUsername;

  private AppTitleBinding(@NonNull Toolbar rootView, @NonNull LinearLayout buttonBarLayout,
      @NonNull ImageView ivBack, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarUsername) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.ivBack = ivBack;
    this.toolbar1 = toolbar1;
    this.toolbarUsername = toolbarUsername;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_title, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so an absent iv_back leaves id at R.id.iv_back, and that name is
    // reported.
    missingId: {
      id = R.id.buttonBarLayout;
      LinearLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is used as toolbar1 directly, with no lookup, so it needs no null check and can
      // never be named as missing; the cast throws ClassCastException for a root that is not a
      // Toolbar.
      Toolbar toolbar1 = (Toolbar) rootView;

      id = R.id.toolbar_username;
      TextView toolbarUsername = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUsername == null) {
        break missingId;
      }

      // rootView and toolbar1 receive the same Toolbar instance.
      return new AppTitleBinding((Toolbar) rootView, buttonBarLayout, ivBack, toolbar1,
          toolbarUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
