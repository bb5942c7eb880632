/*
 * Connects the activity_identity_authentication layout, rooted at a ConstraintLayout, to two image
 * views, a title bar and a confirm text view. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and delegates to bind. bind resolves the four children in order
 * and returns a binding only if all are present. Otherwise it throws with the resource name of the
 * first id that is missing. The fields are final and set once, so callers read them without any
 * further lookups.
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
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageTitleBar tbTitle;

  @NonNull
  public final TextView tvConfirm;

  private ActivityIdentityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPositive, @NonNull ImageView ivReverse,
      @NonNull ImageTitleBar tbTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivPositive = ivPositive;
    this.ivReverse = ivReverse;
    this.tbTitle = tbTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The search breaks out on the first null lookup, with id naming that view. If iv_positive is
    // absent, for example, the other three ids are never checked.
    missingId: {
      id = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.tb_title;
      ImageTitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityIdentityAuthenticationBinding((ConstraintLayout) rootView, ivPositive,
          ivReverse, tbTitle, tvConfirm);
    }
    // Reached only through a break; the id's resource name gives a readable error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
