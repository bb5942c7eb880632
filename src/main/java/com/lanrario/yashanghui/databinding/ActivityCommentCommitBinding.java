/*
 * Holds typed references to the views of the activity_comment_commit layout, so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind finds the six required views in a
 * fixed order and builds the binding only when all of them exist. Every reference is final and set
 * once in the private constructor.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityCommentCommitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommint;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final ImageTitleBar titleBack;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityCommentCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommint, @NonNull EditText inputContent, @NonNull RecyclerView picList,
      @NonNull SimpleRatingBar rating, @NonNull ImageTitleBar titleBack, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCommint = btnCommint;
    this.inputContent = inputContent;
    this.picList = picList;
    this.rating = rating;
    this.titleBack = titleBack;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so a given parent still supplies layout
    // params while adding stays under the caller's flag; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_commint;
      Button btnCommint = ViewBindings.findChildViewById(rootView, id);
      if (btnCommint == null) {
        break missingId;
      }

      id = R.id.input_content;
      EditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.rating;
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageTitleBar titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityCommentCommitBinding((ConstraintLayout) rootView, btnCommint, inputContent,
          picList, rating, titleBack, tv);
    }
    // id holds the failed lookup; for example, if rating is absent, id is R.id.rating and the
    // message ends with its resource name, of the form package:id/rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
