/*
 * Binds the activity_words_show layout, whose root is a LinearLayout, to three typed fields: an
 * ImageTitleBar, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind.
 * bind finds the three children by id, or throws naming the first one that is missing.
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

public final class ActivityWordsShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar ivBack;

  @NonNull
  public final RecyclerView recyclerWords;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityWordsShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar ivBack, @NonNull RecyclerView recyclerWords,
      @NonNull SmartRefreshLayout refresh) {
    // Reached only from bind, so all four references are already known to be non-null.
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
  public static ActivityWordsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root, not the parent, is what bind receives;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_words_show, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id set to that view, so with both iv_back and refresh
    // missing, iv_back is reported.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWordsShowBinding((LinearLayout) rootView, ivBack, recyclerWords, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
