/*
 * Binds the activity_userdetail layout, whose root is a RelativeLayout, to six typed child-view
 * fields. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * finds chat, dad, guanzhu, name, tab and vp by id in that order. It then builds the binding
 * through the private constructor, or throws naming the first view it could not find.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrario.yashanghui.R;

public final class ActivityUserdetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final LinearLayout dad;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final TextView name;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityUserdetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView chat,
      @NonNull LinearLayout dad, @NonNull TextView guanzhu, @NonNull TextView name,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.chat = chat;
    this.dad = dad;
    this.guanzhu = guanzhu;
    this.name = name;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the root still takes layout params from parent
    // when one is given, and the manual addView below needs parent non-null.
    View root = inflater.inflate(R.layout.activity_userdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserdetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // findChildViewById is generic, so a found view whose class differs from the declared local
    // type fails with ClassCastException at the assignment, not with the missing-view error.
    missingId: {
      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.dad;
      LinearLayout dad = ViewBindings.findChildViewById(rootView, id);
      if (dad == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityUserdetailBinding((RelativeLayout) rootView, chat, dad, guanzhu, name, tab,
          vp);
    }
    // Reached only through a break; id still holds the failed lookup, for example R.id.guanzhu
    // when chat and dad were found but guanzhu was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
