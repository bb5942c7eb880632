/*
 * Binds the views of the activity_editpublish layout to typed final fields so that callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root view straight to bind. bind
 * looks up each required view by ID in a fixed order and builds an instance only when every lookup
 * succeeds. The first view that is missing ends the search with a NullPointerException that names
 * it.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rex.editor.view.RichEditorNew;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ChooseView;
import com.lanrario.yashanghui.view.ItemChooseView;
import com.lanrario.yashanghui.view.ItemInputView;

public final class ActivityEditpublishBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the given root to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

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
  public final RichEditorNew neirong;

  @NonNull
  public final RecyclerView recyclerViewa;

  @NonNull
  public final ItemInputView soujiajine;

  @NonNull
  public final ItemChooseView soukefangshi;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityEditpublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText biaoti, @NonNull ChooseView chooseview, @NonNull TextView fabu,
      @NonNull ImageView fengmianiv, @NonNull LinearLayout lineParams, @NonNull LinearLayout llfawu,
      @NonNull RichEditorNew neirong, @NonNull RecyclerView recyclerViewa,
      @NonNull ItemInputView soujiajine, @NonNull ItemChooseView soukefangshi,
      @NonNull TextView title, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.biaoti = biaoti;
    this.chooseview = chooseview;
    this.fabu = fabu;
    this.fengmianiv = fengmianiv;
    this.lineParams = lineParams;
    this.llfawu = llfawu;
    this.neirong = neirong;
    this.recyclerViewa = recyclerViewa;
    this.soujiajine = soujiajine;
    this.soukefangshi = soukefangshi;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditpublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_editpublish, parent, false);
    // A true attachToParent requires a non-null parent, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditpublishBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // Labeled block: each failed lookup breaks out while missingName still holds the view just
    // tried, so the return is skipped. For example, if back and biaoti are found but chooseview is
    // absent, the break leaves missingName as "chooseview".
    missingId: {
      missingName = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingName = "biaoti";
      EditText biaoti = (EditText) rootView.findViewById(R.id.biaoti);
      if (biaoti == null) {
        break missingId;
      }

      missingName = "chooseview";
      ChooseView chooseview = (ChooseView) rootView.findViewById(R.id.chooseview);
      if (chooseview == null) {
        break missingId;
      }

      missingName = "fabu";
      TextView fabu = (TextView) rootView.findViewById(R.id.fabu);
      if (fabu == null) {
        break missingId;
      }

      missingName = "fengmianiv";
      ImageView fengmianiv = (ImageView) rootView.findViewById(R.id.fengmianiv);
      if (fengmianiv == null) {
        break missingId;
      }

      missingName = "lineParams";
      // The resource ID is line_params, but missingName reports the field name lineParams.
      // title_bar and titleBar below follow the same pattern.
      LinearLayout lineParams = (LinearLayout) rootView.findViewById(R.id.line_params);
      if (lineParams == null) {
        break missingId;
      }

      missingName = "llfawu";
      LinearLayout llfawu = (LinearLayout) rootView.findViewById(R.id.llfawu);
      if (llfawu == null) {
        break missingId;
      }

      missingName = "neirong";
      RichEditorNew neirong = (RichEditorNew) rootView.findViewById(R.id.neirong);
      if (neirong == null) {
        break missingId;
      }

      missingName = "recyclerViewa";
      RecyclerView recyclerViewa = (RecyclerView) rootView.findViewById(R.id.recyclerViewa);
      if (recyclerViewa == null) {
        break missingId;
      }

      missingName = "soujiajine";
      ItemInputView soujiajine = (ItemInputView) rootView.findViewById(R.id.soujiajine);
      if (soujiajine == null) {
        break missingId;
      }

      missingName = "soukefangshi";
      ItemChooseView soukefangshi = (ItemChooseView) rootView.findViewById(R.id.soukefangshi);
      if (soukefangshi == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "titleBar";
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityEditpublishBinding((LinearLayout) rootView, back, biaoti, chooseview, fabu,
          fengmianiv, lineParams, llfawu, neirong, recyclerViewa, soujiajine, soukefangshi, title,
          titleBar);
    }
    // Reached only through a break. The message is the fixed prefix followed by the field name,
    // for example ending in "fabu" when fabu was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
