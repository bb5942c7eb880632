/*
 * Connects the activity_hexiao_qrcode layout, rooted at a ConstraintLayout, to typed references
 * for its text views, image views, title bar and two untyped views. inflate inflates the layout
 * without attaching it, optionally adds the root to a parent, and passes it to bind. bind resolves
 * the children one by one and either builds the binding or throws on the first missing id. After
 * construction, getRoot and the final fields give direct access with no further lookups.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityHexiaoQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundedImageView ivLeft;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPhone;

  @NonNull
  public final ImageTitleBar titleBack;

  @NonNull
  public final TextView tvCode;

  /**
   * Held as a plain View, so code using it can call only View methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActivityHexiaoQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull RoundedImageView ivLeft, @NonNull ImageView ivQrcode, @NonNull TextView shopName,
      @NonNull TextView shopPhone, @NonNull ImageTitleBar titleBack, @NonNull TextView tvCode,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivLeft = ivLeft;
    this.ivQrcode = ivQrcode;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.titleBack = titleBack;
    this.tvCode = tvCode;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHexiaoQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and no attachment; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHexiaoQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; the parent, when present,
    // only influences layout params.
    View root = inflater.inflate(R.layout.activity_hexiao_qrcode, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHexiaoQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the failing id for
    // the message built after it. Only the return at the end of the block avoids that path.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RoundedImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      TextView shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageTitleBar titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as View, so any widget class carrying this id satisfies the check; only its
      // absence causes the throw.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityHexiaoQrcodeBinding((ConstraintLayout) rootView, desc, ivLeft, ivQrcode,
          shopName, shopPhone, titleBack, tvCode, view, view2);
    }
    // Converts the failed numeric id into its package:type/entry name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
