/*
 * Gives callers typed access to the views with IDs in the activity_memberdetail layout. These
 * include a CheckBox, three TextViews, a plain RecyclerView, the project's SpeedRecyclerView and
 * an included title. inflate builds the tree from R.layout.activity_memberdetail, and bind looks
 * up the seven views in a fixed order, wrapping title_base in LayoutTitleBinding. The private
 * constructor runs only once all are found. Any absent view makes bind throw NullPointerException
 * with that view's resource name.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.SpeedRecyclerView;

public final class ActivityMemberdetailBinding implements ViewBinding {
  /**
   * Top view, cast to LinearLayout in bind once all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView kthy;

  /**
   * myrcv and recyclerView are two separate lists: myrcv is a plain RecyclerView, while
   * recyclerView is typed as SpeedRecyclerView.
   */
  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final SpeedRecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView vipdf;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ActivityMemberdetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull TextView kthy, @NonNull RecyclerView myrcv,
      @NonNull SpeedRecyclerView recyclerView, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvProtocol, @NonNull TextView vipdf) {
    this.rootView = rootView;
    this.check = check;
    this.kthy = kthy;
    this.myrcv = myrcv;
    this.recyclerView = recyclerView;
    this.titleBase = titleBase;
    this.tvProtocol = tvProtocol;
    this.vipdf = vipdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with any parent used only for layout params. When attachToParent is
    // true, addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_memberdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id left at the failing ID. title_base is checked
    // fifth here, after recyclerView, so if recyclerView and title_base are both absent the
    // message names recyclerView.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.kthy;
      TextView kthy = ViewBindings.findChildViewById(rootView, id);
      if (kthy == null) {
        break missingId;
      }

      id = R.id.myrcv;
      RecyclerView myrcv = ViewBindings.findChildViewById(rootView, id);
      if (myrcv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under recyclerView must be a SpeedRecyclerView or subclass, or this assignment
      // throws ClassCastException instead of reporting a missing view.
      SpeedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw included view is not stored.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.vipdf;
      TextView vipdf = ViewBindings.findChildViewById(rootView, id);
      if (vipdf == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all seven fields and the root are non-null.
      return new ActivityMemberdetailBinding((LinearLayout) rootView, check, kthy, myrcv,
          recyclerView, binding_titleBase, tvProtocol, vipdf);
    }
    // Converts the failing numeric ID into its package:type/entry name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
