/*
 * Ties the activity_publish layout to typed fields, so callers reach its views without repeated
 * lookups. Both inflate overloads build the view tree and then hand its root to bind. bind is the
 * one place that finds each child by id, checks it, and calls the private constructor. The lookups
 * run in a fixed order and stop at the first absent view, so a finished object always holds all
 * twenty-one child references plus the root. The title area is the only child wrapped in a nested
 * binding rather than kept as a plain view.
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
import com.lanrario.yashanghui.view.ChooseView;
import com.lanrario.yashanghui.view.ItemChooseView;
import com.lanrario.yashanghui.view.ItemInputView;

/**
 * Every field is final and set once in the private constructor, so each reference stays fixed to
 * the view found when bind ran.
 */
public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText biaoti;

  @NonNull
  public final ChooseView chooseview;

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
   * Holds a nested binding rather than a view, so the title layout's own children are reached
   * through it and not through fields here.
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
   * Private, so bind is the only caller, and bind reaches it only after every argument has passed
   * its null check.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText biaoti,
      @NonNull ChooseView chooseview, @NonNull TextView fabu, @NonNull ImageView fengmianiv,
      @NonNull LinearLayout lineParams, @NonNull LinearLayout llfawu, @NonNull EditText neirong,
      @NonNull RecyclerView recycNum, @NonNull RecyclerView recycTime, @NonNull LinearLayout rgTime,
      @NonNull RichEditorNew richEditor, @NonNull ItemInputView soujiajine,
      @NonNull ItemChooseView soukefangshi, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView tvNum, @NonNull TextView tvS, @NonNull TextView tvSave,
      @NonNull TextView tvSelectTime, @NonNull TextView tvT, @NonNull TextView tvTime,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.biaoti = biaoti;
    this.chooseview = chooseview;
    this.fabu = fabu;
    this.fengmianiv = fengmianiv;
    this.lineParams = lineParams;
    this.llfawu = llfawu;
    this.neirong = neirong;
    this.recycNum = recycNum;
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
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and layout attributes that depend on
    // a parent container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so parent only
    // supplies layout params here. Passing true would make inflate return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is absent the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of activity_publish. Any other root type fails at
   * the cast, and any absent child throws a NullPointerException that names it.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block replaces a chain of early returns. Each failed lookup breaks out to the
    // throw below, while the success path returns from inside the block and never reaches it.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was just
      // not found.
      id = R.id.biaoti;
      EditText biaoti = ViewBindings.findChildViewById(rootView, id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.chooseview;
      ChooseView chooseview = ViewBindings.findChildViewById(rootView, id);
      if (chooseview == null) {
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
      // Looked up as a plain View because only the nested binding needs its real type;
      // LayoutTitleBinding.bind then resolves the children of the title layout.
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Built immediately after the null check, so the nested binding exists before the later
      // lookups run.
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

      // Reached only when all twenty-one lookups succeeded. The cast assumes the root element of
      // activity_publish is a LinearLayout, and a different root type fails with
      // ClassCastException here.
      return new ActivityPublishBinding((LinearLayout) rootView, biaoti, chooseview, fabu,
          fengmianiv, lineParams, llfawu, neirong, recycNum, recycTime, rgTime, richEditor,
          soujiajine, soukefangshi, binding_titleBase, tvNum, tvS, tvSave, tvSelectTime, tvT, tvTime,
          videoLayout);
    }
    // getResourceName returns the package:type/entry form, so if fabu is absent the message ends
    // with id/fabu instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
