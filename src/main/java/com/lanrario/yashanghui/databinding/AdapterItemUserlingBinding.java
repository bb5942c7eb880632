/*
 * Binds the adapter_item_userling layout: a ConstraintLayout root holding a rounded avatar image
 * and three text views. inflate creates the views, with or without a parent, and passes the root
 * to bind. bind resolves the four children by id and wraps them, or throws a NullPointerException
 * naming the first id that is absent.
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

public final class AdapterItemUserlingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so if the avatar id belongs to a plain ImageView the assignment
   * in bind fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView sendMsg;

  /**
   * Private; instances come only from bind, after all four views have been found.
   */
  private AdapterItemUserlingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView itemCode, @NonNull TextView itemNick,
      @NonNull TextView sendMsg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemCode = itemCode;
    this.itemNick = itemNick;
    this.sendMsg = sendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemUserlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static AdapterItemUserlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_userling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemUserlingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fixed order avatar, item_code, item_nick, send_msg decides which id the error reports
      // when several are absent.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a wrong root type surfaces as
      // ClassCastException only when all children exist.
      return new AdapterItemUserlingBinding((ConstraintLayout) rootView, avatar, itemCode, itemNick,
          sendMsg);
    }
    // getResourceName gives the readable name of the id that stopped the search, and it is placed
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
