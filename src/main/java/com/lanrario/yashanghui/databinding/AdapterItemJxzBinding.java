/*
 * Wraps one inflated row layout whose root is a LinearLayout, and keeps direct references to its
 * twenty required child views so callers need no further id lookups. Both inflate overloads build
 * the view tree from R.layout.adapter_item_jxz and hand its root to bind. bind also serves callers
 * that already hold an inflated view. It resolves every child by id in a fixed order and passes
 * them to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every public field is non-null once an instance exists.
 */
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

public final class AdapterItemJxzBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it unchanged; it is the view a
   * parent or adapter actually displays.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three ConstraintLayout containers, each found by its own id; this class only stores them and
   * never changes their visibility or contents.
   */
  @NonNull
  public final ConstraintLayout conDjq;

  @NonNull
  public final ConstraintLayout conZkq;

  @NonNull
  public final ConstraintLayout conZpq;

  /**
   * The d-, p- and z-prefixed text views form three parallel sets of four (delete, money, time,
   * title); each is resolved by its own id, so filling one set never touches the others.
   */
  @NonNull
  public final TextView ddelete;

  @NonNull
  public final TextView dmoney;

  @NonNull
  public final TextView dtime;

  @NonNull
  public final TextView dtitle;

  /**
   * Three image views resolved by the ids iv, iv1 and iv2; all are required, so a layout lacking
   * any one of them fails in bind.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView pdelete;

  @NonNull
  public final TextView pmoney;

  @NonNull
  public final TextView ptime;

  @NonNull
  public final TextView ptitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView zdelete;

  @NonNull
  public final TextView zmoney;

  @NonNull
  public final TextView ztime;

  @NonNull
  public final TextView ztitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * none of these arguments is null.
   */
  private AdapterItemJxzBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conDjq, @NonNull ConstraintLayout conZkq,
      @NonNull ConstraintLayout conZpq, @NonNull TextView ddelete, @NonNull TextView dmoney,
      @NonNull TextView dtime, @NonNull TextView dtitle, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView pdelete,
      @NonNull TextView pmoney, @NonNull TextView ptime, @NonNull TextView ptitle,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView zdelete,
      @NonNull TextView zmoney, @NonNull TextView ztime, @NonNull TextView ztitle) {
    this.rootView = rootView;
    this.conDjq = conDjq;
    this.conZkq = conZkq;
    this.conZpq = conZpq;
    this.ddelete = ddelete;
    this.dmoney = dmoney;
    this.dtime = dtime;
    this.dtitle = dtitle;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.pdelete = pdelete;
    this.pmoney = pmoney;
    this.ptime = ptime;
    this.ptitle = ptitle;
    this.tv = tv;
    this.tv2 = tv2;
    this.zdelete = zdelete;
    this.zmoney = zmoney;
    this.ztime = ztime;
    this.ztitle = ztitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static AdapterItemJxzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemJxzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout attributes are resolved against it, but
    // attachment is always deferred by passing false.
    View root = inflater.inflate(R.layout.adapter_item_jxz, parent, false);
    // Attachment is done by hand after inflation; if attachToParent is true while parent is null,
    // addView raises a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view and searches its descendants by id; rootView itself must be a
   * LinearLayout or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static AdapterItemJxzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so id always names the view being checked; for example, if
      // both ddelete and ztitle are absent, the break happens with id equal to R.id.ddelete and
      // ztitle is never searched for.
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

      id = R.id.ddelete;
      TextView ddelete = ViewBindings.findChildViewById(rootView, id);
      if (ddelete == null) {
        break missingId;
      }

      id = R.id.dmoney;
      TextView dmoney = ViewBindings.findChildViewById(rootView, id);
      if (dmoney == null) {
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

      id = R.id.pdelete;
      TextView pdelete = ViewBindings.findChildViewById(rootView, id);
      if (pdelete == null) {
        break missingId;
      }

      id = R.id.pmoney;
      TextView pmoney = ViewBindings.findChildViewById(rootView, id);
      if (pmoney == null) {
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

      id = R.id.zdelete;
      TextView zdelete = ViewBindings.findChildViewById(rootView, id);
      if (zdelete == null) {
        break missingId;
      }

      id = R.id.zmoney;
      TextView zmoney = ViewBindings.findChildViewById(rootView, id);
      if (zmoney == null) {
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

      // Reached only when all twenty lookups succeeded; the root is cast last, so a root of the
      // wrong type is reported only after every child was found.
      return new AdapterItemJxzBinding((LinearLayout) rootView, conDjq, conZkq, conZpq, ddelete,
          dmoney, dtime, dtitle, iv, iv1, iv2, pdelete, pmoney, ptime, ptitle, tv, tv2, zdelete,
          zmoney, ztime, ztitle);
    }
    // Converts the saved numeric id into its full resource name in package:type/entry form, so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never need to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
