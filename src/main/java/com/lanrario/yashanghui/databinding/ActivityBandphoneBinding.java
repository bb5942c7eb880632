/*
 * Binds the activity_bandphone layout, rooted at a LinearLayout, to typed fields, with the title
 * section held as a nested LayoutTitleBinding. inflate builds the layout and calls bind. bind
 * resolves each id in order, stops at the first missing one and throws with its resource name, so
 * a returned instance has all fields set.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityBandphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView fsyzm;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout show;

  @NonNull
  public final TextView tag;

  /**
   * Wraps the title section. It is obtained by binding the view found under title_base, not this
   * layout's root.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityBandphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView fsyzm, @NonNull TextView getcode, @NonNull TextView name,
      @NonNull EditText phone, @NonNull ImageView photo, @NonNull RelativeLayout show,
      @NonNull TextView tag, @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.code = code;
    this.fsyzm = fsyzm;
    this.getcode = getcode;
    this.name = name;
    this.phone = phone;
    this.photo = photo;
    this.show = show;
    this.tag = tag;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply the root's layout params without
    // attaching it. Attaching is then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bandphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandphoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.fsyzm;
      TextView fsyzm = ViewBindings.findChildViewById(rootView, id);
      if (fsyzm == null) {
        break missingId;
      }

      id = R.id.getcode;
      TextView getcode = ViewBindings.findChildViewById(rootView, id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.name;
      // Declared as a TextView here, although ActivityBandaliBinding declares the same id as an
      // EditText. The lookup's target type comes from this declaration, so the view in this layout
      // must be a TextView or a subclass.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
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

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs only after title_base was found. Anything LayoutTitleBinding.bind throws propagates
      // out of this method unchanged.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException rather than the missing-id exception.
      return new ActivityBandphoneBinding((LinearLayout) rootView, code, fsyzm, getcode, name,
          phone, photo, show, tag, binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
