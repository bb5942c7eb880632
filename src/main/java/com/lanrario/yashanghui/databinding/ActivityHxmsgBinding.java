/*
 * Connects the activity_hxmsg layout, rooted at a LinearLayout, to a FrameLayout and a nested
 * LayoutTitleBinding for its title part. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and calls bind. bind finds the children by id and wraps the
 * title view in its own binding, or throws naming the first missing id.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityHxmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainFragment;

  /**
   * The included title view is exposed as its own binding object, so its inner views are reached
   * through this field and not as direct fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityHxmsgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainFragment, @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.flMainFragment = flMainFragment;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHxmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHxmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attaching happens only
    // below.
    View root = inflater.inflate(R.layout.activity_hxmsg, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHxmsgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The first null lookup breaks out with id still holding the failing id for the message.
    missingId: {
      id = R.id.fl_main_fragment;
      FrameLayout flMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (flMainFragment == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Found as a plain View because it is handed to LayoutTitleBinding.bind instead of being
      // stored directly.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Runs only after the title view is known to exist, so the nested bind always receives a
      // non-null view.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityHxmsgBinding((LinearLayout) rootView, flMainFragment, binding_titleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
