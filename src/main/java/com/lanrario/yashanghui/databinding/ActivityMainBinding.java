/*
 * Gives callers typed access to the views with IDs in the activity_main layout. Its root is a
 * ConstraintLayout, and it holds two Guidelines, a RelativeLayout, a RadioGroup with four
 * RadioButton fields, a NoScrollViewPager and a TextView. inflate builds the tree from
 * R.layout.activity_main, and bind looks up each of the ten views in order, then calls the private
 * constructor. Unlike the other bindings here, this one has no nested title binding, so every
 * field is a view taken directly from the root. A missing view makes bind throw
 * NullPointerException naming its ID.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view. Unlike the LinearLayout roots of the other bindings here, bind casts it to
   * ConstraintLayout, so a different root class fails with ClassCastException once all lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLy;

  /**
   * Guidelines carry IDs in the layout, so they are looked up and required like any other view.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Each of the four radio buttons is found by its own ID from the root, not through mainRadio, so
   * any of them being absent fails bind on its own.
   */
  @NonNull
  public final RadioButton mainBottomRadiobuttonCart;

  @NonNull
  public final RadioButton mainBottomRadiobuttonClassify;

  @NonNull
  public final RadioButton mainBottomRadiobuttonHome;

  @NonNull
  public final RadioButton mainBottomRadiobuttonMine;

  @NonNull
  public final RadioGroup mainRadio;

  @NonNull
  public final NoScrollViewPager mainViewpager;

  @NonNull
  public final TextView tvMsgNum;

  /**
   * Private; only bind calls it, after all ten views have been found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bottomLy,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull RadioButton mainBottomRadiobuttonCart,
      @NonNull RadioButton mainBottomRadiobuttonClassify,
      @NonNull RadioButton mainBottomRadiobuttonHome,
      @NonNull RadioButton mainBottomRadiobuttonMine, @NonNull RadioGroup mainRadio,
      @NonNull NoScrollViewPager mainViewpager, @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.mainBottomRadiobuttonCart = mainBottomRadiobuttonCart;
    this.mainBottomRadiobuttonClassify = mainBottomRadiobuttonClassify;
    this.mainBottomRadiobuttonHome = mainBottomRadiobuttonHome;
    this.mainBottomRadiobuttonMine = mainBottomRadiobuttonMine;
    this.mainRadio = mainRadio;
    this.mainViewpager = mainViewpager;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so addView below does the attaching. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's ID. The order here
    // fixes which view is reported: if bottom_ly and tv_msg_num are both absent, the message names
    // bottom_ly.
    missingId: {
      id = R.id.bottom_ly;
      RelativeLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // A view under this ID that is not a Guideline fails this assignment with
      // ClassCastException, not the missing-view exception.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_cart;
      RadioButton mainBottomRadiobuttonCart = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomRadiobuttonCart == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_classify;
      RadioButton mainBottomRadiobuttonClassify = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomRadiobuttonClassify == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_home;
      RadioButton mainBottomRadiobuttonHome = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomRadiobuttonHome == null) {
        break missingId;
      }

      id = R.id.main_bottom_radiobutton_mine;
      RadioButton mainBottomRadiobuttonMine = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomRadiobuttonMine == null) {
        break missingId;
      }

      id = R.id.main_radio;
      RadioGroup mainRadio = ViewBindings.findChildViewById(rootView, id);
      if (mainRadio == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      // Typed as the project's NoScrollViewPager, so the view under main_viewpager must be that
      // class or a subclass.
      NoScrollViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so every field of the result is
      // non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLy, guideline4, guideline5,
          mainBottomRadiobuttonCart, mainBottomRadiobuttonClassify, mainBottomRadiobuttonHome,
          mainBottomRadiobuttonMine, mainRadio, mainViewpager, tvMsgNum);
    }
    // Turns the failing numeric ID into its package:type/entry name so the exception points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
