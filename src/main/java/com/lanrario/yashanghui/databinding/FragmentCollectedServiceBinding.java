/*
 * Gives typed access to the fragment_collected_service layout: its LinearLayout root, a
 * SwipeRefreshLayout, a RecyclerView, a RadioGroup and three RadioButtons. The inflate overloads
 * create the view tree, and bind resolves each child by id in a fixed sequence. The first child
 * not found ends binding with a NullPointerException naming its resource. Otherwise all six views,
 * plus the root, are held in final fields.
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

public final class FragmentCollectedServiceBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup returned a view.
   */
  private FragmentCollectedServiceBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCollectedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag, so the inflater returns the layout root, which
    // bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_collected_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectedServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go mSwipeRefreshLayout, myrcv, rg, shipin, tupian, wenzhang, and id is set before
    // each; if rg is missing, the error names rg even when later views are also absent, because
    // the search never reaches them.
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

      // All six views were found; the root must be a LinearLayout or this cast throws.
      return new FragmentCollectedServiceBinding((LinearLayout) rootView, mSwipeRefreshLayout,
          myrcv, rg, shipin, tupian, wenzhang);
    }
    // id still holds the view whose lookup failed; its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
