/*
 * Gives callers typed access to the views with IDs in the activity_matchlist layout: a TextView, a
 * LinearLayout, a TagFlowLayout from the zhy flowlayout library, a RecyclerView and an included
 * title. inflate builds the tree from R.layout.activity_matchlist, and bind resolves the five
 * views in order, wraps title_base in LayoutTitleBinding and builds the instance. If any view is
 * absent, bind throws NullPointerException with its resource name, so an existing binding always
 * has every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityMatchlistBinding implements ViewBinding {
  /**
   * Top view, cast to LinearLayout in bind only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongxinfabu;

  /**
   * A LinearLayout child with its own ID, distinct from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout chongxinfabugone;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final RecyclerView myrcv;

  /**
   * Nested binding over the included title, through which the title's own views are reached.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private ActivityMatchlistBinding(@NonNull LinearLayout rootView, @NonNull TextView chongxinfabu,
      @NonNull LinearLayout chongxinfabugone, @NonNull TagFlowLayout flowlayout,
      @NonNull RecyclerView myrcv, @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.chongxinfabu = chongxinfabu;
    this.chongxinfabugone = chongxinfabugone;
    this.flowlayout = flowlayout;
    this.myrcv = myrcv;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_matchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks here to the throw, with id at the failing view. Since chongxinfabu
    // is checked first, it is the one named when it and any later view are both absent.
    missingId: {
      id = R.id.chongxinfabu;
      TextView chongxinfabu = ViewBindings.findChildViewById(rootView, id);
      if (chongxinfabu == null) {
        break missingId;
      }

      id = R.id.chongxinfabugone;
      LinearLayout chongxinfabugone = ViewBindings.findChildViewById(rootView, id);
      if (chongxinfabugone == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // The view under flowlayout must be a TagFlowLayout, or this assignment throws
      // ClassCastException.
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.myrcv;
      RecyclerView myrcv = ViewBindings.findChildViewById(rootView, id);
      if (myrcv == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Wrapped right after its null check, and only the nested binding is stored.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityMatchlistBinding((LinearLayout) rootView, chongxinfabu, chongxinfabugone,
          flowlayout, myrcv, binding_titleBase);
    }
    // Full package:type/entry name of the failing ID, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
