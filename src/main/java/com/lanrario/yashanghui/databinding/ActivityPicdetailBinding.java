/*
 * Binds the activity_picdetail layout, keeping its LinearLayout root and a nested
 * LayoutTitleBinding for the included title area. Both inflate overloads end in bind. bind
 * requires only title_base and throws, naming that id, when it is absent.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityPicdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference held; the title's own views are reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityPicdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicdetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id, so any failure this method reports names title_base.
      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityPicdetailBinding((LinearLayout) rootView, binding_titleBase);
    }
    // getResourceName turns the failing id into a name of the form package:id/title_base for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
