/*
 * Binds the activity_beauty_list layout to an object holding its ExpandableListView and
 * ImageTitleBar next to the LinearLayout root. Callers use either inflate overload or call bind
 * directly. Only bind searches the tree, and it either returns a fully populated binding or
 * throws.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityBeautyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageTitleBar titleBack;

  private ActivityBeautyListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull ImageTitleBar titleBack) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no LayoutParams from a container, and
    // nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If expandable_list is missing, the block exits before title_back is searched, so only the
    // first absent id is reported even when both are gone.
    missingId: {
      id = R.id.expandable_list;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageTitleBar titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here; getRoot later returns this same object with that type.
      return new ActivityBeautyListBinding((LinearLayout) rootView, expandableList, titleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
