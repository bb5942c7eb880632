/*
 * Keeps typed references to the views of the activity_create_fuli_juan layout: a RadioGroup, three
 * RadioButtons, an ImageTitleBar and a NoScrollViewPager under a LinearLayout root. Inflating goes
 * through bind, which checks each view in a fixed order and throws an exception naming the first
 * absent one. A binding therefore exists only when all six views are present, and callers then
 * read its public final fields.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.lanrario.yashanghui.view.NoScrollViewPager;

public final class ActivityCreateFuliJuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group is looked up separately from its buttons, and bind never checks that the three
   * buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioAll;

  @NonNull
  public final RadioButton radioDl;

  @NonNull
  public final RadioButton radioZk;

  @NonNull
  public final RadioButton radioZp;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityCreateFuliJuanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioAll, @NonNull RadioButton radioDl, @NonNull RadioButton radioZk,
      @NonNull RadioButton radioZp, @NonNull ImageTitleBar title,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.radioAll = radioAll;
    this.radioDl = radioDl;
    this.radioZk = radioZk;
    this.radioZp = radioZp;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFuliJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFuliJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent only supplies layout params
    // unless attachToParent is set; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_fuli_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFuliJuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when several views are
      // missing; for example, with both radio_zk and title absent, it reports radio_zk.
      id = R.id.radio_all;
      RadioGroup radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_dl;
      RadioButton radioDl = ViewBindings.findChildViewById(rootView, id);
      if (radioDl == null) {
        break missingId;
      }

      id = R.id.radio_zk;
      RadioButton radioZk = ViewBindings.findChildViewById(rootView, id);
      if (radioZk == null) {
        break missingId;
      }

      id = R.id.radio_zp;
      RadioButton radioZp = ViewBindings.findChildViewById(rootView, id);
      if (radioZp == null) {
        break missingId;
      }

      id = R.id.title;
      ImageTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new ActivityCreateFuliJuanBinding((LinearLayout) rootView, radioAll, radioDl, radioZk,
          radioZp, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; its text ends with
    // the resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
