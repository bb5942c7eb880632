/*
 * Binds the view_user_home_title_noguanzhu layout, a RelativeLayout root with a LinearLayout dad,
 * a CircleImageView ivAvatar and a TextView name. It mirrors ViewUserHomeTitleBinding but has no
 * guanzhu field and does no guanzhu lookup, so that id may be absent here. bind checks the three
 * ids in order and throws a NullPointerException naming the first one not found.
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
public final class ViewUserHomeTitleNoguanzhuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dad;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView name;

  /**
   * The constructor is private, so only bind creates instances, after every view has been found
   * non-null.
   */
  private ViewUserHomeTitleNoguanzhuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dad, @NonNull CircleImageView ivAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.dad = dad;
    this.ivAvatar = ivAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeTitleNoguanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeTitleNoguanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params come from the parent; addView below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_home_title_noguanzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeTitleNoguanzhuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error code with id still set to that lookup's id.
    missingId: {
      id = R.id.dad;
      LinearLayout dad = ViewBindings.findChildViewById(rootView, id);
      if (dad == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewUserHomeTitleNoguanzhuBinding((RelativeLayout) rootView, dad, ivAvatar, name);
    }
    // Example: with dad and iv_avatar present but name absent, id is R.id.name and the message
    // ends with :id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
