/*
 * Binds the view_user_home_title layout: a RelativeLayout root holding a LinearLayout dad,
 * TextViews guanzhu and name, and a CircleImageView ivAvatar. bind looks up the four children in
 * the order dad, guanzhu, iv_avatar, name, and builds the binding only when all are found. The
 * first missing one is reported by resource name in a NullPointerException.
 * ViewUserHomeTitleNoguanzhuBinding follows the same flow for a layout without guanzhu.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class ViewUserHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dad;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView name;

  private ViewUserHomeTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dad,
      @NonNull TextView guanzhu, @NonNull CircleImageView ivAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.dad = dad;
    this.guanzhu = guanzhu;
    this.ivAvatar = ivAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeTitleBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.dad;
      LinearLayout dad = ViewBindings.findChildViewById(rootView, id);
      if (dad == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // CircleImageView comes from the de.hdodenhof library. The typed local makes a view with
      // this id but another class fail with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only with all four children non-null; the root must be a RelativeLayout or the
      // cast throws.
      return new ViewUserHomeTitleBinding((RelativeLayout) rootView, dad, guanzhu, ivAvatar, name);
    }
    // For example, a layout lacking guanzhu yields a message ending in :id/guanzhu, and iv_avatar
    // and name are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
