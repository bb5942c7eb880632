/*
 * Binds the live pager layout, rooted in a ConstraintLayout, to eight typed children: a Banner,
 * two RecyclerViews, an ImageTitleBar and four TextViews. inflate passes the inflated root to
 * bind. bind checks the ids in declaration order and builds the binding only when all eight are
 * present; otherwise it throws and names the first missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.youth.banner.Banner;

public final class ActivityLivePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannder;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final RecyclerView recyclerYugao;

  /**
   * bind casts whatever view carries title_live to ImageTitleBar, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final ImageTitleBar titleLive;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final TextView tvMoreYugao;

  /**
   * Private: bind is the single entry point, and it passes only non-null views.
   */
  private ActivityLivePagerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannder,
      @NonNull RecyclerView recyclerLive, @NonNull RecyclerView recyclerYugao,
      @NonNull ImageTitleBar titleLive, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvMoreLive, @NonNull TextView tvMoreYugao) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.recyclerLive = recyclerLive;
    this.recyclerYugao = recyclerYugao;
    this.titleLive = titleLive;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvMoreLive = tvMoreLive;
    this.tvMoreYugao = tvMoreYugao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which bind needs; a requested
    // attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // On a break, id is the id of the failed step. Example: if recycler_yugao is missing, id
    // equals R.id.recycler_yugao, and the five lookups after it are skipped.
    missingId: {
      id = R.id.bannder;
      Banner bannder = ViewBindings.findChildViewById(rootView, id);
      if (bannder == null) {
        break missingId;
      }

      id = R.id.recycler_live;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.recycler_yugao;
      RecyclerView recyclerYugao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYugao == null) {
        break missingId;
      }

      id = R.id.title_live;
      ImageTitleBar titleLive = ViewBindings.findChildViewById(rootView, id);
      if (titleLive == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_more_live;
      TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLive == null) {
        break missingId;
      }

      id = R.id.tv_more_yugao;
      TextView tvMoreYugao = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreYugao == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityLivePagerBinding((ConstraintLayout) rootView, bannder, recyclerLive,
          recyclerYugao, titleLive, tv, tv2, tvMoreLive, tvMoreYugao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, since lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
