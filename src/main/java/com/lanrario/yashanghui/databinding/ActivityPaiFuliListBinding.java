/*
 * Binds the activity_pai_fuli_list layout, rooted at a ConstraintLayout, to five typed child
 * fields, among them an EditText, a RecyclerView and a SmartRefreshLayout. The inflate overloads
 * create the tree and pass its root to bind. bind finds the five ids in order, throws on the first
 * one missing, and otherwise builds the instance through the private constructor.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

/**
 * The root and getRoot are typed ConstraintLayout because bind casts the passed view to that
 * class.
 */
public final class ActivityPaiFuliListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerGe;

  /**
   * The lookup assigns the result to SmartRefreshLayout, so the view with this id in the layout
   * must be of that library class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityPaiFuliListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerGe,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageTitleBar titleSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerGe = recyclerGe;
    this.refresh = refresh;
    this.titleSearch = titleSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiFuliListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiFuliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, because inflating attached would return
    // parent; attaching this way requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pai_fuli_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiFuliListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_ge;
      RecyclerView recyclerGe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGe == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_search;
      ImageTitleBar titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // This is the last lookup, so if it fails the message names tv_search, and every earlier id
      // was already found.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all five children exist; a root of another class
      // fails here with ClassCastException.
      return new ActivityPaiFuliListBinding((ConstraintLayout) rootView, editSearch, recyclerGe,
          refresh, titleSearch, tvSearch);
    }
    // The id still holds the failed lookup's id; for example, a missing recycler_ge gives a name
    // ending in id/recycler_ge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
