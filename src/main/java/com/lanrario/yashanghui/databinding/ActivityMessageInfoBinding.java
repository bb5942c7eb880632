/*
 * Gives typed access to the three views of the activity_message_info layout: two TextViews and an
 * ImageTitleBar. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * content, info and titles below that root, in that order, and either returns the object or
 * throws, naming the first id it could not find. The root must be a LinearLayout.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageTitleBar info;

  @NonNull
  public final TextView titles;

  /**
   * Reached only from bind, once content, info and titles have all been found.
   */
  private ActivityMessageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageTitleBar info, @NonNull TextView titles) {
    this.rootView = rootView;
    this.content = content;
    this.info = info;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned root is always the layout's
    // own view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // On a break, id holds the last id tried. If info is missing, for example, the exception names
    // info, and the content view already found is discarded.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info;
      ImageTitleBar info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      return new ActivityMessageInfoBinding((LinearLayout) rootView, content, info, titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
