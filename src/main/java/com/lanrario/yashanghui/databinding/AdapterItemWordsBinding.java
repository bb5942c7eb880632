/*
 * Binds the adapter_item_words layout, whose root FrameLayout also serves as the cardView field.
 * inflate produces the tree and calls bind. bind casts the root first, then resolves the coin
 * image, the rounded image and the marquee text view by id. A missing child stops the lookup and
 * raises a NullPointerException naming its id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.MarQueeTextView;

public final class AdapterItemWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; it is taken from the root itself and is never looked up
   * by id.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final RoundedImageView wordsImg;

  @NonNull
  public final MarQueeTextView wordsTv;

  private AdapterItemWordsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull ImageView coinIv, @NonNull RoundedImageView wordsImg,
      @NonNull MarQueeTextView wordsTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coinIv = coinIv;
    this.wordsImg = wordsImg;
    this.wordsTv = wordsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root keeps default layout
   * parameters.
   */
  @NonNull
  public static AdapterItemWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, when asked for, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.adapter_item_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException at once, before any missing child could be reported.
      FrameLayout cardView = (FrameLayout) rootView;

      // Children are checked in the order coin_iv, words_img, words_tv, and the first one absent
      // determines the id in the error.
      id = R.id.coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.words_img;
      RoundedImageView wordsImg = ViewBindings.findChildViewById(rootView, id);
      if (wordsImg == null) {
        break missingId;
      }

      id = R.id.words_tv;
      // The declared MarQueeTextView type must match the view at this id, or the assignment throws
      // ClassCastException instead of breaking out.
      MarQueeTextView wordsTv = ViewBindings.findChildViewById(rootView, id);
      if (wordsTv == null) {
        break missingId;
      }

      // rootView is cast again here while cardView already holds the same reference, so both
      // constructor arguments are one object.
      return new AdapterItemWordsBinding((FrameLayout) rootView, cardView, coinIv, wordsImg,
          wordsTv);
    }
    // Reached only through a break, so id holds the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
