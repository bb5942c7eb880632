/*
 * Gives typed access to the yugao item layout: a ConstraintLayout root with four TextViews and one
 * RoundedImageView, ivCover. inflate builds the tree and then defers to bind, so holders made
 * either way are checked the same way. bind resolves id_buy, item_time, item_title, iv_cover and
 * time in that order and returns only once all five are found; the first missing one stops the
 * lookups and is named in the thrown exception.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

public final class AdapterYugaoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idBuy;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * A field separate from itemTime; each is bound from its own id, time and item_time.
   */
  @NonNull
  public final TextView time;

  private AdapterYugaoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idBuy,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull RoundedImageView ivCover,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.idBuy = idBuy;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.ivCover = ivCover;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYugaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYugaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_yugao_item, parent, false);
    // Attaching comes after inflation so it stays under the caller's control; a null parent here
    // raises NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYugaoItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one id variable. If item_title is missing, the block is left with id
    // equal to R.id.item_title, and iv_cover and time are never looked up.
    missingId: {
      id = R.id.id_buy;
      TextView idBuy = ViewBindings.findChildViewById(rootView, id);
      if (idBuy == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new AdapterYugaoItemBinding((ConstraintLayout) rootView, idBuy, itemTime, itemTitle,
          ivCover, time);
    }
    // Turns the numeric id into its resource entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
