/*
 * Maps the item_user_team layout onto typed fields: an ImageView iv and the TextViews name,
 * personkind, phone and time, under a ConstraintLayout root. inflate creates the tree and defers
 * to bind. bind checks the five children one after another and either returns a binding holding
 * all of them or throws at the first that is absent, so no field of a returned instance is null.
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

import com.lanrario.yashanghui.R;

public final class ItemUserTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personkind;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  private ItemUserTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView name, @NonNull TextView personkind, @NonNull TextView phone,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.iv = iv;
    this.name = name;
    this.personkind = personkind;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Five lookups run in the order iv, name, personkind, phone, time, each setting id first; if
      // phone is missing, the lookups for iv, name and personkind have already succeeded, time is
      // never looked up, and the error names phone.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personkind;
      TextView personkind = ViewBindings.findChildViewById(rootView, id);
      if (personkind == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all five views were found; the layout root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemUserTeamBinding((ConstraintLayout) rootView, iv, name, personkind, phone,
          time);
    }
    // id still holds the failing lookup's id here, because every break comes right after that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
