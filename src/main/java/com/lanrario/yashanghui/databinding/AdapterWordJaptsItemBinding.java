/*
 * Gives typed access to the views of the word item layout: a FrameLayout root, an ImageView and
 * TextView (ivZanImg, tvZanNum), a RoundedImageView and a MarQueeTextView. inflate creates the
 * tree and passes it to bind. bind resolves four children by id and returns a holder only when
 * every one is found; otherwise it throws naming the missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.MarQueeTextView;

public final class AdapterWordJaptsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as the root, not to a separate child; bind takes it from
   * the root itself.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivZanImg;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final RoundedImageView wordsImg;

  @NonNull
  public final MarQueeTextView wordsTv;

  private AdapterWordJaptsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView ivZanImg, @NonNull TextView tvZanNum,
      @NonNull RoundedImageView wordsImg, @NonNull MarQueeTextView wordsTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivZanImg = ivZanImg;
    this.tvZanNum = tvZanNum;
    this.wordsImg = wordsImg;
    this.wordsTv = wordsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWordJaptsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWordJaptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_word_japts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWordJaptsItemBinding bind(@NonNull View rootView) {
    // The root is used as cardView without any lookup, so this view can never be reported missing;
    // the cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout cardView = (FrameLayout) rootView;

    int id;
    // The lookups run in a fixed order, and id is set before each one. If words_img is absent, the
    // block is left after tv_zan_num succeeds, and the message names words_img; words_tv is never
    // looked up.
    missingId: {
      id = R.id.iv_zan_img;
      ImageView ivZanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZanImg == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.words_img;
      // findChildViewById is generic, so the result is assigned to RoundedImageView without an
      // explicit cast; a view of another class under this id fails with ClassCastException at this
      // assignment.
      RoundedImageView wordsImg = ViewBindings.findChildViewById(rootView, id);
      if (wordsImg == null) {
        break missingId;
      }

      id = R.id.words_tv;
      MarQueeTextView wordsTv = ViewBindings.findChildViewById(rootView, id);
      if (wordsTv == null) {
        break missingId;
      }

      // rootView and cardView are the same object, cast twice, so getRoot and cardView return one
      // view.
      return new AdapterWordJaptsItemBinding((FrameLayout) rootView, cardView, ivZanImg, tvZanNum,
          wordsImg, wordsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
