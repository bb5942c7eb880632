/*
 * Binds R.layout.activity_search, a LinearLayout root holding an EditText, two TagFlowLayouts, two
 * ImageViews, a search LinearLayout, a TextView and a RelativeLayout title bar. inflate creates
 * the tree and calls bind. bind resolves eight ids in a fixed order and throws for the first one
 * absent, so every field of a returned binding is non-null. Nothing is cached or shared between
 * instances, and each bind call searches the tree again.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * flowlayouthis and flowlayouthot are separate TagFlowLayout instances with distinct ids;
   * swapping the ids in the layout swaps which field each one refers to.
   */
  @NonNull
  public final TagFlowLayout flowlayouthis;

  @NonNull
  public final TagFlowLayout flowlayouthot;

  @NonNull
  public final ImageView ivTitleBaseBack;

  @NonNull
  public final ImageView ivb;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchtv;

  /**
   * The title bar here is a plain RelativeLayout, not an ImageTitleBar as in some other bindings,
   * so the element with id title_bar must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout titleBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TagFlowLayout flowlayouthis, @NonNull TagFlowLayout flowlayouthot,
      @NonNull ImageView ivTitleBaseBack, @NonNull ImageView ivb, @NonNull LinearLayout search,
      @NonNull TextView searchtv, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.et = et;
    this.flowlayouthis = flowlayouthis;
    this.flowlayouthot = flowlayouthot;
    this.ivTitleBaseBack = ivTitleBaseBack;
    this.ivb = ivb;
    this.search = search;
    this.searchtv = searchtv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run et, flowlayouthis, flowlayouthot, iv_title_base_back, ivb, search, searchtv,
    // title_bar; if several views are absent, only the earliest is reported.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.flowlayouthis;
      TagFlowLayout flowlayouthis = ViewBindings.findChildViewById(rootView, id);
      if (flowlayouthis == null) {
        break missingId;
      }

      id = R.id.flowlayouthot;
      TagFlowLayout flowlayouthot = ViewBindings.findChildViewById(rootView, id);
      if (flowlayouthot == null) {
        break missingId;
      }

      id = R.id.iv_title_base_back;
      ImageView ivTitleBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBaseBack == null) {
        break missingId;
      }

      id = R.id.ivb;
      ImageView ivb = ViewBindings.findChildViewById(rootView, id);
      if (ivb == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchtv;
      TextView searchtv = ViewBindings.findChildViewById(rootView, id);
      if (searchtv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, et, flowlayouthis, flowlayouthot,
          ivTitleBaseBack, ivb, search, searchtv, titleBar);
    }
    // getResourceName turns the stored int id into a package:type/entry string so the message
    // names the view; for example, a missing search view gives a name ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
