/*
 * Holds typed references to the ten child views of the item_activit layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and builds the binding only when all ten are present. The first missing id stops the
 * lookups and is reported in a NullPointerException, so a returned binding never holds a null
 * field.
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

/**
 * Fields are public and final, set once by the private constructor; getRoot is the only way to
 * reach the ConstraintLayout root.
 */
public final class ItemActivitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * ivbgone and ivbgtwo are the two ImageView fields; the other eight child fields are TextView.
   */
  @NonNull
  public final ImageView ivbgone;

  @NonNull
  public final ImageView ivbgtwo;

  @NonNull
  public final TextView onestatus;

  @NonNull
  public final TextView timeone;

  @NonNull
  public final TextView timetag;

  @NonNull
  public final TextView timetwo;

  @NonNull
  public final TextView timetwotag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twostatus;

  /**
   * Private, so only bind calls it, and only after every lookup succeeded.
   */
  private ItemActivitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivbgone, @NonNull ImageView ivbgtwo, @NonNull TextView onestatus,
      @NonNull TextView timeone, @NonNull TextView timetag, @NonNull TextView timetwo,
      @NonNull TextView timetwotag, @NonNull TextView title, @NonNull TextView twostatus) {
    this.rootView = rootView;
    this.content = content;
    this.ivbgone = ivbgone;
    this.ivbgtwo = ivbgtwo;
    this.onestatus = onestatus;
    this.timeone = timeone;
    this.timetag = timetag;
    this.timetwo = timetwo;
    this.timetwotag = timetwotag;
    this.title = title;
    this.twostatus = twostatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because addView is called on it; the
   * inflater is always told not to attach, so it returns the layout root that bind needs rather
   * than parent.
   */
  @NonNull
  public static ItemActivitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return, and id then holds the id whose lookup returned
    // null. For example, if timeone and title are both absent, the break happens at timeone and
    // only that name appears in the message.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivbgone;
      ImageView ivbgone = ViewBindings.findChildViewById(rootView, id);
      if (ivbgone == null) {
        break missingId;
      }

      id = R.id.ivbgtwo;
      ImageView ivbgtwo = ViewBindings.findChildViewById(rootView, id);
      if (ivbgtwo == null) {
        break missingId;
      }

      id = R.id.onestatus;
      TextView onestatus = ViewBindings.findChildViewById(rootView, id);
      if (onestatus == null) {
        break missingId;
      }

      id = R.id.timeone;
      TextView timeone = ViewBindings.findChildViewById(rootView, id);
      if (timeone == null) {
        break missingId;
      }

      id = R.id.timetag;
      TextView timetag = ViewBindings.findChildViewById(rootView, id);
      if (timetag == null) {
        break missingId;
      }

      id = R.id.timetwo;
      TextView timetwo = ViewBindings.findChildViewById(rootView, id);
      if (timetwo == null) {
        break missingId;
      }

      id = R.id.timetwotag;
      TextView timetwotag = ViewBindings.findChildViewById(rootView, id);
      if (timetwotag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twostatus;
      TextView twostatus = ViewBindings.findChildViewById(rootView, id);
      if (twostatus == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; another root class
      // throws ClassCastException here.
      return new ItemActivitBinding((ConstraintLayout) rootView, content, ivbgone, ivbgtwo,
          onestatus, timeone, timetag, timetwo, timetwotag, title, twostatus);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
