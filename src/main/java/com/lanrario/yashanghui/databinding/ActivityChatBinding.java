/*
 * Binds the activity_chat layout. inflate builds the tree, and bind finds fl_fragment, title_base
 * and tvJuBao under the root and keeps them in final fields. The title_base child becomes a
 * LayoutTitleBinding during bind, and getRoot returns the LinearLayout the tree was bound from.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvJuBao;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull LayoutTitleBinding titleBase, @NonNull TextView tvJuBao) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBase = titleBase;
    this.tvJuBao = tvJuBao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next lines so the
    // method always returns the new root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The nested binding is built before tvJuBao is checked, so it is created even when that
      // later lookup fails and the call throws.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tvJuBao;
      TextView tvJuBao = ViewBindings.findChildViewById(rootView, id);
      if (tvJuBao == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other view type
      // passed to bind raises ClassCastException here.
      return new ActivityChatBinding((LinearLayout) rootView, flFragment, binding_titleBase,
          tvJuBao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
