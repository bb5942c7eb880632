/*
 * Binds the activity_mywallet layout to eleven typed references: seven TextViews, the dsada
 * LinearLayout, a SwipeRefreshLayout, the RecyclerView myrcv and the title area wrapped as a
 * LayoutTitleBinding. inflate produces the view tree and calls bind, which searches below the root
 * for each ID in turn and creates the object only after all eleven views are found. A missing view
 * ends binding with a NullPointerException carrying that view's resource name, so no partly filled
 * binding is ever returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityMywalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bilAllOutPrice;

  @NonNull
  public final TextView bilAllPrice;

  @NonNull
  public final LinearLayout dsada;

  @NonNull
  public final TextView fenxiao;

  @NonNull
  public final TextView how;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final TextView priceTui;

  @NonNull
  public final TextView quanbu;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tixian;

  private ActivityMywalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bilAllOutPrice, @NonNull TextView bilAllPrice, @NonNull LinearLayout dsada,
      @NonNull TextView fenxiao, @NonNull TextView how,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView myrcv,
      @NonNull TextView priceTui, @NonNull TextView quanbu, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tixian) {
    this.rootView = rootView;
    this.bilAllOutPrice = bilAllOutPrice;
    this.bilAllPrice = bilAllPrice;
    this.dsada = dsada;
    this.fenxiao = fenxiao;
    this.how = how;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.myrcv = myrcv;
    this.priceTui = priceTui;
    this.quanbu = quanbu;
    this.titleBase = titleBase;
    this.tixian = tixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching waits for the check
    // below, so the returned binding's root is always the inflated LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.activity_mywallet, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the tree stays attached to parent
      // even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywalletBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The eleven lookups follow alphabetical order of ID name, so bil_all_out_price is checked
      // first. If it and tixian are both absent, only bil_all_out_price is named in the error.
      id = R.id.bil_all_out_price;
      TextView bilAllOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (bilAllOutPrice == null) {
        break missingId;
      }

      id = R.id.bil_all_price;
      TextView bilAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (bilAllPrice == null) {
        break missingId;
      }

      id = R.id.dsada;
      LinearLayout dsada = ViewBindings.findChildViewById(rootView, id);
      if (dsada == null) {
        break missingId;
      }

      id = R.id.fenxiao;
      TextView fenxiao = ViewBindings.findChildViewById(rootView, id);
      if (fenxiao == null) {
        break missingId;
      }

      id = R.id.how;
      TextView how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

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

      id = R.id.price_tui;
      TextView priceTui = ViewBindings.findChildViewById(rootView, id);
      if (priceTui == null) {
        break missingId;
      }

      id = R.id.quanbu;
      TextView quanbu = ViewBindings.findChildViewById(rootView, id);
      if (quanbu == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // title_base is found as a plain View and handed to LayoutTitleBinding.bind, which stores
      // the nested binding rather than the view. This happens before tixian is looked up, so an
      // exception from it stops binding before tixian is ever checked.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      // This line is reached only after every check passes. The root cast requires a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityMywalletBinding((LinearLayout) rootView, bilAllOutPrice, bilAllPrice,
          dsada, fenxiao, how, mSwipeRefreshLayout, myrcv, priceTui, quanbu, binding_titleBase,
          tixian);
    }
    // id was set just before the failing lookup, so the name comes from the missing view. For a
    // missing tixian, the message ends in id/tixian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
