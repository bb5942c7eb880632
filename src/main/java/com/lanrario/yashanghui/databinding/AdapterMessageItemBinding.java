/*
 * Holds typed references to the views of the message item layout: a ConstraintLayout root with one
 * ImageView and three TextViews. A caller either inflates the layout through one of the inflate
 * overloads or hands an existing root to bind. Both paths end in bind, which looks up each child
 * by id and builds the holder only when all four are present.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class AdapterMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  private AdapterMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView msgImg,
      @NonNull TextView time, @NonNull TextView tv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.msgImg = msgImg;
    this.time = time;
    this.tv = tv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching always waits
    // for the check below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id keeps the
        // id of the last lookup tried, so the message names the view that was missing: if msg_img
        // is found but time is not, id still holds R.id.time when the block is left.
        missingId: {
            id = R.id.msg_img;
            ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
            if (msgImg == null) {
                break missingId;
            }
            id = R.id.time;
          TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.tv;
          TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            id = R.id.tv_desc;
          TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; any other root type raises
            // ClassCastException here.
            return new AdapterMessageItemBinding((ConstraintLayout) rootView, msgImg, time, tv,
                    tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
