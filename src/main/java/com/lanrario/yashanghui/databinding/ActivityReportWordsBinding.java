/*
 * Binds R.layout.activity_report_words, a ConstraintLayout root whose ImageTitleBar, Button,
 * TextView and RecyclerView are exposed as final fields. inflate creates the tree and passes it to
 * bind. bind resolves back, btn_report, content and recyclerView in that order and throws for the
 * first one it cannot find, so a binding exists only when all four are present.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityReportWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageTitleBar, so the element with id back must be that class, or the assignment of
   * the findChildViewById result throws ClassCastException.
   */
  @NonNull
  public final ImageTitleBar back;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReportWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTitleBar back, @NonNull Button btnReport, @NonNull TextView content,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.btnReport = btnReport;
    this.content = content;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; attaching is done
    // separately below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageTitleBar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id btn_report maps to the field btnReport; the lookup and any error message use
      // the snake-case id.
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityReportWordsBinding((ConstraintLayout) rootView, back, btnReport, content,
          recyclerView);
    }
    // Example: a layout without recyclerView passes the first three checks, leaves id as
    // R.id.recyclerView, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
