/*
 * Binds R.layout.activity_recommendfw, whose LinearLayout root must contain llshow, tab,
 * title_base and vp, with title_base wrapped in a LayoutTitleBinding. The fields, lookup order and
 * failure behaviour match ActivityRecommendBinding, but the two classes read different layout
 * resources. A change to one layout therefore affects only the class that binds it. Callers either
 * inflate, which creates the tree and calls bind, or call bind on an existing tree.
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

public final class ActivityRecommendfwBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; if the layout's top element changes type, binding fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llshow;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ViewPager vp;

  private ActivityRecommendfwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llshow,
      @NonNull SlidingTabLayout tab, @NonNull LayoutTitleBinding titleBase,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llshow = llshow;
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
  public static ActivityRecommendfwBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the returned root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommendfw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendfwBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step stores its id before searching, so after any break the id variable names exactly
    // the view that was absent.
    missingId: {
      id = R.id.llshow;
      LinearLayout llshow = ViewBindings.findChildViewById(rootView, id);
      if (llshow == null) {
        break missingId;
      }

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
      // Wrapping happens right after the null check, so the nested binding is built only from a
      // title view that is present.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityRecommendfwBinding((LinearLayout) rootView, llshow, tab, binding_titleBase,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
