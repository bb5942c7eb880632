/*
 * Binds the activity_coin_add layout: a ConstraintLayout holding a Button, a RecyclerView, two
 * TextViews and an ImageTitleBar found under the id tv_cz. inflate builds the tree, and bind
 * checks btn_cz, recycler, tv, tv_cz and tv_price in that order. The constructor then stores them
 * in final fields, so one instance keeps referring to the same views.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityCoinAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCz;

  /**
   * Only the view is stored; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv;

  /**
   * Assigned from the lookup of R.id.tv_cz; if that view is not an ImageTitleBar, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTitleBar tvCz;

  @NonNull
  public final TextView tvPrice;

  private ActivityCoinAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCz,
      @NonNull RecyclerView recycler, @NonNull TextView tv, @NonNull ImageTitleBar tvCz,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCz = btnCz;
    this.recycler = recycler;
    this.tv = tv;
    this.tvCz = tvCz;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached, and no parent layout parameters are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin_add, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cz;
      Button btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      ImageTitleBar tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityCoinAddBinding((ConstraintLayout) rootView, btnCz, recycler, tv, tvCz,
          tvPrice);
    }
    // Reached only after a break, with id naming the first absent view. For example, id is
    // R.id.recycler if btn_cz was found but recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
