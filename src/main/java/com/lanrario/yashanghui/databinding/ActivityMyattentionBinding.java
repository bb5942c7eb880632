/*
 * Maps the activity_myattention layout onto three fields: a SwipeRefreshLayout, the RecyclerView
 * myrcv and a nested LayoutTitleBinding for the title area. inflate inflates the XML and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. Every field is final and is
 * set once by the private constructor, which runs only after all three lookups succeed.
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

public final class ActivityMyattentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityMyattentionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyattentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyattentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The flag is applied afterward, so passing true
    // with a null parent throws NullPointerException from parent.addView.
    View root = inflater.inflate(R.layout.activity_myattention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyattentionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // mSwipeRefreshLayout is checked first, so it is the ID reported when it and any later view
      // are both absent.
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
      // Wrapping happens after the null check, so LayoutTitleBinding.bind always receives a found
      // view. Any exception it throws leaves this method directly, rather than through the
      // missing-ID message.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // The root is cast to LinearLayout only here, after all children exist. A root of another
      // type throws ClassCastException.
      return new ActivityMyattentionBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv,
          binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
