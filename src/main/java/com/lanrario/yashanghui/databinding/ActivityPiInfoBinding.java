/*
 * Binds the activity_pi_info layout to a ConstraintLayout root and seven typed children: an avatar
 * image, several text views and an ImageTitleBar. inflate builds the tree and passes it to bind.
 * bind checks each id in order and builds the binding only when every one is present. If any is
 * missing, bind throws with that id's resource name.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

public final class ActivityPiInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that class and bind's cast requires the layout's
   * top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nick;

  /**
   * Here the title is a direct ImageTitleBar view, not a nested binding, so its own child views
   * are not checked by bind.
   */
  @NonNull
  public final ImageTitleBar titleBase;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityPiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull TextView nick, @NonNull ImageTitleBar titleBase,
      @NonNull TextView titles, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nick = nick;
    this.titleBase = titleBase;
    this.titles = titles;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this returns it, not the parent; attachment, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_pi_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the exception below names the first view that failed.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.title_base;
      // The typed lookup casts at this assignment, so a view of another class at title_base throws
      // ClassCastException rather than breaking out.
      ImageTitleBar titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityPiInfoBinding((ConstraintLayout) rootView, avatar, content, nick,
          titleBase, titles, tv1, tv2);
    }
    // Example: a layout lacking R.id.tv1 passes avatar through titles, sets id to R.id.tv1,
    // breaks, and the message ends with a name of the form package:id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
