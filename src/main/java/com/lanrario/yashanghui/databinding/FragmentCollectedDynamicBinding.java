/*
 * Gives typed access to the fragment_collected_dynamic layout: its LinearLayout root, a
 * SwipeRefreshLayout, a RecyclerView, a RadioGroup and three RadioButtons. Each inflate overload
 * creates the tree and hands it to bind. bind resolves the six children one at a time in a fixed
 * order and stops at the first one it cannot find. It either returns a binding with every view set
 * or throws NullPointerException naming that id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class FragmentCollectedDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton shipin;

  @NonNull
  public final RadioButton tupian;

  @NonNull
  public final RadioButton wenzhang;

  /**
   * Private, so a binding can only be built by bind with all six children already resolved and
   * non-null.
   */
  private FragmentCollectedDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv,
      @NonNull RadioGroup rg, @NonNull RadioButton shipin, @NonNull RadioButton tupian,
      @NonNull RadioButton wenzhang) {
    this.rootView = rootView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.myrcv = myrcv;
    this.rg = rg;
    this.shipin = shipin;
    this.tupian = tupian;
    this.wenzhang = wenzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectedDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the addView below attaches root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collected_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectedDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the six steps overwrites id before its lookup, so after a break id is the first
    // missing view in order; if both tupian and wenzhang are absent, only tupian is reported,
    // since the search stops there.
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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.shipin;
      RadioButton shipin = ViewBindings.findChildViewById(rootView, id);
      if (shipin == null) {
        break missingId;
      }

      id = R.id.tupian;
      RadioButton tupian = ViewBindings.findChildViewById(rootView, id);
      if (tupian == null) {
        break missingId;
      }

      id = R.id.wenzhang;
      RadioButton wenzhang = ViewBindings.findChildViewById(rootView, id);
      if (wenzhang == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for the cast
      // to work.
      return new FragmentCollectedDynamicBinding((LinearLayout) rootView, mSwipeRefreshLayout,
          myrcv, rg, shipin, tupian, wenzhang);
    }
    // Resolves the saved numeric id to its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
