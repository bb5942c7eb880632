/*
 * Holds references to the required children of the activity_enterprise layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind checks each child
 * ID in order, throws at the first absent one, and otherwise calls the private constructor. Most
 * children are typed as ItemInputView. The child under R.id.title_base is not stored as a view: it
 * is wrapped in a LayoutTitleBinding as soon as it is found, before the remaining lookups run.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ItemInputView;

/**
 * A view binding class for the layout activity_enterprise.xml.
 */
public final class ActivityEnterpriseBinding implements ViewBinding {

  /**
   * The root view of the corresponding layout, as a <code>LinearLayout</code>.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInputView bgdz;

  @NonNull
  public final ItemInputView gsgw;

  @NonNull
  public final EditText gsjj;

  @NonNull
  public final RelativeLayout gslogo;

  @NonNull
  public final ImageView gslogoiv;

  @NonNull
  public final ItemInputView gsmc;

  @NonNull
  public final ItemInputView gzdd;

  @NonNull
  public final ImageView ivItemviewChooseRighttag;

  @NonNull
  public final ItemInputView qysshy;

  @NonNull
  public final ItemInputView qyszd;

  @NonNull
  public final ItemInputView sjhm;

  /**
   * Holds the LayoutTitleBinding that bind builds from the child found under R.id.title_base,
   * rather than that child view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final ItemInputView wxgzh;

  @NonNull
  public final ItemInputView wxhm;

  @NonNull
  public final TextView xyb;

  @NonNull
  public final ItemInputView xyrygm;

  @NonNull
  public final ItemInputView yjdz;

  @NonNull
  public final ItemInputView yxdz;

  @NonNull
  public final RelativeLayout yyzz;

  @NonNull
  public final ImageView yyzziv;

  /**
   * Receives titleBase already bound, so construction does no lookups. The argument order must
   * match the call in bind: many parameters share the ItemInputView type, so swapping two of them
   * would still compile.
   */
  private ActivityEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull ItemInputView bgdz,
      @NonNull ItemInputView gsgw, @NonNull EditText gsjj, @NonNull RelativeLayout gslogo,
      @NonNull ImageView gslogoiv, @NonNull ItemInputView gsmc, @NonNull ItemInputView gzdd,
      @NonNull ImageView ivItemviewChooseRighttag, @NonNull ItemInputView qysshy,
      @NonNull ItemInputView qyszd, @NonNull ItemInputView sjhm,
      @NonNull LayoutTitleBinding titleBase, @NonNull ItemInputView wxgzh,
      @NonNull ItemInputView wxhm, @NonNull TextView xyb, @NonNull ItemInputView xyrygm,
      @NonNull ItemInputView yjdz, @NonNull ItemInputView yxdz, @NonNull RelativeLayout yyzz,
      @NonNull ImageView yyzziv) {
    this.rootView = rootView;
    this.bgdz = bgdz;
    this.gsgw = gsgw;
    this.gsjj = gsjj;
    this.gslogo = gslogo;
    this.gslogoiv = gslogoiv;
    this.gsmc = gsmc;
    this.gzdd = gzdd;
    this.ivItemviewChooseRighttag = ivItemviewChooseRighttag;
    this.qysshy = qysshy;
    this.qyszd = qyszd;
    this.sjhm = sjhm;
    this.titleBase = titleBase;
    this.wxgzh = wxgzh;
    this.wxhm = wxhm;
    this.xyb = xyb;
    this.xyrygm = xyrygm;
    this.yjdz = yjdz;
    this.yxdz = yxdz;
    this.yyzz = yyzz;
    this.yyzziv = yyzziv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root, not the parent. A given
    // parent only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break leaves the block with id still set to the failed lookup. A full success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bgdz;
      ItemInputView bgdz = ViewBindings.findChildViewById(rootView, id);
      if (bgdz == null) {
        break missingId;
      }

      id = R.id.gsgw;
      ItemInputView gsgw = ViewBindings.findChildViewById(rootView, id);
      if (gsgw == null) {
        break missingId;
      }

      id = R.id.gsjj;
      EditText gsjj = ViewBindings.findChildViewById(rootView, id);
      if (gsjj == null) {
        break missingId;
      }

      id = R.id.gslogo;
      RelativeLayout gslogo = ViewBindings.findChildViewById(rootView, id);
      if (gslogo == null) {
        break missingId;
      }

      id = R.id.gslogoiv;
      ImageView gslogoiv = ViewBindings.findChildViewById(rootView, id);
      if (gslogoiv == null) {
        break missingId;
      }

      id = R.id.gsmc;
      ItemInputView gsmc = ViewBindings.findChildViewById(rootView, id);
      if (gsmc == null) {
        break missingId;
      }

      id = R.id.gzdd;
      ItemInputView gzdd = ViewBindings.findChildViewById(rootView, id);
      if (gzdd == null) {
        break missingId;
      }

      id = R.id.iv_itemview_choose_righttag;
      ImageView ivItemviewChooseRighttag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemviewChooseRighttag == null) {
        break missingId;
      }

      id = R.id.qysshy;
      ItemInputView qysshy = ViewBindings.findChildViewById(rootView, id);
      if (qysshy == null) {
        break missingId;
      }

      id = R.id.qyszd;
      ItemInputView qyszd = ViewBindings.findChildViewById(rootView, id);
      if (qyszd == null) {
        break missingId;
      }

      id = R.id.sjhm;
      ItemInputView sjhm = ViewBindings.findChildViewById(rootView, id);
      if (sjhm == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Typed as plain View because it is passed on to LayoutTitleBinding.bind rather than stored.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutTitleBinding.bind throws surfaces
      // first, even when a later child such as yyzziv is also absent.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.wxgzh;
      ItemInputView wxgzh = ViewBindings.findChildViewById(rootView, id);
      if (wxgzh == null) {
        break missingId;
      }

      id = R.id.wxhm;
      ItemInputView wxhm = ViewBindings.findChildViewById(rootView, id);
      if (wxhm == null) {
        break missingId;
      }

      id = R.id.xyb;
      TextView xyb = ViewBindings.findChildViewById(rootView, id);
      if (xyb == null) {
        break missingId;
      }

      id = R.id.xyrygm;
      ItemInputView xyrygm = ViewBindings.findChildViewById(rootView, id);
      if (xyrygm == null) {
        break missingId;
      }

      id = R.id.yjdz;
      ItemInputView yjdz = ViewBindings.findChildViewById(rootView, id);
      if (yjdz == null) {
        break missingId;
      }

      id = R.id.yxdz;
      ItemInputView yxdz = ViewBindings.findChildViewById(rootView, id);
      if (yxdz == null) {
        break missingId;
      }

      id = R.id.yyzz;
      RelativeLayout yyzz = ViewBindings.findChildViewById(rootView, id);
      if (yyzz == null) {
        break missingId;
      }

      id = R.id.yyzziv;
      ImageView yyzziv = ViewBindings.findChildViewById(rootView, id);
      if (yyzziv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityEnterpriseBinding((LinearLayout) rootView, bgdz, gsgw, gsjj, gslogo,
          gslogoiv, gsmc, gzdd, ivItemviewChooseRighttag, qysshy, qyszd, sjhm, binding_titleBase,
          wxgzh, wxhm, xyb, xyrygm, yjdz, yxdz, yyzz, yyzziv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and names the first absent ID, so it also propagates out of
    // inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
