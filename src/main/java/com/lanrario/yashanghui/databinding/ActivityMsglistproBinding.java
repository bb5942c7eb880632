/*
 * Wraps the activity_msglistpro layout so callers get its SlidingTabLayout, ViewPager and title
 * section as typed fields instead of repeated lookups. Callers obtain an instance through inflate,
 * which inflates the XML and hands the root to bind, or call bind on a tree inflated elsewhere.
 * bind returns only after tab, title_base and vp have all been found below the root.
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

public final class ActivityMsglistproBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ViewPager vp;

  private ActivityMsglistproBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab,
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
  public static ActivityMsglistproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsglistproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent still supply layout params
    // for the root, while the value returned stays the inflated root rather than the parent.
    // Passing a true flag with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_msglistpro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsglistproBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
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
      // The title area is found as a plain View and wrapped in its own LayoutTitleBinding. An
      // exception thrown by that bind call propagates directly and skips the missing-ID report
      // below.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child check passes, so a root of another
      // type throws ClassCastException here instead.
      return new ActivityMsglistproBinding((LinearLayout) rootView, tab, binding_titleBase, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
