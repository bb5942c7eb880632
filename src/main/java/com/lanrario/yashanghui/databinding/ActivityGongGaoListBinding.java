/*
 * Binds the activity_gong_gao_list layout to its RecyclerView and ImageTitleBar children, with the
 * LinearLayout root reachable through getRoot. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind, which returns the binding only when both ids resolve and
 * otherwise throws naming the missing one.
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

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityGongGaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGong;

  @NonNull
  public final ImageTitleBar title;

  private ActivityGongGaoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGong, @NonNull ImageTitleBar title) {
    this.rootView = rootView;
    this.recyclerGong = recyclerGong;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongGaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongGaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.activity_gong_gao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongGaoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is looked up first, so if both views are absent the error names
      // recycler_gong.
      id = R.id.recycler_gong;
      RecyclerView recyclerGong = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGong == null) {
        break missingId;
      }

      id = R.id.title;
      ImageTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityGongGaoListBinding((LinearLayout) rootView, recyclerGong, title);
    }
    // getResourceName maps the id of the failed lookup back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
