/*
 * Binds the activity_choosekind layout. It covers an ExpandableListView, the title bar with its
 * back image and title text, and three TextViews named mention, next and right. inflate produces
 * the LinearLayout tree and passes it to bind, which needs all seven ids present before it builds
 * the instance. getRoot returns the root that bind received, and the fields stay fixed after
 * construction.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityChoosekindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.expandable_list. This class stores only the view and sets no adapter on it.
   */
  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final TextView mention;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleBase;

  private ActivityChoosekindBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull ImageView ivTitleBaseBack,
      @NonNull TextView mention, @NonNull TextView next, @NonNull TextView right,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitleBase) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.mention = mention;
    this.next = next;
    this.right = right;
    this.titleBar = titleBar;
    this.tvTitleBase = tvTitleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosekindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is neither given layout parameters from a
    // parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosekindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can create matching layout
    // parameters. attachToRoot false keeps the return value as the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_choosekind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosekindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The seven lookups share one id variable, and each assignment comes before its search.
    // Whichever lookup returns null therefore leaves id pointing at itself: a missing R.id.next
    // ends the block with id equal to R.id.next before right is ever searched.
    missingId: {
      id = R.id.expandable_list;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.mention;
      TextView mention = ViewBindings.findChildViewById(rootView, id);
      if (mention == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBase == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityChoosekindBinding((LinearLayout) rootView, expandableList, ivTitleBaseBack,
          mention, next, right, titleBar, tvTitleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
