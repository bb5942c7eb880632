/*
 * Gives typed access to the frag_message layout: its ConstraintLayout root, a RecyclerView and a
 * TextView. inflate creates the view tree and bind resolves both children by id. bind returns them
 * together or throws NullPointerException naming the first missing id, so a binding never holds a
 * null view.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class FragMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView titleBack;

  private FragMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLayout,
      @NonNull TextView titleBack) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching is left to the branch below, so the value
    // returned to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.frag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left early on the first null lookup, with id still holding that view's
    // id: rv_layout is checked before title_back.
    missingId: {
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      TextView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragMessageBinding((ConstraintLayout) rootView, rvLayout, titleBack);
    }
    // Reached only after a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
