/*
 * Holds references to the five required children of the adapter_item_msg_notice layout, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and delegate to bind, which finds
 * each child by id in turn. bind either builds the binding or throws, naming the first id it could
 * not find.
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

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views of the single tree it was bound to.
 */
public final class AdapterItemMsgNoticeBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, and only after confirming that each of the five views exists.
   */
  private AdapterItemMsgNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView msgImg, @NonNull TextView time, @NonNull TextView tv,
      @NonNull TextView tvDesc, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.msgImg = msgImg;
    this.time = time;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root receives default layout parameters; the caller attaches getRoot
   * wherever it is needed.
   */
  @NonNull
  public static AdapterItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout parameters, and
    // the view is added below when requested.
    View root = inflater.inflate(R.layout.adapter_item_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMsgNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run msg_img, time, tv, tv_desc, tv_num; if time and tv_num are both missing, the
      // exception names time because the search stops there.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every child
      // check and then fails with ClassCastException.
      return new AdapterItemMsgNoticeBinding((ConstraintLayout) rootView, msgImg, time, tv, tvDesc,
          tvNum);
    }
    // Resolves the id saved before the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
