/*
 * Binds the dialog_piao layout: a LinearLayout root holding one EditText, one ImageView and three
 * TextViews, which callers read and update through public final fields. inflate builds the tree
 * from the layout resource and delegates to bind. bind looks up the five IDs in declaration order
 * and constructs the binding only when all of them exist; otherwise it throws with the name of the
 * first missing one.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogPiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. The binding neither reads nor checks its text, so any
   * handling of what the user typed is up to the caller.
   */
  @NonNull
  public final EditText etpiaoshu;

  @NonNull
  public final ImageView ivIconPiaodialogCha;

  @NonNull
  public final TextView tvDialogPay;

  @NonNull
  public final TextView yabiamount;

  @NonNull
  public final TextView yabiwast;

  /**
   * Reached only from bind once all five lookups have succeeded, so no field is ever null.
   */
  private DialogPiaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etpiaoshu,
      @NonNull ImageView ivIconPiaodialogCha, @NonNull TextView tvDialogPay,
      @NonNull TextView yabiamount, @NonNull TextView yabiwast) {
    this.rootView = rootView;
    this.etpiaoshu = etpiaoshu;
    this.ivIconPiaodialogCha = ivIconPiaodialogCha;
    this.tvDialogPay = tvDialogPay;
    this.yabiamount = yabiamount;
    this.yabiwast = yabiwast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_piao, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPiaoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id left at the
    // failing ID.
    missingId: {
      id = R.id.etpiaoshu;
      // A view with this ID but of another widget type fails with ClassCastException here rather
      // than reaching the error message below.
      EditText etpiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (etpiaoshu == null) {
        break missingId;
      }

      id = R.id.iv_icon_piaodialog_cha;
      ImageView ivIconPiaodialogCha = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPiaodialogCha == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay;
      TextView tvDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPay == null) {
        break missingId;
      }

      id = R.id.yabiamount;
      TextView yabiamount = ViewBindings.findChildViewById(rootView, id);
      if (yabiamount == null) {
        break missingId;
      }

      id = R.id.yabiwast;
      TextView yabiwast = ViewBindings.findChildViewById(rootView, id);
      if (yabiwast == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new DialogPiaoBinding((LinearLayout) rootView, etpiaoshu, ivIconPiaodialogCha,
          tvDialogPay, yabiamount, yabiwast);
    }
    // Names the first missing ID, for example com.lanrario.yashanghui:id/yabiwast if only that
    // view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
