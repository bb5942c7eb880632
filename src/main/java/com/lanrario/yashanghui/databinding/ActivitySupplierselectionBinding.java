/*
 * Binds the activity_supplierselection layout: seven ItemChooseedView children, the TextView qdxx,
 * and a nested LayoutTitleBinding for the view under title_base. inflate inflates the layout and
 * hands its root to bind, which checks nine ids in field order and builds the binding only when
 * all are present. A missing view ends in a NullPointerException naming its resource, so every
 * field of a built instance is non-null.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ItemChooseedView;

public final class ActivitySupplierselectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChooseedView diquxuanzhe;

  @NonNull
  public final ItemChooseedView jinengxuanzhe;

  @NonNull
  public final ItemChooseedView jingyanfanwei;

  @NonNull
  public final ItemChooseedView nianlingfanwei;

  @NonNull
  public final TextView qdxx;

  /**
   * Holds the binding made from the view under title_base, not the View itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ItemChooseedView xingbiexuanzhe;

  @NonNull
  public final ItemChooseedView xuelixuanzhe;

  @NonNull
  public final ItemChooseedView zhengshuxuanzhe;

  /**
   * Only bind calls this constructor, after all nine lookups have succeeded. The argument order
   * follows the fields, with the nested titleBase placed between qdxx and xingbiexuanzhe.
   */
  private ActivitySupplierselectionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChooseedView diquxuanzhe, @NonNull ItemChooseedView jinengxuanzhe,
      @NonNull ItemChooseedView jingyanfanwei, @NonNull ItemChooseedView nianlingfanwei,
      @NonNull TextView qdxx, @NonNull LayoutTitleBinding titleBase,
      @NonNull ItemChooseedView xingbiexuanzhe, @NonNull ItemChooseedView xuelixuanzhe,
      @NonNull ItemChooseedView zhengshuxuanzhe) {
    this.rootView = rootView;
    this.diquxuanzhe = diquxuanzhe;
    this.jinengxuanzhe = jinengxuanzhe;
    this.jingyanfanwei = jingyanfanwei;
    this.nianlingfanwei = nianlingfanwei;
    this.qdxx = qdxx;
    this.titleBase = titleBase;
    this.xingbiexuanzhe = xingbiexuanzhe;
    this.xuelixuanzhe = xuelixuanzhe;
    this.zhengshuxuanzhe = zhengshuxuanzhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The manual addView below keeps the returned root
    // pointing at the inflated layout when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supplierselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierselectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Check order decides which id is reported. With jinengxuanzhe and qdxx both absent, the
      // block breaks at jinengxuanzhe, the second lookup, and qdxx is never searched.
      id = R.id.diquxuanzhe;
      ItemChooseedView diquxuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (diquxuanzhe == null) {
        break missingId;
      }

      id = R.id.jinengxuanzhe;
      ItemChooseedView jinengxuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (jinengxuanzhe == null) {
        break missingId;
      }

      id = R.id.jingyanfanwei;
      ItemChooseedView jingyanfanwei = ViewBindings.findChildViewById(rootView, id);
      if (jingyanfanwei == null) {
        break missingId;
      }

      id = R.id.nianlingfanwei;
      ItemChooseedView nianlingfanwei = ViewBindings.findChildViewById(rootView, id);
      if (nianlingfanwei == null) {
        break missingId;
      }

      id = R.id.qdxx;
      TextView qdxx = ViewBindings.findChildViewById(rootView, id);
      if (qdxx == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The nested binding is built before the last three lookups. If xingbiexuanzhe, xuelixuanzhe
      // or zhengshuxuanzhe is then missing, this binding is dropped and the error names that later
      // view.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.xingbiexuanzhe;
      ItemChooseedView xingbiexuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (xingbiexuanzhe == null) {
        break missingId;
      }

      id = R.id.xuelixuanzhe;
      ItemChooseedView xuelixuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (xuelixuanzhe == null) {
        break missingId;
      }

      id = R.id.zhengshuxuanzhe;
      ItemChooseedView zhengshuxuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (zhengshuxuanzhe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ActivitySupplierselectionBinding((LinearLayout) rootView, diquxuanzhe, jinengxuanzhe,
          jingyanfanwei, nianlingfanwei, qdxx, binding_titleBase, xingbiexuanzhe, xuelixuanzhe,
          zhengshuxuanzhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
