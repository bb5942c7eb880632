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
 * A view binding class for the layout file {@code res/layout/adapter_item_dfb.xml}.
 * This class implements {@link ViewBinding} and holds a reference to the
 * root view of the layout and each view that has an {@code id} in the layout file.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.</p>
 * @see ViewBinding
 */
public final class AdapterItemDfbBinding implements ViewBinding {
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
   * The view with ID {@code tv_djq_delete}.
   */
  @NonNull
  public final TextView tvDjqDelete;

  /**
   * The view with ID {@code tv_zkq_delete}.
   */
  @NonNull
  public final TextView tvZkqDelete;

  /**
   * The view with ID {@code tv_zpq_delete}.
   */
  @NonNull
  public final TextView tvZpqDelete;

  /**
   * The view with ID {@code zmoney}.
   */
  @NonNull
  public final TextView zmoney;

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
   * Only bind calls this, once all twenty lookups have succeeded, so every public field stays
   * non-null for the life of the binding.
   */
  private AdapterItemDfbBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conDjq,
      @NonNull ConstraintLayout conZkq, @NonNull ConstraintLayout conZpq, @NonNull TextView dmoney,
      @NonNull TextView dtime, @NonNull TextView dtitle, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView pmoney,
      @NonNull TextView ptime, @NonNull TextView ptitle, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvDjqDelete, @NonNull TextView tvZkqDelete,
      @NonNull TextView tvZpqDelete, @NonNull TextView zmoney, @NonNull TextView ztime,
      @NonNull TextView ztitle) {
    this.rootView = rootView;
    this.conDjq = conDjq;
    this.conZkq = conZkq;
    this.conZpq = conZpq;
    this.dmoney = dmoney;
    this.dtime = dtime;
    this.dtitle = dtitle;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.pmoney = pmoney;
    this.ptime = ptime;
    this.ptitle = ptitle;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvDjqDelete = tvDjqDelete;
    this.tvZkqDelete = tvZkqDelete;
    this.tvZpqDelete = tvZpqDelete;
    this.zmoney = zmoney;
    this.ztime = ztime;
    this.ztitle = ztitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDfbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped. The three-argument form
    // keeps them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is kept here even when attaching. With true, inflate returns parent rather than the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_item_dfb, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static AdapterItemDfbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the shared error path below with id still holding the id just
    // tried. The order of the checks decides which id is named when several are missing.
    missingId: {
      // Lookups follow alphabetical order of id, matching the field and constructor order.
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

      id = R.id.tv_djq_delete;
      TextView tvDjqDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDjqDelete == null) {
        break missingId;
      }

      id = R.id.tv_zkq_delete;
      TextView tvZkqDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvZkqDelete == null) {
        break missingId;
      }

      id = R.id.tv_zpq_delete;
      TextView tvZpqDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvZpqDelete == null) {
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

      // Arguments must follow the constructor's parameter order. Most share the TextView type, so
      // swapping two would still compile but bind the wrong views.
      return new AdapterItemDfbBinding((LinearLayout) rootView, conDjq, conZkq, conZpq, dmoney,
          dtime, dtitle, iv, iv1, iv2, pmoney, ptime, ptitle, tv, tv2, tvDjqDelete, tvZkqDelete,
          tvZpqDelete, zmoney, ztime, ztitle);
    }
    // For an absent con_djq, this yields a name of the form "package:id/con_djq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
