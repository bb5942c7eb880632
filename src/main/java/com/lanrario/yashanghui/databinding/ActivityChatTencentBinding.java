/*
 * Binds the activity_chat_tencent layout, whose root is a ConstraintLayout, to typed fields for a
 * MarQueeTextView, a ChatView, a TextView and an ImageTitleBar. inflate makes the tree and passes
 * its root to bind. bind finds the four ids in order and builds the instance only when all of them
 * are present; otherwise it throws with the first missing id's name.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.MarQueeTextView;

public final class ActivityChatTencentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarQueeTextView caution;

  @NonNull
  public final ChatView chatLayout;

  @NonNull
  public final TextView report;

  @NonNull
  public final ImageTitleBar titles;

  private ActivityChatTencentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarQueeTextView caution, @NonNull ChatView chatLayout, @NonNull TextView report,
      @NonNull ImageTitleBar titles) {
    this.rootView = rootView;
    this.caution = caution;
    this.chatLayout = chatLayout;
    this.report = report;
    this.titles = titles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTencentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root. Attaching by hand afterwards keeps
    // that return value, but it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_chat_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTencentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order caution, chat_layout, report, titles. If both report and titles are
    // absent, id still holds R.id.report when the block is left, so only that one is named.
    missingId: {
      id = R.id.caution;
      MarQueeTextView caution = ViewBindings.findChildViewById(rootView, id);
      if (caution == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.titles;
      ImageTitleBar titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityChatTencentBinding((ConstraintLayout) rootView, caution, chatLayout,
          report, titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
