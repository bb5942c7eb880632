/*
 * Binds the activity_postperson layout. inflate creates the view tree, and bind resolves ten
 * required child views, including a nested LayoutTitleBinding for title_base. Only after that does
 * the private constructor store them in final public fields. A missing id stops bind at the first
 * failed lookup and raises a NullPointerException carrying that id's resource name, so a returned
 * binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ItemChooseView;
import com.lanrario.yashanghui.view.ItemInputView;
import com.lanrario.yashanghui.view.ItemShowView;

/**
 * The type Activity postperson binding.
 */
public final class ActivityPostpersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText biaoti;

  @NonNull
  public final RelativeLayout faburen;

  @NonNull
  public final ItemShowView gongzuodidian;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText neirongyaoqiu;

  @NonNull
  public final ItemChooseView pipeifeilei;

  @NonNull
  public final ItemInputView pipeiguanjianchi;

  /**
   * Stores the binding produced by LayoutTitleBinding.bind for the title_base view, not the raw
   * View found under that id.
   */
  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView xyb;

  /**
   * Only bind calls this, after a null check on every view. The constructor just assigns the
   * references.
   */
  private ActivityPostpersonBinding(@NonNull LinearLayout rootView, @NonNull EditText biaoti,
      @NonNull RelativeLayout faburen, @NonNull ItemShowView gongzuodidian, @NonNull ImageView iv,
      @NonNull TextView name, @NonNull EditText neirongyaoqiu, @NonNull ItemChooseView pipeifeilei,
      @NonNull ItemInputView pipeiguanjianchi, @NonNull LayoutTitleBinding titleBase,
      @NonNull TextView xyb) {
    this.rootView = rootView;
    this.biaoti = biaoti;
    this.faburen = faburen;
    this.gongzuodidian = gongzuodidian;
    this.iv = iv;
    this.name = name;
    this.neirongyaoqiu = neirongyaoqiu;
    this.pipeifeilei = pipeifeilei;
    this.pipeiguanjianchi = pipeiguanjianchi;
    this.titleBase = titleBase;
    this.xyb = xyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity postperson binding.
   *
   * @param inflater the inflater
   * @return the activity postperson binding
   */
  @NonNull
  public static ActivityPostpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity postperson binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity postperson binding
   */
  @NonNull
  public static ActivityPostpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself. The parent, when
    // given, still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_postperson, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity postperson binding.
   *
   * @param rootView the root view
   * @return the activity postperson binding
   */
  @NonNull
  public static ActivityPostpersonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view not found; id then names the missing view.
    int id;
    missingId: {
      // Order matters for the error message: if gongzuodidian and pipeifeilei were both absent,
      // only gongzuodidian would be named, since the block is left at the first null.
      id = R.id.biaoti;
      EditText biaoti = ViewBindings.findChildViewById(rootView, id);
      if (biaoti == null) {
        break missingId;
      }

      id = R.id.faburen;
      RelativeLayout faburen = ViewBindings.findChildViewById(rootView, id);
      if (faburen == null) {
        break missingId;
      }

      id = R.id.gongzuodidian;
      ItemShowView gongzuodidian = ViewBindings.findChildViewById(rootView, id);
      if (gongzuodidian == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neirongyaoqiu;
      EditText neirongyaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (neirongyaoqiu == null) {
        break missingId;
      }

      id = R.id.pipeifeilei;
      ItemChooseView pipeifeilei = ViewBindings.findChildViewById(rootView, id);
      if (pipeifeilei == null) {
        break missingId;
      }

      id = R.id.pipeiguanjianchi;
      ItemInputView pipeiguanjianchi = ViewBindings.findChildViewById(rootView, id);
      if (pipeiguanjianchi == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // Called only after titleBase passed its null check, so the nested bind never receives null
      // from this method.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      id = R.id.xyb;
      TextView xyb = ViewBindings.findChildViewById(rootView, id);
      if (xyb == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast fails with ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivityPostpersonBinding((LinearLayout) rootView, biaoti, faburen,
          gongzuodidian, iv, name, neirongyaoqiu, pipeifeilei, pipeiguanjianchi, binding_titleBase,
          xyb);
    }
    // Reached only through a break. id holds the first absent view, which getResourceName turns
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
