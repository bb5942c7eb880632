/*
 * Binds the activity_pic layout to a FrameLayout root with three required children: an ImageView,
 * a JzvdStd video view and an AppCompat Toolbar. The inflate overloads create the tree and pass it
 * to bind. bind looks up the three ids in order and either returns the binding or throws, naming
 * the first missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanrario.yashanghui.R;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as JzvdStd from the cn.jzvd library; a view of another class at R.id.jz_video makes bind
   * throw ClassCastException at the typed lookup.
   */
  @NonNull
  public final JzvdStd jzVideo;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use that class
   * at R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull JzvdStd jzVideo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iv = iv;
    this.jzVideo = jzVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root itself comes back; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout.
      return new ActivityPicBinding((FrameLayout) rootView, iv, jzVideo, toolbar);
    }
    // Example: with iv present but no R.id.jz_video, id still holds R.id.jz_video when the block
    // is left, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
