/*
 * Connects the activity_ju_bao layout, rooted at a LinearLayout, to a button, an EditText and a
 * nested LayoutTitleBinding. inflate inflates the layout without attaching it, optionally adds it
 * to a parent, and calls bind. bind looks up the button and the text field, wraps the included
 * title view in its own binding, and throws naming the first missing id if any lookup fails.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class ActivityJuBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText content;

  @NonNull
  public final LayoutTitleBinding titleBase;

  private ActivityJuBaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText content, @NonNull LayoutTitleBinding titleBase) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.titleBase = titleBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; a parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_ju_bao, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBaoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The first failing lookup breaks out with id still set to it for the error message.
    // btn_commit is checked first, then content, then title_base.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Found as a plain View because it is passed to LayoutTitleBinding.bind and not stored
      // directly.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Called only once the title view has been found, so the nested bind never receives null.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      return new ActivityJuBaoBinding((LinearLayout) rootView, btnCommit, content,
          binding_titleBase);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
