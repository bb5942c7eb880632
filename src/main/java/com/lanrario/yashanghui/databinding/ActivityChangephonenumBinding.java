/*
 * Wraps the views of the activity_changephonenum layout in typed final fields so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the title_base child in a LayoutTitleBinding,
 * and calls the private constructor only when all seven are found. The instance keeps no other
 * state, and its fields never change after construction.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityChangephonenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RelativeLayout show;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tijiao;

  /**
   * Holds a nested binding rather than a view; bind builds it from the title_base child.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityChangephonenumBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView getcode, @NonNull EditText phone, @NonNull RelativeLayout show,
      @NonNull TextView tag, @NonNull TextView tijiao, @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.code = code;
    this.getcode = getcode;
    this.phone = phone;
    this.show = show;
    this.tag = tag;
    this.tijiao = tijiao;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangephonenumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // layout_* attributes on the layout's root element go unused until a caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangephonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A parent, when given, only supplies matching layout parameters.
    // Attaching is done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changephonenum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangephonenumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its search, so a break leaves id naming the view that was not
    // found. For example, if R.id.tag is absent, the block exits with id equal to R.id.tag, and
    // the message carries that entry's resource name.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getcode;
      TextView getcode = ViewBindings.findChildViewById(rootView, id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.show;
      RelativeLayout show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tijiao;
      TextView tijiao = ViewBindings.findChildViewById(rootView, id);
      if (tijiao == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityChangephonenumBinding((LinearLayout) rootView, code, getcode, phone,
          show, tag, tijiao, binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
