/*
 * Gives typed access to the four views of the activity_more_live layout: a Banner under id
 * bannder, a RecyclerView under recycler_live, a SmartRefreshLayout under refresh, and an
 * ImageTitleBar under title_live. Either inflate overload inflates the layout and calls bind on
 * the root. bind checks the four ids in that order and builds the object only if every one is
 * found. The root must be a LinearLayout.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.youth.banner.Banner;

public final class ActivityMoreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner view found under id bannder, the first id bind checks.
   */
  @NonNull
  public final Banner bannder;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleLive;

  /**
   * Private, so every instance comes from bind with all four views already found non-null.
   */
  private ActivityMoreLiveBinding(@NonNull LinearLayout rootView, @NonNull Banner bannder,
      @NonNull RecyclerView recyclerLive, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTitleBar titleLive) {
    this.rootView = rootView;
    this.bannder = bannder;
    this.recyclerLive = recyclerLive;
    this.refresh = refresh;
    this.titleLive = titleLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches afterwards when asked. As a result, bind
    // always receives the layout root, whatever the flag.
    View root = inflater.inflate(R.layout.activity_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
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

      // The same R.id.refresh constant is also used by other layouts. Because the lookup searches
      // only below this root, it finds this layout's view and no other.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_live;
      ImageTitleBar titleLive = ViewBindings.findChildViewById(rootView, id);
      if (titleLive == null) {
        break missingId;
      }

      return new ActivityMoreLiveBinding((LinearLayout) rootView, bannder, recyclerLive, refresh,
          titleLive);
    }
    // A missing recycler_live, for example, leaves id at R.id.recycler_live, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
