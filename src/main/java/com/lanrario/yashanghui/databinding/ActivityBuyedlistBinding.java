/*
 * Binds activity_buyedlist: a SlidingTabLayout, the included title bar wrapped as a
 * LayoutTitleBinding, and a ViewPager under a LinearLayout root. bind resolves them in the order
 * tab, title_base, vp. It builds the nested title binding as soon as the include is found, before
 * vp is checked, and throws a NullPointerException naming the first missing id.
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

public final class ActivityBuyedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ViewPager vp;

  private ActivityBuyedlistBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab,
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
  public static ActivityBuyedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null but attachToParent is false, the root picks up LayoutParams from
    // parent and still stays detached.
    View root = inflater.inflate(R.layout.activity_buyedlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyedlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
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
      // The nested binding is created before vp is looked up. If vp is missing, the work done here
      // is discarded and the exception names vp.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.vp;
      // The view under vp must be a ViewPager from androidx.viewpager or a subclass, or the
      // assignment throws ClassCastException.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The titleBase field receives the nested binding object, not the raw included View that was
      // found above.
      return new ActivityBuyedlistBinding((LinearLayout) rootView, tab, binding_titleBase, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
