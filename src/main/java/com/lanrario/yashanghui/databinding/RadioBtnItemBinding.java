/*
 * Binds the radio_btn_item layout, a FrameLayout root with one TextView, tv_num. Both inflate
 * overloads finish in bind. bind looks up that TextView and either returns a binding holding the
 * root and the text view or throws a NullPointerException naming the missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

@SuppressWarnings("ALL")
public final class RadioBtnItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNum;

  private RadioBtnItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still gives one shared error exit, so id at the throw
    // is always R.id.tv_num.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast fixes the root type: a root that is not a FrameLayout throws ClassCastException
      // here.
      return new RadioBtnItemBinding((FrameLayout) rootView, tvNum);
    }
    // The resource name, not the raw integer, goes into the message, so the failure reads as
    // something ending in :id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
