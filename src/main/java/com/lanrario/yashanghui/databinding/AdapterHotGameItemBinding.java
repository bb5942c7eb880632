/*
 * Binds the adapter_hot_game_item layout, a ConstraintLayout root with ten id'd children: seven
 * TextViews, one RoundedImageView from the makeramen library and two MarQueeTextView widgets from
 * the tuichat classicui widget package. inflate creates the view tree and hands the root to bind.
 * bind fetches each child by id in a fixed order; the first one not found stops the search and
 * raises a NullPointerException carrying that id's resource name. Once an instance is built, all
 * its fields are final and non-null.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.MarQueeTextView;

public final class AdapterHotGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotCer;

  /**
   * bind requires the view under hot_img to be a RoundedImageView, not just any ImageView.
   */
  @NonNull
  public final RoundedImageView hotImg;

  @NonNull
  public final TextView hotModal;

  @NonNull
  public final TextView hotPrize;

  /**
   * hotTime and hotTitle are MarQueeTextView instances, so the layout must declare the hot_time
   * and hot_title views as that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final MarQueeTextView hotTime;

  @NonNull
  public final MarQueeTextView hotTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The parameters follow field order, and bind passes the children in the same order as its
   * lookups.
   */
  private AdapterHotGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hotCer,
      @NonNull RoundedImageView hotImg, @NonNull TextView hotModal, @NonNull TextView hotPrize,
      @NonNull MarQueeTextView hotTime, @NonNull MarQueeTextView hotTitle, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.hotCer = hotCer;
    this.hotImg = hotImg;
    this.hotModal = hotModal;
    this.hotPrize = hotPrize;
    this.hotTime = hotTime;
    this.hotTitle = hotTitle;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the inflater returns the
    // item root itself. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_hot_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hot_cer;
      TextView hotCer = ViewBindings.findChildViewById(rootView, id);
      if (hotCer == null) {
        break missingId;
      }

      id = R.id.hot_img;
      RoundedImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.hot_modal;
      TextView hotModal = ViewBindings.findChildViewById(rootView, id);
      if (hotModal == null) {
        break missingId;
      }

      id = R.id.hot_prize;
      TextView hotPrize = ViewBindings.findChildViewById(rootView, id);
      if (hotPrize == null) {
        break missingId;
      }

      id = R.id.hot_time;
      // The result of findChildViewById is cast to the declared local type, so a hot_time view of
      // another class fails here with ClassCastException rather than a NullPointerException.
      MarQueeTextView hotTime = ViewBindings.findChildViewById(rootView, id);
      if (hotTime == null) {
        break missingId;
      }

      id = R.id.hot_title;
      MarQueeTextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child lookup has succeeded.
      return new AdapterHotGameItemBinding((ConstraintLayout) rootView, hotCer, hotImg, hotModal,
          hotPrize, hotTime, hotTitle, tv, tv1, tv2, tv3);
    }
    // getResourceName gives the full name, such as package:id/tv2, which the exception message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
