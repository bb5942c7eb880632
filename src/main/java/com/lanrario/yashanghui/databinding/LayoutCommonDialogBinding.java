/*
 * Gives typed access to the layout_common_dialog layout: a LinearLayout root holding the four
 * TextViews tvCommonCancel, tvCommonContent, tvCommonOk and tvCommonTips. Each field name is the
 * camel-case form of its snake-case id, for example tv_common_cancel becomes tvCommonCancel. The
 * inflate overloads inflate the layout and call bind, which returns a binding only when all four
 * views are found.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class LayoutCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonCancel;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvCommonOk;

  @NonNull
  public final TextView tvCommonTips;

  private LayoutCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonCancel, @NonNull TextView tvCommonContent,
      @NonNull TextView tvCommonOk, @NonNull TextView tvCommonTips) {
    this.rootView = rootView;
    this.tvCommonCancel = tvCommonCancel;
    this.tvCommonContent = tvCommonContent;
    this.tvCommonOk = tvCommonOk;
    this.tvCommonTips = tvCommonTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run cancel, content, ok, tips; if cancel and content exist but ok does not, id
      // holds R.id.tv_common_ok at the break and the message names tv_common_ok.
      id = R.id.tv_common_cancel;
      TextView tvCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      TextView tvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContent == null) {
        break missingId;
      }

      id = R.id.tv_common_ok;
      TextView tvCommonOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonOk == null) {
        break missingId;
      }

      id = R.id.tv_common_tips;
      TextView tvCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTips == null) {
        break missingId;
      }

      // Reached only with all four TextViews present; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutCommonDialogBinding((LinearLayout) rootView, tvCommonCancel, tvCommonContent,
          tvCommonOk, tvCommonTips);
    }
    // The resource name here is the snake-case id, not the camel-case field name, so the message
    // says tv_common_ok rather than tvCommonOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
