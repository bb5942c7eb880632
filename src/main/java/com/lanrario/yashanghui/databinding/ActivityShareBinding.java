/*
 * Binds the ten required child views of the activity_share layout to public final fields: one
 * EditText, three ImageViews, four TextViews, a RelativeLayout and a RoundedImageView. Callers get
 * an instance from inflate, which inflates the layout and delegates to bind, or from bind on a
 * view that is already inflated. bind checks each child in a fixed order and builds the binding
 * only after all ten are found. Otherwise it throws a NullPointerException carrying the name of
 * the first missing resource.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInvitationCode;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivTitleBaseRight;

  @NonNull
  public final TextView name;

  /**
   * Here titleBar is a RelativeLayout found by R.id.title_bar, while ActivitySendFuliBinding binds
   * the same id name as an ImageTitleBar; each binding's field type follows its own layout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final TextView yaoqingma;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInvitationCode, @NonNull ImageView erweima,
      @NonNull ImageView ivTitleBaseBack, @NonNull ImageView ivTitleBaseRight,
      @NonNull TextView name, @NonNull RelativeLayout titleBar, @NonNull RoundedImageView touxiang,
      @NonNull TextView tvBinding, @NonNull TextView tvTitleBase, @NonNull TextView yaoqingma) {
    this.rootView = rootView;
    this.edtInvitationCode = edtInvitationCode;
    this.erweima = erweima;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivTitleBaseRight = ivTitleBaseRight;
    this.name = name;
    this.titleBar = titleBar;
    this.touxiang = touxiang;
    this.tvBinding = tvBinding;
    this.tvTitleBase = tvTitleBase;
    this.yaoqingma = yaoqingma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, so root is the layout root
    // that bind expects. Attachment happens below only when it is asked for.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the message names the
      // earliest one. With both erweima and name absent, the block breaks at erweima and name is
      // never searched.
      id = R.id.edt_invitation_code;
      EditText edtInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInvitationCode == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_title_base_right;
      ImageView ivTitleBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseRight == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = R.id.yaoqingma;
      TextView yaoqingma = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingma == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, the same type getRoot
      // declares.
      return new ActivityShareBinding((LinearLayout) rootView, edtInvitationCode, erweima,
          ivTitleBaseBack, ivTitleBaseRight, name, titleBar, touxiang, tvBinding, tvTitleBase,
          yaoqingma);
    }
    // getResourceName yields the package:type/name form; for the first check, the name ends in
    // id/edt_invitation_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
