/*
 * Binds the layout_inner layout, a LinearLayout root holding a TagFlowLayout named flowlayout, to
 * typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind returns
 * a binding only if flowlayout is found, and otherwise throws a NullPointerException naming that
 * id.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  private LayoutInnerBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowlayout) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below runs only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The single required child; a missing flowlayout leaves id at R.id.flowlayout for the error
      // message.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutInnerBinding((LinearLayout) rootView, flowlayout);
    }
    // Reached only through the break above; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
