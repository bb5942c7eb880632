/*
 * Binds activity_certificate, a LinearLayout root holding a ChooseView, the iv ImageView, the
 * renzheng and zhengshumingcheng TextViews, the zhengshubianhao EditText and the included title
 * bar. inflate builds the tree and then defers to bind. bind resolves six ids in order and returns
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ChooseView;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's assignment cast requires the view under chooseview to be a ChooseView or a
   * subclass. A different view type under that id throws ClassCastException.
   */
  @NonNull
  public final ChooseView chooseview;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView renzheng;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final EditText zhengshubianhao;

  @NonNull
  public final TextView zhengshumingcheng;

  private ActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseView chooseview, @NonNull ImageView iv, @NonNull TextView renzheng,
      @NonNull LayoutTitleBinding titleBase, @NonNull EditText zhengshubianhao,
      @NonNull TextView zhengshumingcheng) {
    this.rootView = rootView;
    this.chooseview = chooseview;
    this.iv = iv;
    this.renzheng = renzheng;
    this.titleBase = titleBase;
    this.zhengshubianhao = zhengshubianhao;
    this.zhengshumingcheng = zhengshumingcheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind searches from.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each miss breaks out at once. For example, if zhengshubianhao is absent, chooseview, iv,
    // renzheng and title_base are found and the nested title binding is built, then the exception
    // names zhengshubianhao and zhengshumingcheng is never searched.
    missingId: {
      id = R.id.chooseview;
      ChooseView chooseview = ViewBindings.findChildViewById(rootView, id);
      if (chooseview == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.renzheng;
      TextView renzheng = ViewBindings.findChildViewById(rootView, id);
      if (renzheng == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind receives the include's View found above, and its result becomes
      // the titleBase field.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.zhengshubianhao;
      // Bound as an EditText, so the layout must declare an EditText or a subclass under
      // zhengshubianhao.
      EditText zhengshubianhao = ViewBindings.findChildViewById(rootView, id);
      if (zhengshubianhao == null) {
        break missingId;
      }

      id = R.id.zhengshumingcheng;
      TextView zhengshumingcheng = ViewBindings.findChildViewById(rootView, id);
      if (zhengshumingcheng == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all six lookups have succeeded.
      return new ActivityCertificateBinding((LinearLayout) rootView, chooseview, iv, renzheng,
          binding_titleBase, zhengshubianhao, zhengshumingcheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
