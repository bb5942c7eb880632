/*
 * Binds R.layout.activity_recommend, a LinearLayout root holding an llshow LinearLayout, a
 * SlidingTabLayout, a ViewPager and a title block. The title block is exposed through its own
 * LayoutTitleBinding rather than as a raw view. inflate creates the tree and hands it to bind.
 * bind looks up the four ids in order and either builds the object or throws for the first id not
 * found.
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

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llshow;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Holds a nested binding, so callers reach the title block's views through titleBase rather than
   * directly on this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ViewPager vp;

  private ActivityRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llshow,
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
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // still returns the root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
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
      // Found as a plain View because only its nested binding is kept; LayoutTitleBinding.bind
      // runs before the vp lookup, so it is reached only when llshow, tab and title_base all
      // exist.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityRecommendBinding((LinearLayout) rootView, llshow, tab, binding_titleBase,
          vp);
    }
    // The id left by the failed step, for example R.id.tab when the tab layout is absent, becomes
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
