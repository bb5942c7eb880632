/*
 * Collects typed references for the activity_myteam layout: the fxxq TextView, a
 * SwipeRefreshLayout, the RecyclerView myrcv and the title section wrapped in its own
 * LayoutTitleBinding. inflate inflates the XML and hands the root to bind, which can also be used
 * on an existing tree. bind stops at the first absent view and throws, so it returns only when all
 * four views were found below the root.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityMyteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fxxq;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityMyteamBinding(@NonNull LinearLayout rootView, @NonNull TextView fxxq,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.fxxq = fxxq;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.myrcv = myrcv;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myteam, parent, false);
    // This check uses the caller's flag, not the false passed to inflate above. A true flag with a
    // null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyteamBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The four lookups run in alphabetical order of ID name. If fxxq and myrcv are both absent,
      // only fxxq is reported, because the block exits at the first failure.
      id = R.id.fxxq;
      TextView fxxq = ViewBindings.findChildViewById(rootView, id);
      if (fxxq == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myrcv;
      RecyclerView myrcv = ViewBindings.findChildViewById(rootView, id);
      if (myrcv == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The title view is handed to LayoutTitleBinding.bind only after its null check. The nested
      // binding, not the raw view, is what gets stored.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityMyteamBinding((LinearLayout) rootView, fxxq, mSwipeRefreshLayout, myrcv,
          binding_titleBase);
    }
    // id holds the last value assigned before the break, which is the ID that was not found.
    // getResourceName gives its textual name, for example one ending in id/myrcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
