/*
 * Binds the views of the activity_word_show_info layout to typed final fields. Both inflate
 * overloads end in bind, which finds fourteen child views by id, including the custom Banner,
 * RoundedImageView and JzvdStdRound views. It casts the root to ConstraintLayout and passes
 * everything to the private constructor. Because construction goes only through bind, a returned
 * binding never holds a null field; any absent id raises an exception naming that id instead.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.view.JzvdStdRound;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.youth.banner.Banner;

public final class ActivityWordShowInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; its ConstraintLayout type matches the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final RadioButton dianzhan;

  @NonNull
  public final RadioButton fenxiang;

  @NonNull
  public final TextView infoAllow;

  @NonNull
  public final WebView infoDesc;

  @NonNull
  public final RoundedImageView infoHeard;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final FrameLayout lintTop;

  @NonNull
  public final RadioButton shouchang;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final JzvdStdRound topshipin;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after confirming each view exists, so the stored references are all
   * non-null.
   */
  private ActivityWordShowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannder, @NonNull RadioButton dianzhan, @NonNull RadioButton fenxiang,
      @NonNull TextView infoAllow, @NonNull WebView infoDesc, @NonNull RoundedImageView infoHeard,
      @NonNull TextView infoName, @NonNull TextView infoTitle, @NonNull LinearLayout line,
      @NonNull FrameLayout lintTop, @NonNull RadioButton shouchang, @NonNull ImageView titleBack,
      @NonNull JzvdStdRound topshipin, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.dianzhan = dianzhan;
    this.fenxiang = fenxiang;
    this.infoAllow = infoAllow;
    this.infoDesc = infoDesc;
    this.infoHeard = infoHeard;
    this.infoName = infoName;
    this.infoTitle = infoTitle;
    this.line = line;
    this.lintTop = lintTop;
    this.shouchang = shouchang;
    this.titleBack = titleBack;
    this.topshipin = topshipin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is the layout
    // root; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_word_show_info, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordShowInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the error path, where id still names the view that
    // was not found.
    missingId: {
      id = R.id.bannder;
      // The generic lookup is cast to the declared type, so a view with this id that is not a
      // Banner gives a ClassCastException rather than the missing-view error.
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      // Checks follow field order, so when several ids are absent only the earliest is reported;
      // with both dianzhan and tv_time missing, dianzhan is named.
      id = R.id.dianzhan;
      RadioButton dianzhan = ViewBindings.findChildViewById(rootView, id);
      if (dianzhan == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      RadioButton fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.info_allow;
      TextView infoAllow = ViewBindings.findChildViewById(rootView, id);
      if (infoAllow == null) {
        break missingId;
      }

      id = R.id.info_desc;
      WebView infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_heard;
      RoundedImageView infoHeard = ViewBindings.findChildViewById(rootView, id);
      if (infoHeard == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lint_top;
      FrameLayout lintTop = ViewBindings.findChildViewById(rootView, id);
      if (lintTop == null) {
        break missingId;
      }

      id = R.id.shouchang;
      RadioButton shouchang = ViewBindings.findChildViewById(rootView, id);
      if (shouchang == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.topshipin;
      JzvdStdRound topshipin = ViewBindings.findChildViewById(rootView, id);
      if (topshipin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ActivityWordShowInfoBinding((ConstraintLayout) rootView, bannder, dianzhan,
          fenxiang, infoAllow, infoDesc, infoHeard, infoName, infoTitle, line, lintTop, shouchang,
          titleBack, topshipin, tvTime);
    }
    // Resolves the failing id to its full resource name so the exception message is readable
    // rather than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
