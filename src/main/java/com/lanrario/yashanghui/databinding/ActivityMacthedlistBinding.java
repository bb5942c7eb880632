/*
 * Gives callers typed access to the three views with IDs in the activity_macthedlist layout: a
 * SwipeRefreshLayout, a RecyclerView and an included title. inflate builds the tree from
 * R.layout.activity_macthedlist, and bind finds each view, wraps title_base in LayoutTitleBinding
 * and builds the instance. A missing view makes bind throw NullPointerException with that view's
 * resource name, so a created binding always has all fields set.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityMacthedlistBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind after the three lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityMacthedlistBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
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
  public static ActivityMacthedlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMacthedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_macthedlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMacthedlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null result breaks straight to the throw with id at the failing lookup.
    // mSwipeRefreshLayout is checked first, so it is reported when more than one view is absent.
    missingId: {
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
      // Only the nested binding is kept; the raw title view is discarded.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityMacthedlistBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv,
          binding_titleBase);
    }
    // Resource name of the failing ID, in package:type/entry form, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
