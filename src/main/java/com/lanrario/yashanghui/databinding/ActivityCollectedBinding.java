/*
 * Binds the activity_collected layout: a SlidingTabLayout, a ViewPager, and the title_base child
 * wrapped in a LayoutTitleBinding. bind finds them in the order tab, title_base, vp and builds the
 * instance on success. This class does not connect the tab layout to the pager.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yashanghui.R;

public final class ActivityCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * A nested binding built in bind from the title_base child, so the title views are reached
   * through it rather than directly.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ViewPager vp;

  private ActivityCollectedBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab,
      @NonNull LayoutTitleBinding titleBase, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleBase = titleBase;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root, which bind needs; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs before vp is looked up, so when vp is missing the nested bind still runs and the call
      // then throws.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityCollectedBinding((LinearLayout) rootView, tab, binding_titleBase, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
