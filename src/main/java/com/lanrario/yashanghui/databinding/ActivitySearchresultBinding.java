/*
 * Binds R.layout.activity_searchresult, a LinearLayout root with an EditText, a back ImageView, a
 * search LinearLayout, a TextView, a RelativeLayout title bar, a SlidingTabLayout and a ViewPager.
 * inflate creates the tree and passes it to bind. bind resolves seven ids in order and either
 * builds the binding or throws for the first id not found. It uses some of the same ids as
 * ActivitySearchBinding, such as et, search and title_bar, but binds a different layout resource.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yashanghui.R;

public final class ActivitySearchresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * Typed ImageView, so the element with id iv_title_base_back in this layout must be an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchtv;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivitySearchresultBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivTitleBaseBack, @NonNull LinearLayout search, @NonNull TextView searchtv,
      @NonNull SlidingTabLayout tab, @NonNull RelativeLayout titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.et = et;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.search = search;
    this.searchtv = searchtv;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root it built, which is why the addView
    // step is separate; parent is needed there whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchresultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run et, iv_title_base_back, search, searchtv, tab, title_bar, vp, and a binding is
    // returned only after the last one succeeds.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchtv;
      TextView searchtv = ViewBindings.findChildViewById(rootView, id);
      if (searchtv == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivitySearchresultBinding((LinearLayout) rootView, et, ivTitleBaseBack, search,
          searchtv, tab, titleBar, vp);
    }
    // Example: a layout lacking the tab view passes the first four checks, leaves id as R.id.tab,
    // and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
