/*
 * Binds the publish_new_edit layout, whose LinearLayout root holds two EditTexts, a RichEditorNew,
 * three RecyclerViews, custom ItemInputView and ItemChooseView rows, seven TextViews, an
 * ImageView, a ConstraintLayout, and an included title bar. bind resolves each of the twenty-one
 * children by id in field order, stops at the first one missing, and throws a NullPointerException
 * that names it. The title bar is found as a plain View and wrapped by LayoutTitleBinding.bind.
 * Callers therefore reach its children through the titleBase binding rather than through fields of
 * this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rex.editor.view.RichEditorNew;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ItemChooseView;
import com.lanrario.yashanghui.view.ItemInputView;

@SuppressWarnings("ALL")
public final class PublishNewEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText biaoti;

  @NonNull
  public final TextView fabu;

  @NonNull
  public final ImageView fengmianiv;

  @NonNull
  public final LinearLayout lineParams;

  @NonNull
  public final LinearLayout llfawu;

  @NonNull
  public final EditText neirong;

  @NonNull
  public final RecyclerView recycNum;

  @NonNull
  public final RecyclerView recycPic;

  @NonNull
  public final RecyclerView recycTime;

  @NonNull
  public final LinearLayout rgTime;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final ItemInputView soujiajine;

  @NonNull
  public final ItemChooseView soukefangshi;

  /**
   * Holds a nested binding object rather than a view, created from the view found under
   * title_base.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private PublishNewEditBinding(@NonNull LinearLayout rootView, @NonNull EditText biaoti,
      @NonNull TextView fabu, @NonNull ImageView fengmianiv, @NonNull LinearLayout lineParams,
      @NonNull LinearLayout llfawu, @NonNull EditText neirong, @NonNull RecyclerView recycNum,
      @NonNull RecyclerView recycPic, @NonNull RecyclerView recycTime, @NonNull LinearLayout rgTime,
      @NonNull RichEditorNew richEditor, @NonNull ItemInputView soujiajine,
      @NonNull ItemChooseView soukefangshi, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvNum, @NonNull TextView tvS, @NonNull TextView tvSave,
      @NonNull TextView tvSelectTime, @NonNull TextView tvT, @NonNull TextView tvTime,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.biaoti = biaoti;
    this.fabu = fabu;
    this.fengmianiv = fengmianiv;
    this.lineParams = lineParams;
    this.llfawu = llfawu;
    this.neirong = neirong;
    this.recycNum = recycNum;
    this.recycPic = recycPic;
    this.recycTime = recycTime;
    this.rgTime = rgTime;
    this.richEditor = richEditor;
    this.soujiajine = soujiajine;
    this.soukefangshi = soukefangshi;
    this.titleBase = titleBase;
    this.tvNum = tvNum;
    this.tvS = tvS;
    this.tvSave = tvSave;
    this.tvSelectTime = tvSelectTime;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishNewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishNewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens in addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_new_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishNewEditBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw below it identifies exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.biaoti;
      // The local's declared type fixes the expected view class. A view with this id but another
      // class throws ClassCastException at the assignment instead of reaching the missing-id path.
      EditText biaoti = ViewBindings.findChildViewById(rootView, id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.fabu;
      TextView fabu = ViewBindings.findChildViewById(rootView, id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.fengmianiv;
      ImageView fengmianiv = ViewBindings.findChildViewById(rootView, id);
      if (fengmianiv == null) {
        break missingId;
      }

      id = R.id.line_params;
      LinearLayout lineParams = ViewBindings.findChildViewById(rootView, id);
      if (lineParams == null) {
        break missingId;
      }

      id = R.id.llfawu;
      LinearLayout llfawu = ViewBindings.findChildViewById(rootView, id);
      if (llfawu == null) {
        break missingId;
      }

      id = R.id.neirong;
      EditText neirong = ViewBindings.findChildViewById(rootView, id);
      if (neirong == null) {
        break missingId;
      }

      id = R.id.recyc_num;
      RecyclerView recycNum = ViewBindings.findChildViewById(rootView, id);
      if (recycNum == null) {
        break missingId;
      }

      id = R.id.recycPic;
      RecyclerView recycPic = ViewBindings.findChildViewById(rootView, id);
      if (recycPic == null) {
        break missingId;
      }

      id = R.id.recyc_time;
      RecyclerView recycTime = ViewBindings.findChildViewById(rootView, id);
      if (recycTime == null) {
        break missingId;
      }

      id = R.id.rg_time;
      LinearLayout rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditorNew richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.soujiajine;
      ItemInputView soujiajine = ViewBindings.findChildViewById(rootView, id);
      if (soujiajine == null) {
        break missingId;
      }

      id = R.id.soukefangshi;
      ItemChooseView soukefangshi = ViewBindings.findChildViewById(rootView, id);
      if (soukefangshi == null) {
        break missingId;
      }

      id = R.id.title_base;
      // Kept as a plain View because LayoutTitleBinding.bind, not this class, works with that
      // view's type and children.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure inside the nested bind surfaces
      // ahead of a missing tv_num or later id.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast requires the layout's
      // root to be a LinearLayout.
      return new PublishNewEditBinding((LinearLayout) rootView, biaoti, fabu, fengmianiv,
          lineParams, llfawu, neirong, recycNum, recycPic, recycTime, rgTime, richEditor, soujiajine,
          soukefangshi, binding_titleBase, tvNum, tvS, tvSave, tvSelectTime, tvT, tvTime,
          videoLayout);
    }
    // Example: if tv_save is absent but every earlier id was found, the message ends with
    // :id/tv_save, and tv_select_time onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
