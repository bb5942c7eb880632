/*
 * Wraps the dialog_bottomlist_age layout, a LinearLayout root with three TextViews: tvCancel,
 * tvMan and tvWoman. inflate builds the tree and calls bind. bind casts the root, then resolves
 * tv_cancel, tv_man and tv_woman in turn, and throws naming the first one absent.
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

public final class DialogBottomlistAgeBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public handle on the root layout; bind passes the same LinearLayout for both this field and
   * rootView_, so they always refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private DialogBottomlistAgeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvMan,
      @NonNull TextView tvWoman) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBottomlistAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomlistAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottomlist_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomlistAgeBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when all three children exist.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so the error path can report exactly which TextView was
      // absent.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Passing rootLayout twice is what makes rootView and rootView_ identical.
      return new DialogBottomlistAgeBinding(rootLayout, rootLayout, tvCancel, tvMan,
          tvWoman);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
