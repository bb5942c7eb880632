/*
 * Wraps the views of the activity_text layout, whose root is a LinearLayout: inflate builds the
 * tree from that layout and passes the root to bind, which finds fifteen child views by id, ten
 * TextViews and five ImageViews. bind can also be called on a tree built elsewhere. An instance
 * exists only when all fifteen are found, and getRoot returns the root for display.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityTextBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as LinearLayout rather than plain View.
   */
  private final LinearLayout rootView;

  /**
   * All fifteen public fields are final and come straight from bind's lookups, so on any returned
   * binding each one refers to a view found under the root.
   */
  public final TextView fivetxt;

  public final TextView fourtxt;

  public final ImageView iv01;

  public final ImageView iv02;

  public final ImageView iv03;

  public final ImageView iv04;

  public final ImageView iv05;

  public final TextView onetxt;

  public final TextView threetxt;

  public final TextView twotxt;

  public final TextView tx02;

  public final TextView tx03;

  public final TextView tx04;

  public final TextView tx05;

  public final TextView txo1;

  /**
   * Reachable only through bind, which has already rejected null for every argument passed here.
   */
  private ActivityTextBinding(LinearLayout rootView, TextView fivetxt, TextView fourtxt,
      ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ImageView iv05,
      TextView onetxt, TextView threetxt, TextView twotxt, TextView tx02, TextView tx03,
      TextView tx04, TextView tx05, TextView txo1) {
    this.rootView = rootView;
    this.fivetxt = fivetxt;
    this.fourtxt = fourtxt;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.onetxt = onetxt;
    this.threetxt = threetxt;
    this.twotxt = twotxt;
    this.tx02 = tx02;
    this.tx03 = tx03;
    this.tx04 = tx04;
    this.tx05 = tx05;
    this.txo1 = txo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root keeps no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself, which bind needs; when
    // attachToParent is true, the root is added to parent afterwards by hand.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      // The root joins parent before bind checks its children, so a failing bind still leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run one by one in field order; the first null breaks out of this block, and id then
    // holds that view's id for the error message.
    missingId: {
      id = R.id.fivetxt;
      // A view with this id but of a class other than TextView fails the cast with
      // ClassCastException rather than counting as missing.
      TextView fivetxt = ViewBindings.findChildViewById(rootView, id);
      if (fivetxt == null) {
        break missingId;
      }

      id = R.id.fourtxt;
      TextView fourtxt = ViewBindings.findChildViewById(rootView, id);
      if (fourtxt == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv04;
      ImageView iv04 = ViewBindings.findChildViewById(rootView, id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv05;
      ImageView iv05 = ViewBindings.findChildViewById(rootView, id);
      if (iv05 == null) {
        break missingId;
      }

      id = R.id.onetxt;
      TextView onetxt = ViewBindings.findChildViewById(rootView, id);
      if (onetxt == null) {
        break missingId;
      }

      id = R.id.threetxt;
      TextView threetxt = ViewBindings.findChildViewById(rootView, id);
      if (threetxt == null) {
        break missingId;
      }

      id = R.id.twotxt;
      TextView twotxt = ViewBindings.findChildViewById(rootView, id);
      if (twotxt == null) {
        break missingId;
      }

      id = R.id.tx02;
      TextView tx02 = ViewBindings.findChildViewById(rootView, id);
      if (tx02 == null) {
        break missingId;
      }

      id = R.id.tx03;
      TextView tx03 = ViewBindings.findChildViewById(rootView, id);
      if (tx03 == null) {
        break missingId;
      }

      id = R.id.tx04;
      TextView tx04 = ViewBindings.findChildViewById(rootView, id);
      if (tx04 == null) {
        break missingId;
      }

      id = R.id.tx05;
      TextView tx05 = ViewBindings.findChildViewById(rootView, id);
      if (tx05 == null) {
        break missingId;
      }

      // The id is txo1, with the letter o, unlike tx02 to tx05; a view whose id is spelled with a
      // zero would not match here.
      id = R.id.txo1;
      TextView txo1 = ViewBindings.findChildViewById(rootView, id);
      if (txo1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast fails with
      // ClassCastException if the given root is not a LinearLayout.
      return new ActivityTextBinding((LinearLayout) rootView, fivetxt, fourtxt, iv01, iv02, iv03,
          iv04, iv05, onetxt, threetxt, twotxt, tx02, tx03, tx04, tx05, txo1);
    }
    // For example, if iv03 and tx04 are both missing, iv03 is checked first, so the
    // NullPointerException message names only iv03 in the form package:id/iv03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
