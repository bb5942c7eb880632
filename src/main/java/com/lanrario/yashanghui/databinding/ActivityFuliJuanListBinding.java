/*
 * Binds the activity_fuli_juan_list layout, rooted at a ConstraintLayout, to an object holding a
 * RecyclerView, a SmartRefreshLayout, a TabLayout, an ImageTitleBar and a TextView. Both inflate
 * overloads end in bind, which searches for the five children in a fixed order and throws with the
 * resource name of the first one absent. Otherwise bind hands all of them to the private
 * constructor, so each public field is non-null once an instance exists.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityFuliJuanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerJuan;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tabSend;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final TextView tvCz;

  private ActivityFuliJuanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerJuan, @NonNull SmartRefreshLayout refresh,
      @NonNull TabLayout tabSend, @NonNull ImageTitleBar title, @NonNull TextView tvCz) {
    this.rootView = rootView;
    this.recyclerJuan = recyclerJuan;
    this.refresh = refresh;
    this.tabSend = tabSend;
    this.title = title;
    this.tvCz = tvCz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuliJuanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuliJuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not parent; addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fuli_juan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuliJuanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and reaches the throw, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.recycler_juan;
      RecyclerView recyclerJuan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJuan == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_send;
      TabLayout tabSend = ViewBindings.findChildViewById(rootView, id);
      if (tabSend == null) {
        break missingId;
      }

      // Example: if tab_send is missing, the block breaks after the third lookup with id equal to
      // R.id.tab_send, and the title and tv_cz lookups never run.
      id = R.id.title;
      ImageTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException for
      // any other root type.
      return new ActivityFuliJuanListBinding((ConstraintLayout) rootView, recyclerJuan, refresh,
          tabSend, title, tvCz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
