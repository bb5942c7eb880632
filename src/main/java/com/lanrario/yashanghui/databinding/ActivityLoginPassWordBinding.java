/*
 * Gives callers direct, typed access to the views with IDs in the activity_login_pass_word layout.
 * inflate builds the view tree from R.layout.activity_login_pass_word, and bind resolves each
 * required view in a fixed order, wrapping title_base in a nested LayoutTitleBinding. The instance
 * is created only after every lookup succeeds, so its fields are never null. If a view is absent,
 * bind throws NullPointerException naming that view's ID.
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

public final class ActivityLoginPassWordBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the passed root to LinearLayout only once all twelve
   * child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView tag;

  /**
   * Nested binding over the included title view, not the view itself.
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
   * Private, so callers must go through bind or inflate, which check each argument before
   * construction.
   */
  private ActivityLoginPassWordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText code, @NonNull TextView codeBtn, @NonNull TextView getcode,
      @NonNull TextView login, @NonNull EditText phone, @NonNull ImageView qq,
      @NonNull TextView tag, @NonNull LayoutTitleBinding titleBase, @NonNull ImageView weixin,
      @NonNull TextView yhxy, @NonNull TextView yins) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.code = code;
    this.codeBtn = codeBtn;
    this.getcode = getcode;
    this.login = login;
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
  public static ActivityLoginPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the view itself. When attachToParent
    // is true the explicit addView does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPassWordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here to the throw, leaving id at the failing ID. Because the checks
    // are ordered, if both codeBtn and weixin are absent the message names codeBtn.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // A view found under this ID must be a TextView, or the assignment throws ClassCastException
      // rather than reporting a missing view.
      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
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
      // Wrapped immediately after the null check, so LayoutTitleBinding.bind never receives null.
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

      // All twelve lookups succeeded, so the private constructor receives only non-null views.
      return new ActivityLoginPassWordBinding((LinearLayout) rootView, checkbox, code, codeBtn,
          getcode, login, phone, qq, tag, binding_titleBase, weixin, yhxy, yins);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
