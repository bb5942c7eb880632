/*
 * Binds the activity_create_group_chat layout: an EditText, a RecyclerView, and a title bar made
 * of a back ImageView and two TextViews in its own ConstraintLayout, all under a ConstraintLayout
 * root. Callers either inflate or bind, then read the public final fields. bind resolves all six
 * ids before constructing the binding, and otherwise throws with the resource name of the first
 * missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityCreateGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtGroupInfo;

  @NonNull
  public final ImageView ivTitleBarBack;

  /**
   * The title bar container is bound as well as its children, so removing the container from the
   * layout breaks bind even if the back icon and both texts remain.
   */
  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final RecyclerView rvGroupChat;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvTitleBarRight;

  private ActivityCreateGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtGroupInfo, @NonNull ImageView ivTitleBarBack,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull RecyclerView rvGroupChat,
      @NonNull TextView tvTitleBarName, @NonNull TextView tvTitleBarRight) {
    this.rootView = rootView;
    this.edtGroupInfo = edtGroupInfo;
    this.ivTitleBarBack = ivTitleBarBack;
    this.layoutTitleBar = layoutTitleBar;
    this.rvGroupChat = rvGroupChat;
    this.tvTitleBarName = tvTitleBarName;
    this.tvTitleBarRight = tvTitleBarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent only supplies layout params
    // unless attachToParent is set; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edt_group_info;
      EditText edtGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupInfo == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // Searched under rootView like the other views, so the title bar views are found whether or
      // not they sit inside layoutTitleBar.
      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_group_chat;
      RecyclerView rvGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupChat == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_right;
      TextView tvTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six views were found.
      return new ActivityCreateGroupChatBinding((ConstraintLayout) rootView, edtGroupInfo,
          ivTitleBarBack, layoutTitleBar, rvGroupChat, tvTitleBarName, tvTitleBarRight);
    }
    // For example, if only tv_title_bar_right is missing, the five earlier lookups pass, id ends
    // as R.id.tv_title_bar_right, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
