package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * A view binding class for the layout file {@code res/layout/adapter_item_flg.xml}.
 * This class implements {@link ViewBinding} and holds a reference to the
 * root view of the layout and each view that has an {@code id} in the layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.</p>
 * @see ViewBinding
 */
public final class AdapterItemFlgBinding implements ViewBinding {
  /**
   * The root view in the layout file.
   *
   * @see ViewBinding#getRoot()
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code con_djq}.
   */
  @NonNull
  public final ConstraintLayout conDjq;

  /**
   * The view with ID {@code con_zkq}.
   */
  @NonNull
  public final ConstraintLayout conZkq;

  /**
   * The view with ID {@code con_zpq}.
   */
  @NonNull
  public final ConstraintLayout conZpq;

  /**
   * The view with ID {@code dmoney}.
   */
  @NonNull
  public final TextView dmoney;

  /**
   * The view with ID {@code dshop_name}.
   */
  @NonNull
  public final TextView dshopName;

  /**
   * The view with ID {@code dtime}.
   */
  @NonNull
  public final TextView dtime;

  /**
   * The view with ID {@code dtitle}.
   */
  @NonNull
  public final TextView dtitle;

  /**
   * The view with ID {@code iv}.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The view with ID {@code iv1}.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * The view with ID {@code iv2}.
   */
  @NonNull
  public final ImageView iv2;

  /**
   * The view with ID {@code pmoney}.
   */
  @NonNull
  public final TextView pmoney;

  /**
   * The view with ID {@code pshop_name}.
   */
  @NonNull
  public final TextView pshopName;

  /**
   * The view with ID {@code ptime}.
   */
  @NonNull
  public final TextView ptime;

  /**
   * The view with ID {@code ptitle}.
   */
  @NonNull
  public final TextView ptitle;

  /**
   * The view with ID {@code tv}.
   */
  @NonNull
  public final TextView tv;

  /**
   * The view with ID {@code tv2}.
   */
  @NonNull
  public final TextView tv2;

  /**
   * The view with ID {@code zmoney}.
   */
  @NonNull
  public final TextView zmoney;

  /**
   * The view with ID {@code zshop_name}.
   */
  @NonNull
  public final TextView zshopName;

  /**
   * The view with ID {@code ztime}.
   */
  @NonNull
  public final TextView ztime;

  /**
   * The view with ID {@code ztitle}.
   */
  @NonNull
  public final TextView ztitle;

  /**
   * Only bind calls this, after every one of the twenty lookups returned a view, so all public
   * fields are non-null.
   */
  private AdapterItemFlgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conDjq,
      @NonNull ConstraintLayout conZkq, @NonNull ConstraintLayout conZpq, @NonNull TextView dmoney,
      @NonNull TextView dshopName, @NonNull TextView dtime, @NonNull TextView dtitle,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView pmoney, @NonNull TextView pshopName, @NonNull TextView ptime,
      @NonNull TextView ptitle, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView zmoney, @NonNull TextView zshopName, @NonNull TextView ztime,
      @NonNull TextView ztitle) {
    this.rootView = rootView;
    this.conDjq = conDjq;
    this.conZkq = conZkq;
    this.conZpq = conZpq;
    this.dmoney = dmoney;
    this.dshopName = dshopName;
    this.dtime = dtime;
    this.dtitle = dtitle;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.pmoney = pmoney;
    this.pshopName = pshopName;
    this.ptime = ptime;
    this.ptitle = ptitle;
    this.tv = tv;
    this.tv2 = tv2;
    this.zmoney = zmoney;
    this.zshopName = zshopName;
    this.ztime = ztime;
    this.ztitle = ztitle;
  }

  /**
   * Returns the LinearLayout passed to bind itself, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, so the view's size comes
    // only from defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call. Passing true would make inflate return parent,
    // which bind would then search and cast in place of the new root.
    View root = inflater.inflate(R.layout.adapter_item_flg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static AdapterItemFlgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to one error path. id always holds the last
    // id tried, so the report names exactly that view.
    missingId: {
      id = R.id.con_djq;
      ConstraintLayout conDjq = ViewBindings.findChildViewById(rootView, id);
      if (conDjq == null) {
        break missingId;
      }

      id = R.id.con_zkq;
      ConstraintLayout conZkq = ViewBindings.findChildViewById(rootView, id);
      if (conZkq == null) {
        break missingId;
      }

      id = R.id.con_zpq;
      ConstraintLayout conZpq = ViewBindings.findChildViewById(rootView, id);
      if (conZpq == null) {
        break missingId;
      }

      id = R.id.dmoney;
      TextView dmoney = ViewBindings.findChildViewById(rootView, id);
      if (dmoney == null) {
        break missingId;
      }

      // The shop name views sit in alphabetical position among the others, so a missing dshop_name
      // is reported only if the con_* groups and dmoney were all found.
      id = R.id.dshop_name;
      TextView dshopName = ViewBindings.findChildViewById(rootView, id);
      if (dshopName == null) {
        break missingId;
      }

      id = R.id.dtime;
      TextView dtime = ViewBindings.findChildViewById(rootView, id);
      if (dtime == null) {
        break missingId;
      }

      id = R.id.dtitle;
      TextView dtitle = ViewBindings.findChildViewById(rootView, id);
      if (dtitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.pmoney;
      TextView pmoney = ViewBindings.findChildViewById(rootView, id);
      if (pmoney == null) {
        break missingId;
      }

      id = R.id.pshop_name;
      TextView pshopName = ViewBindings.findChildViewById(rootView, id);
      if (pshopName == null) {
        break missingId;
      }

      id = R.id.ptime;
      TextView ptime = ViewBindings.findChildViewById(rootView, id);
      if (ptime == null) {
        break missingId;
      }

      id = R.id.ptitle;
      TextView ptitle = ViewBindings.findChildViewById(rootView, id);
      if (ptitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.zmoney;
      TextView zmoney = ViewBindings.findChildViewById(rootView, id);
      if (zmoney == null) {
        break missingId;
      }

      id = R.id.zshop_name;
      TextView zshopName = ViewBindings.findChildViewById(rootView, id);
      if (zshopName == null) {
        break missingId;
      }

      id = R.id.ztime;
      TextView ztime = ViewBindings.findChildViewById(rootView, id);
      if (ztime == null) {
        break missingId;
      }

      id = R.id.ztitle;
      TextView ztitle = ViewBindings.findChildViewById(rootView, id);
      if (ztitle == null) {
        break missingId;
      }

      // Order must match the constructor's parameters. Adjacent arguments often share a type, so a
      // swap compiles but binds the wrong view.
      return new AdapterItemFlgBinding((LinearLayout) rootView, conDjq, conZkq, conZpq, dmoney,
          dshopName, dtime, dtitle, iv, iv1, iv2, pmoney, pshopName, ptime, ptitle, tv, tv2, zmoney,
          zshopName, ztime, ztitle);
    }
    // getResourceName gives the "package:id/name" form, for example ending in "id/zshop_name" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
