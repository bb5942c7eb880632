/*
 * Binds the activity_word_recomment_info layout, rooted at a ConstraintLayout, to eleven typed
 * public fields. These are three RadioButtons, four TextViews, a WebView, a RoundedImageView, a
 * LinearLayout and an ImageView. Each inflate overload creates the tree and passes its root to
 * bind, which looks the views up by id one after another and throws on the first absent one. Only
 * bind calls the private constructor, so any instance carries all eleven views non-null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

public final class ActivityWordRecommentInfoBinding implements ViewBinding {
  /**
   * Top view of the tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RadioButton shouchang;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvGz;

  /**
   * Stores each argument unchanged; all arrive already null-checked by bind.
   */
  private ActivityWordRecommentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dianzhan, @NonNull RadioButton fenxiang, @NonNull TextView infoAllow,
      @NonNull WebView infoDesc, @NonNull RoundedImageView infoHeard, @NonNull TextView infoName,
      @NonNull TextView infoTitle, @NonNull LinearLayout line, @NonNull RadioButton shouchang,
      @NonNull ImageView titleBack, @NonNull TextView tvGz) {
    this.rootView = rootView;
    this.dianzhan = dianzhan;
    this.fenxiang = fenxiang;
    this.infoAllow = infoAllow;
    this.infoDesc = infoDesc;
    this.infoHeard = infoHeard;
    this.infoName = infoName;
    this.infoTitle = infoTitle;
    this.line = line;
    this.shouchang = shouchang;
    this.titleBack = titleBack;
    this.tvGz = tvGz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordRecommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordRecommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A non-null parent still shapes the root's layout
    // params, and the addView below attaches when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_word_recomment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordRecommentInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block so its id can be reported.
    int id;
    // Lookups follow the order of the fields, and id is set before each one, so after a break it
    // holds the first absent view's id. For example, with line and tv_gz both missing, the message
    // names line, checked eighth of eleven.
    missingId: {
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

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ActivityWordRecommentInfoBinding((ConstraintLayout) rootView, dianzhan, fenxiang,
          infoAllow, infoDesc, infoHeard, infoName, infoTitle, line, shouchang, titleBack, tvGz);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
