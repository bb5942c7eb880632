/*
 * Gives typed access to the activity_msgdetail layout: three TextViews (time, title, tvinner) and
 * an included title view wrapped as a LayoutTitleBinding. inflate creates the layout and passes
 * its root to bind. bind resolves the views in the order time, title, title_base, tvinner,
 * building the nested title binding as soon as title_base is found. If any id is not found, bind
 * throws with that id's name. The cast at the end requires the root to be a LinearLayout.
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

public final class ActivityMsgdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Binding object for the included title_base view, built inside bind by LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvinner;

  /**
   * Private. bind calls it only after all four lookups have succeeded.
   */
  private ActivityMsgdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView title, @NonNull LayoutTitleBinding titleBase, @NonNull TextView tvinner) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.titleBase = titleBase;
    this.tvinner = tvinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.activity_msgdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgdetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Built before tvinner is looked up, keeping the lookup order time, title, title_base,
      // tvinner. If tvinner is then missing, this nested binding is discarded with the exception.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tvinner;
      TextView tvinner = ViewBindings.findChildViewById(rootView, id);
      if (tvinner == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all lookups have succeeded.
      return new ActivityMsgdetailBinding((LinearLayout) rootView, time, title, binding_titleBase,
          tvinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
