/*
 * Binds the adapter_matching_item layout, a ConstraintLayout root holding eleven required views.
 * These include a rounded avatar, a rating bar, a marquee text view and several text views. The
 * inflate overloads create the tree and delegate to bind. bind resolves each child by id in
 * declaration order and passes them all to the private constructor. The first absent child ends
 * the search, and bind throws a NullPointerException naming it, so a constructed binding never has
 * a null field.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.MarQueeTextView;

public final class AdapterMatchingItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that must be placed into a parent for any of the
   * children to appear.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddress;

  /**
   * Declared as RoundedImageView; the view at item_avatar must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemCardName;

  @NonNull
  public final TextView itemFans;

  /**
   * Typed as MarQueeTextView, so the layout must use that class at item_job_tag for the lookup to
   * assign cleanly.
   */
  @NonNull
  public final MarQueeTextView itemJobTag;

  @NonNull
  public final TextView itemName;

  /**
   * A SimpleRatingBar, the one non-text, non-image child here; its id is checked like the others
   * and it is equally required.
   */
  @NonNull
  public final SimpleRatingBar itemRating;

  @NonNull
  public final TextView itemWordNum;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  /**
   * Private, reached only from bind once all eleven children have been found, so each field is
   * non-null for the life of the binding.
   */
  private AdapterMatchingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAddress, @NonNull RoundedImageView itemAvatar,
      @NonNull TextView itemCardName, @NonNull TextView itemFans,
      @NonNull MarQueeTextView itemJobTag, @NonNull TextView itemName,
      @NonNull SimpleRatingBar itemRating, @NonNull TextView itemWordNum, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemAvatar = itemAvatar;
    this.itemCardName = itemCardName;
    this.itemFans = itemFans;
    this.itemJobTag = itemJobTag;
    this.itemName = itemName;
    this.itemRating = itemRating;
    this.itemWordNum = itemWordNum;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static AdapterMatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but never lets the inflater attach; the explicit addView
    // below handles that.
    View root = inflater.inflate(R.layout.adapter_matching_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterMatchingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow the field order from item_address to tv3; for example, if item_fans and tv
      // are both missing, id is R.id.item_fans at the break and the later ids are never looked up.
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      RoundedImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_card_name;
      TextView itemCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardName == null) {
        break missingId;
      }

      id = R.id.item_fans;
      TextView itemFans = ViewBindings.findChildViewById(rootView, id);
      if (itemFans == null) {
        break missingId;
      }

      id = R.id.item_job_tag;
      MarQueeTextView itemJobTag = ViewBindings.findChildViewById(rootView, id);
      if (itemJobTag == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_rating;
      SimpleRatingBar itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_word_num;
      TextView itemWordNum = ViewBindings.findChildViewById(rootView, id);
      if (itemWordNum == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast happens last, so a wrong
      // root class surfaces only after every child was found.
      return new AdapterMatchingItemBinding((ConstraintLayout) rootView, itemAddress, itemAvatar,
          itemCardName, itemFans, itemJobTag, itemName, itemRating, itemWordNum, tv, tv1, tv3);
    }
    // Converts the id recorded before the break into its resource name, which the next line places
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
