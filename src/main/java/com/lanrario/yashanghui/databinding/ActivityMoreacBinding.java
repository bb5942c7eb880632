/*
 * Gives typed access to the activity_moreac layout: a SwipeRefreshLayout, a RecyclerView under id
 * myrcv, and an included title view exposed as a LayoutTitleBinding. inflate builds the view tree
 * and passes the root to bind. bind finds the two plain views, then finds the title_base view and
 * wraps it by calling LayoutTitleBinding.bind. Any id not found ends bind with a
 * NullPointerException naming that id, and the root must be a LinearLayout.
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

public final class ActivityMoreacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView myrcv;

  /**
   * Holds the binding object of the included title view rather than the view itself, so callers
   * reach the title's own views through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  /**
   * Receives the title as an already built LayoutTitleBinding, not as a raw View.
   */
  private ActivityMoreacBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMoreacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching, if requested, happens in the
    // following step.
    View root = inflater.inflate(R.layout.activity_moreac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreacBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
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
      // Looked up as a plain View because it is not stored directly but passed on to
      // LayoutTitleBinding.bind.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBinding.bind always receives a
      // non-null view.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityMoreacBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv,
          binding_titleBase);
    }
    // id still holds the failed lookup. A missing title_base, for example, is reported under its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
