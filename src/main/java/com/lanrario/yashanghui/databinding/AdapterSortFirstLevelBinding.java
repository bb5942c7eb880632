/*
 * Wraps the first-level sort row layout, a LinearLayout with an ImageView and a title TextView, as
 * a single holder. Both inflate overloads funnel into bind. bind resolves groupIv, then
 * sort_title_level, and either returns a complete holder or throws naming the first id it could
 * not find.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class AdapterSortFirstLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIv;

  @NonNull
  public final TextView sortTitleLevel;

  private AdapterSortFirstLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIv,
      @NonNull TextView sortTitleLevel) {
    this.rootView = rootView;
    this.groupIv = groupIv;
    this.sortTitleLevel = sortTitleLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sort_first_level, parent, false);
    // Attaches only when asked; the inflater was told not to attach, so the view is never added
    // twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortFirstLevelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.groupIv;
      ImageView groupIv = ViewBindings.findChildViewById(rootView, id);
      if (groupIv == null) {
        break missingId;
      }

      id = R.id.sort_title_level;
      TextView sortTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (sortTitleLevel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails with ClassCastException.
      return new AdapterSortFirstLevelBinding((LinearLayout) rootView, groupIv, sortTitleLevel);
    }
    // getResourceName turns the numeric id into its resource name, of the form package:type/entry,
    // so the message shows sort_title_level or groupIv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
