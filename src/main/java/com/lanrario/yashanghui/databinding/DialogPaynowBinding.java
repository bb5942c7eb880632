/*
 * Gives typed access to the four named views of the dialog_paynow layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind resolves
 * each ID in turn and either returns a fully populated binding or throws on the first ID it cannot
 * find.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class DialogPaynowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogVClose;

  @NonNull
  public final TextView paynowdes;

  @NonNull
  public final TextView tvDialogPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private DialogPaynowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogVClose,
      @NonNull TextView paynowdes, @NonNull TextView tvDialogPay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.dialogVClose = dialogVClose;
    this.paynowdes = paynowdes;
    this.tvDialogPay = tvDialogPay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaynowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaynowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the view returned here is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.dialog_paynow, parent, false);
    // A null parent combined with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaynowBinding bind(@NonNull View rootView) {
    int id;
    // At the first null lookup, control jumps past the return, with id still set to the missing
    // view's ID.
    missingId: {
      id = R.id.dialog_v_close;
      ImageView dialogVClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogVClose == null) {
        break missingId;
      }

      id = R.id.paynowdes;
      TextView paynowdes = ViewBindings.findChildViewById(rootView, id);
      if (paynowdes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay;
      TextView tvDialogPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all four
      // child views were found.
      return new DialogPaynowBinding((RelativeLayout) rootView, dialogVClose, paynowdes,
          tvDialogPay, tvMoney);
    }
    // Reports only the first missing ID by resource name; lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
