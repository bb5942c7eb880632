/*
 * Binds the activity_publish_essay layout to five typed child fields plus its LinearLayout root.
 * inflate builds the tree, and bind looks up fabu, lineParams, richEditor, titles and tvSave in
 * that order, stopping at the first absent one. An absent id ends in a NullPointerException naming
 * it. A successful bind returns an object whose references never change.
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

import com.rex.editor.view.RichEditorNew;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityPublishEssayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fabu;

  @NonNull
  public final LinearLayout lineParams;

  @NonNull
  public final RichEditorNew richEditor;

  /**
   * Declared as ImageTitleBar, so bind needs the view with this id to be of that class; any other
   * class fails the assignment with ClassCastException, not with the absent-view exception.
   */
  @NonNull
  public final ImageTitleBar titles;

  @NonNull
  public final TextView tvSave;

  private ActivityPublishEssayBinding(@NonNull LinearLayout rootView, @NonNull TextView fabu,
      @NonNull LinearLayout lineParams, @NonNull RichEditorNew richEditor,
      @NonNull ImageTitleBar titles, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fabu = fabu;
    this.lineParams = lineParams;
    this.richEditor = richEditor;
    this.titles = titles;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so parent only supplies layout
    // params and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_publish_essay, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEssayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break jumps past the return to the throw below; the id variable records which lookup
    // failed.
    missingId: {
      id = R.id.fabu;
      TextView fabu = ViewBindings.findChildViewById(rootView, id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.line_params;
      LinearLayout lineParams = ViewBindings.findChildViewById(rootView, id);
      if (lineParams == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditorNew richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.titles;
      ImageTitleBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all five children are non-null by
      // this point.
      return new ActivityPublishEssayBinding((LinearLayout) rootView, fabu, lineParams, richEditor,
          titles, tvSave);
    }
    // With tv_save absent, for example, the message ends with id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
