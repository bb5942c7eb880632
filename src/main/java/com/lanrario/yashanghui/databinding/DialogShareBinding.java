/*
 * Binds the dialog_share layout: a LinearLayout root with four LinearLayouts and one TextView
 * below it, plus the root exposed again as a public field. inflate builds the tree and delegates
 * to bind. bind looks up the five child IDs in order and throws at the first missing one. It never
 * searches for the rootView ID; it fills that field from the root directly.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * The same object as the public rootView field, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llfour;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final LinearLayout llthree;

  @NonNull
  public final LinearLayout lltwo;

  @NonNull
  public final TextView quxiao;

  /**
   * Not looked up, so bind can never fail on this ID. It and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private and called only from bind, once all five lookups have succeeded.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llfour,
      @NonNull LinearLayout llone, @NonNull LinearLayout llthree, @NonNull LinearLayout lltwo,
      @NonNull TextView quxiao, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.llfour = llfour;
    this.llone = llone;
    this.llthree = llthree;
    this.lltwo = lltwo;
    this.quxiao = quxiao;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these five IDs are searched for; the root's own ID is handled after them without a
      // lookup.
      id = R.id.llfour;
      LinearLayout llfour = ViewBindings.findChildViewById(rootView, id);
      if (llfour == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.llthree;
      LinearLayout llthree = ViewBindings.findChildViewById(rootView, id);
      if (llthree == null) {
        break missingId;
      }

      id = R.id.lltwo;
      LinearLayout lltwo = ViewBindings.findChildViewById(rootView, id);
      if (lltwo == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // The layout's root itself carries the rootView id.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      // The first and last arguments are the same cast root. If the root is not a LinearLayout,
      // the cast above throws ClassCastException before this line.
      return new DialogShareBinding((LinearLayout) rootView, llfour, llone, llthree, lltwo, quxiao,
          rootViewLayout);
    }
    // Reached only after a failed child lookup, since the rootView field cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
