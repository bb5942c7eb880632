/*
 * Connects the activity_hexiao_info layout, whose root is a LinearLayout, to sixteen typed child
 * references: image views, a banner, a button, a card, a title bar and several text views. inflate
 * inflates the layout without attaching it, adds it to the parent only when asked, and then calls
 * bind. bind resolves every child by id in a fixed order and returns a binding only if all of them
 * are found. Otherwise it throws with the name of the first id that is missing. All fields are
 * final and non-null once built, so callers can read them straight away.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.youth.banner.Banner;

public final class ActivityHexiaoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final Button btnCommint;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cmoney;

  @NonNull
  public final TextView countryTitles;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final TextView juanTime;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final ImageTitleBar titleBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCode;

  /**
   * Takes every view already resolved by bind; the constructor is private, so instances come only
   * from inflate or bind, and a field is never null.
   */
  private ActivityHexiaoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull Banner bannder, @NonNull Button btnCommint,
      @NonNull CardView card, @NonNull TextView cmoney, @NonNull TextView countryTitles,
      @NonNull ImageView iv, @NonNull RoundedImageView iv2, @NonNull TextView juanTime,
      @NonNull TextView nick, @NonNull TextView timeBegin, @NonNull ImageTitleBar titleBar,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bannder = bannder;
    this.btnCommint = btnCommint;
    this.card = card;
    this.cmoney = cmoney;
    this.countryTitles = countryTitles;
    this.iv = iv;
    this.iv2 = iv2;
    this.juanTime = juanTime;
    this.nick = nick;
    this.timeBegin = timeBegin;
    this.titleBar = titleBar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHexiaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller owns placing getRoot() in the window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHexiaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so the returned view is this layout's root; the parent,
    // if any, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_hexiao_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHexiaoInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in this order, and the first null one breaks out with id still set to it. If
    // both avatar and bannder are absent, for example, only avatar is reported, because the search
    // stops at the first failure.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bannder;
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      id = R.id.btn_commint;
      Button btnCommint = ViewBindings.findChildViewById(rootView, id);
      if (btnCommint == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cmoney;
      TextView cmoney = ViewBindings.findChildViewById(rootView, id);
      if (cmoney == null) {
        break missingId;
      }

      id = R.id.country_titles;
      TextView countryTitles = ViewBindings.findChildViewById(rootView, id);
      if (countryTitles == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      // This id is expected to resolve to a RoundedImageView; the generic lookup returns it as
      // that type, so a view of an unrelated class under this id fails with ClassCastException and
      // not with the missing-view error.
      RoundedImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.juan_time;
      TextView juanTime = ViewBindings.findChildViewById(rootView, id);
      if (juanTime == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.time_begin;
      TextView timeBegin = ViewBindings.findChildViewById(rootView, id);
      if (timeBegin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that type.
      return new ActivityHexiaoInfoBinding((LinearLayout) rootView, avatar, bannder, btnCommint,
          card, cmoney, countryTitles, iv, iv2, juanTime, nick, timeBegin, titleBar, tv2, tv3,
          tv4, tvCode);
    }
    // Reached only through a break; id is the last value assigned, the one whose lookup returned
    // null, and getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
