/*
 * Binds the activity_user_lingqu_list layout to typed fields. inflate builds the view tree from
 * that layout resource and hands its root to bind. bind looks up five child views by id and passes
 * them, with the root cast to LinearLayout, to the private constructor. A binding is created only
 * once every lookup has succeeded, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityUserLingquListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerOverdue;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tabSend;

  @NonNull
  public final ImageTitleBar titleBar;

  @NonNull
  public final TextView tvCz;

  /**
   * Only bind calls this, after each view has been found, which keeps every public field non-null.
   */
  private ActivityUserLingquListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerOverdue, @NonNull SmartRefreshLayout refresh,
      @NonNull TabLayout tabSend, @NonNull ImageTitleBar titleBar, @NonNull TextView tvCz) {
    this.rootView = rootView;
    this.recyclerOverdue = recyclerOverdue;
    this.refresh = refresh;
    this.tabSend = tabSend;
    this.titleBar = titleBar;
    this.tvCz = tvCz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLingquListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLingquListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_lingqu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLingquListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id keeps the last one tried; if recycler_overdue is found but
    // refresh is not, the break leaves id at R.id.refresh and the message names that view.
    missingId: {
      id = R.id.recycler_overdue;
      RecyclerView recyclerOverdue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverdue == null) {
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

      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      return new ActivityUserLingquListBinding((LinearLayout) rootView, recyclerOverdue, refresh,
          tabSend, titleBar, tvCz);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
