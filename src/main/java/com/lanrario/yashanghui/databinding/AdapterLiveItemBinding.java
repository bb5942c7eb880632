/*
 * Binds the adapter_live_item layout: a ConstraintLayout root with a rounded cover image and four
 * text views. The inflate overloads build the tree, optionally attach it to a parent, and then
 * call bind. bind looks up each child by id in a fixed order and returns a fully populated
 * binding. If a lookup finds nothing, bind throws a NullPointerException naming that id.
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

public final class AdapterLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five required children, each public and final; after construction they always point into the
   * same view tree as rootView.
   */
  @NonNull
  public final TextView idBuy;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private AdapterLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idBuy,
      @NonNull TextView itemDesc, @NonNull TextView itemTitle, @NonNull RoundedImageView ivCover,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.idBuy = idBuy;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
    this.ivCover = ivCover;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is deferred to the addView call
    // below.
    View root = inflater.inflate(R.layout.adapter_live_item, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, before any
    // child is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order id_buy, item_desc, item_title, iv_cover, tv1; for example, with item_title and tv1
      // both missing, the error names item_title and tv1 is never checked.
      id = R.id.id_buy;
      TextView idBuy = ViewBindings.findChildViewById(rootView, id);
      if (idBuy == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // ivCover must really be a RoundedImageView; a different view class at this id throws
      // ClassCastException rather than reaching the null check.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Executed only after all five lookups returned non-null; the root cast can still fail if
      // the root is not a ConstraintLayout.
      return new AdapterLiveItemBinding((ConstraintLayout) rootView, idBuy, itemDesc, itemTitle,
          ivCover, tv1);
    }
    // Turns the id left by the break into a resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
