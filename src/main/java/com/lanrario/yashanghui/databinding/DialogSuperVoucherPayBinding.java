/*
 * Binds the dialog_super_voucher_pay layout, exposing an ImageView, a LinearLayout and five
 * TextViews under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * resolves all seven children by id in declaration order before building the binding in a single
 * call. No field is optional: any absent child stops binding with an exception naming that id, so
 * the XML and this class must change together.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogSuperVoucherPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout, so the view with id ll_1 must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTitle;

  private DialogSuperVoucherPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout ll1, @NonNull TextView tvAdd,
      @NonNull TextView tvNum, @NonNull TextView tvPay, @NonNull TextView tvReduce,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvReduce = tvReduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent and no attachment.
   */
  @NonNull
  public static DialogSuperVoucherPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperVoucherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here. Whether the root joins
    // it is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.dialog_super_voucher_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperVoucherPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so when a break leaves the block, id names the
    // failed view. Of the seven lookups, the first null from iv_close through tv_title decides the
    // message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every reference passed here is non-null, because each null led to a break. The cast
      // depends on the layout root being a ConstraintLayout.
      return new DialogSuperVoucherPayBinding((ConstraintLayout) rootView, ivClose, ll1, tvAdd,
          tvNum, tvPay, tvReduce, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception backs the @NonNull contract on the fields: a missing view is reported at bind
    // time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
