/*
 * Binds the views of the fragment_dynamicmy layout to typed fields, with the same six view types
 * and field names as FragmentDynamicBinding. inflate builds the layout and passes its root to
 * bind. bind checks each required child by id in declaration order and returns a complete binding,
 * or throws NullPointerException naming the first id that is missing. The root is held as a
 * LinearLayout.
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

public final class FragmentDynamicmyBinding implements ViewBinding {
  /**
   * The root that bind received, stored after a cast to LinearLayout; getRoot returns it.
   */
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
   * Private; only bind creates instances, and only once every argument is known to be non-null.
   */
  private FragmentDynamicmyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDynamicmyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. Parent, when
    // given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_dynamicmy, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicmyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A null lookup exits this block with id set to the id just tried. Example: with
    // mSwipeRefreshLayout present and myrcv missing, id is R.id.myrcv, and none of the later
    // lookups run.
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

      // The cast needs a LinearLayout root; any other type throws ClassCastException at this
      // point.
      return new FragmentDynamicmyBinding((LinearLayout) rootView, mSwipeRefreshLayout, myrcv, rg,
          shipin, tupian, wenzhang);
    }
    // Converts the failing id to its resource name so that the exception message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
