/*
 * Binds the activity_beauty_next_info layout to fourteen required children held under a
 * ConstraintLayout root. These are three RadioButtons, four TextViews, a WebView, a
 * RoundedImageView, an ImageView, a LinearLayout, a nested ConstraintLayout, a plain View and a
 * RecyclerView. Both inflate overloads end in bind. bind checks each id in declaration order and
 * then builds the binding through the private constructor. If any id is absent, it throws a
 * NullPointerException naming the first one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;

/**
 * getRoot is narrowed to ConstraintLayout, so callers get the root with that type without casting.
 */
public final class ActivityBeautyNextInfoBinding implements ViewBinding {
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
  public final ConstraintLayout lineTop;

  /**
   * lineV is held as a plain View, so any view type declared under line_v is accepted, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView recyclerOther;

  @NonNull
  public final RadioButton shouchang;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvT;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Swapping two of the same
   * type, such as dianzhan, fenxiang or shouchang, would still compile but would attach the wrong
   * views to the fields.
   */
  private ActivityBeautyNextInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dianzhan, @NonNull RadioButton fenxiang, @NonNull TextView infoAllow,
      @NonNull WebView infoDesc, @NonNull RoundedImageView infoHeard, @NonNull TextView infoName,
      @NonNull TextView infoTitle, @NonNull LinearLayout line, @NonNull ConstraintLayout lineTop,
      @NonNull View lineV, @NonNull RecyclerView recyclerOther, @NonNull RadioButton shouchang,
      @NonNull ImageView titleBack, @NonNull TextView tvT) {
    this.rootView = rootView;
    this.dianzhan = dianzhan;
    this.fenxiang = fenxiang;
    this.infoAllow = infoAllow;
    this.infoDesc = infoDesc;
    this.infoHeard = infoHeard;
    this.infoName = infoName;
    this.infoTitle = infoTitle;
    this.line = line;
    this.lineTop = lineTop;
    this.lineV = lineV;
    this.recyclerOther = recyclerOther;
    this.shouchang = shouchang;
    this.titleBack = titleBack;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyNextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyNextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false gives the root parent-derived LayoutParams while
    // leaving it detached.
    View root = inflater.inflate(R.layout.activity_beauty_next_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyNextInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All fourteen lookups run before construction. For example, if only tv_t is missing, thirteen
    // views are found and then discarded, and the exception names tv_t.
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
      // The assignment cast requires the view under info_heard to be a RoundedImageView or a
      // subclass. A plain ImageView there throws ClassCastException.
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

      id = R.id.line_top;
      ConstraintLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_v;
      // Because the target is View, this lookup can fail only by absence, never by type.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.recycler_other;
      RecyclerView recyclerOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOther == null) {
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

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the nested line_top
      // ConstraintLayout is a separate child.
      return new ActivityBeautyNextInfoBinding((ConstraintLayout) rootView, dianzhan, fenxiang,
          infoAllow, infoDesc, infoHeard, infoName, infoTitle, line, lineTop, lineV, recyclerOther,
          shouchang, titleBack, tvT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
