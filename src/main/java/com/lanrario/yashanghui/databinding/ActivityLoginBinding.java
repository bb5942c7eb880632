/*
 * Gives callers direct, typed access to the views with IDs in the activity_login layout. The
 * inflate overloads build the view tree from R.layout.activity_login and pass it to bind. bind
 * finds each required view under the root, wraps title_base in a nested LayoutTitleBinding, and
 * only then calls the private constructor. If any view is absent, bind throws before an instance
 * exists, so every field is set once and is never null. getRoot returns the top LinearLayout for
 * the caller to place on screen.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a root of another class fails with
   * ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText edtInvitationCode;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView passBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView tag;

  /**
   * Holds a binding object rather than a view, so the title's own children are reached through
   * this field and not as fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView yins;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText code, @NonNull EditText edtInvitationCode, @NonNull TextView getcode,
      @NonNull TextView login, @NonNull TextView passBtn, @NonNull EditText phone,
      @NonNull ImageView qq, @NonNull TextView tag, @NonNull LayoutTitleBinding titleBase,
      @NonNull ImageView weixin, @NonNull TextView yhxy, @NonNull TextView yins) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.code = code;
    this.edtInvitationCode = edtInvitationCode;
    this.getcode = getcode;
    this.login = login;
    this.passBtn = passBtn;
    this.phone = phone;
    this.qq = qq;
    this.tag = tag;
    this.titleBase = titleBase;
    this.weixin = weixin;
    this.yhxy = yhxy;
    this.yins = yins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must attach it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent only supplies layout
    // params and the addView below does the attaching. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the ID that failed. The
    // return inside the block is the only normal exit. Lookups run in this fixed order, so when
    // several views are absent the first is reported: with code and phone both gone, the message
    // names code.
    missingId: {
      id = R.id.checkbox;
      // If a view has this ID but is not a CheckBox, this assignment throws ClassCastException
      // instead of the missing-view exception.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.edt_invitation_code;
      EditText edtInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInvitationCode == null) {
        break missingId;
      }

      id = R.id.getcode;
      TextView getcode = ViewBindings.findChildViewById(rootView, id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.passBtn;
      TextView passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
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
      // The raw title view is not kept; only its nested binding is stored.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.weixin;
      ImageView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.yhxy;
      TextView yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.yins;
      TextView yins = ViewBindings.findChildViewById(rootView, id);
      if (yins == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, which is what lets every field be
      // @NonNull.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, code, edtInvitationCode,
          getcode, login, passBtn, phone, qq, tag, binding_titleBase, weixin, yhxy, yins);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, ending in
    // id/yins for the last lookup, so the message points at the entry in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
