/*
 * Binds the activity_word_recommend layout: a LinearLayout root holding an ImageTitleBar (ivBack),
 * a RecyclerView (recyclerWords) and a SmartRefreshLayout (refresh). The inflate overloads create
 * the tree and hand it to bind. bind fetches the three views by id and builds the binding only
 * when all are present, so each field is non-null for the life of the instance.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityWordRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar ivBack;

  @NonNull
  public final RecyclerView recyclerWords;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private ActivityWordRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar ivBack, @NonNull RecyclerView recyclerWords,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerWords = recyclerWords;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, not by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_word_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of this block so its id can be reported.
    int id;
    // The order iv_back, recycler_words, refresh decides which id is reported. With recycler_words
    // and refresh both absent, only recycler_words appears in the message.
    missingId: {
      id = R.id.iv_back;
      ImageTitleBar ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_words;
      RecyclerView recyclerWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWords == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityWordRecommendBinding((LinearLayout) rootView, ivBack, recyclerWords,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
