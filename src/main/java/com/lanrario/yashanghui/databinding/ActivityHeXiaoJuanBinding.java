/*
 * Connects the activity_he_xiao_juan layout to typed view references. inflate builds the view tree
 * and adds it to a parent only on request, then passes the root to bind. bind looks up each
 * required child by id and either returns an instance holding all of them or throws. Callers use
 * getRoot for the top ConstraintLayout and the public final fields for the banner, the two image
 * views, the scanner view and the title bar; each field is set once by the private constructor.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.youth.banner.Banner;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityHeXiaoJuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ZXingScannerView scan;

  @NonNull
  public final ImageTitleBar titleBar;

  private ActivityHeXiaoJuanBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannder,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ZXingScannerView scan,
      @NonNull ImageTitleBar titleBar) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.scan = scan;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeXiaoJuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere, so the caller has to attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeXiaoJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // and not the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_he_xiao_juan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeXiaoJuanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each null lookup leaves the labeled block with break, and id still holds the id that failed.
    // The code after the block turns that id into the exception message, so the throw is skipped
    // only when every lookup succeeds and the return runs.
    missingId: {
      id = R.id.bannder;
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.scan;
      ZXingScannerView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root passed to bind is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException here.
      return new ActivityHeXiaoJuanBinding((ConstraintLayout) rootView, bannder, iv1, iv2, scan,
          titleBar);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the missing view by its entry, such as scan, and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
