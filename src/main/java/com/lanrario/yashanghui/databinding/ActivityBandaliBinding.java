/*
 * Binds the activity_bandali layout, which has a LinearLayout root, to typed fields, including a
 * nested LayoutTitleBinding for the title section. inflate builds the layout and delegates to
 * bind, which checks each required id in order and throws on the first absent one.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityBandaliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView band;

  /**
   * This is an EditText, while ActivityBandphoneBinding declares its field for the same R.id.name
   * as a TextView; each layout must hold a view of its own declared type under that id.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView taga;

  /**
   * The binding for the view under title_base, built by LayoutTitleBinding.bind on that subtree
   * rather than on this layout's root.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityBandaliBinding(@NonNull LinearLayout rootView, @NonNull TextView band,
      @NonNull EditText name, @NonNull EditText phone, @NonNull TextView tag, @NonNull TextView taga,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.band = band;
    this.name = name;
    this.phone = phone;
    this.tag = tag;
    this.taga = taga;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation. Attaching, when asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bandali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandaliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.band;
      TextView band = ViewBindings.findChildViewById(rootView, id);
      if (band == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.taga;
      TextView taga = ViewBindings.findChildViewById(rootView, id);
      if (taga == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Looked up as a plain View because this method only needs it to exist; its children are
      // handled by LayoutTitleBinding.bind.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // This call sits outside any handler, so anything LayoutTitleBinding.bind throws propagates
      // out of this method unchanged.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityBandaliBinding((LinearLayout) rootView, band, name, phone, tag, taga,
          binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
