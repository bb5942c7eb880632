/*
 * Wraps the fragment_mine layout, whose top-level view is a NestedScrollView, and exposes its 17
 * views that carry ids as final typed fields. Either inflate overload builds the tree and passes
 * it to bind, which resolves every id and then calls the private constructor; bind also works on a
 * tree inflated elsewhere. Any absent id stops binding with an exception naming that id, so a
 * binding that was built never holds a null view.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView so scroll
   * calls need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * check is typed CheckBox; if the layout puts a different view class at that id, bind fails with
   * ClassCastException at that lookup.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final RelativeLayout dqhy;

  @NonNull
  public final TextView huiyuandqsj;

  @NonNull
  public final ImageView iconMine;

  @NonNull
  public final ImageView ivMineMeg;

  @NonNull
  public final ImageView ivtag;

  @NonNull
  public final LinearLayout llDengji;

  @NonNull
  public final RecyclerView myrcv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout personmsg;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tag;

  @NonNull
  public final ImageView taga;

  @NonNull
  public final TextView txt;

  @NonNull
  public final LinearLayout wdgm;

  @NonNull
  public final LinearLayout wdqb;

  @NonNull
  public final LinearLayout wdsc;

  /**
   * Only bind calls this, after all lookups have succeeded. Many neighbouring parameters share the
   * TextView, ImageView or LinearLayout types, so reordering them would still compile but would
   * put views in the wrong fields.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox check,
      @NonNull RelativeLayout dqhy, @NonNull TextView huiyuandqsj, @NonNull ImageView iconMine,
      @NonNull ImageView ivMineMeg, @NonNull ImageView ivtag, @NonNull LinearLayout llDengji,
      @NonNull RecyclerView myrcv, @NonNull TextView name, @NonNull RelativeLayout personmsg,
      @NonNull TextView phone, @NonNull TextView tag, @NonNull ImageView taga, @NonNull TextView txt,
      @NonNull LinearLayout wdgm, @NonNull LinearLayout wdqb, @NonNull LinearLayout wdsc) {
    this.rootView = rootView;
    this.check = check;
    this.dqhy = dqhy;
    this.huiyuandqsj = huiyuandqsj;
    this.iconMine = iconMine;
    this.ivMineMeg = ivMineMeg;
    this.ivtag = ivtag;
    this.llDengji = llDengji;
    this.myrcv = myrcv;
    this.name = name;
    this.personmsg = personmsg;
    this.phone = phone;
    this.tag = tag;
    this.taga = taga;
    this.txt = txt;
    this.wdgm = wdgm;
    this.wdqb = wdqb;
    this.wdsc = wdsc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is the inflated root and not parent,
    // which bind needs. Attaching happens separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 17 ids beneath rootView in declaration order; rootView must itself be a
   * NestedScrollView for the final cast.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block with id set to that lookup's id,
    // skipping the return. For example, if check and dqhy are found but huiyuandqsj is not, the
    // later ids are not searched and the error reports huiyuandqsj.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dqhy;
      RelativeLayout dqhy = ViewBindings.findChildViewById(rootView, id);
      if (dqhy == null) {
        break missingId;
      }

      id = R.id.huiyuandqsj;
      TextView huiyuandqsj = ViewBindings.findChildViewById(rootView, id);
      if (huiyuandqsj == null) {
        break missingId;
      }

      id = R.id.icon_mine;
      ImageView iconMine = ViewBindings.findChildViewById(rootView, id);
      if (iconMine == null) {
        break missingId;
      }

      id = R.id.iv_mine_meg;
      ImageView ivMineMeg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineMeg == null) {
        break missingId;
      }

      id = R.id.ivtag;
      ImageView ivtag = ViewBindings.findChildViewById(rootView, id);
      if (ivtag == null) {
        break missingId;
      }

      id = R.id.ll_dengji;
      LinearLayout llDengji = ViewBindings.findChildViewById(rootView, id);
      if (llDengji == null) {
        break missingId;
      }

      id = R.id.myrcv;
      RecyclerView myrcv = ViewBindings.findChildViewById(rootView, id);
      if (myrcv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personmsg;
      RelativeLayout personmsg = ViewBindings.findChildViewById(rootView, id);
      if (personmsg == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.taga;
      ImageView taga = ViewBindings.findChildViewById(rootView, id);
      if (taga == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.wdgm;
      LinearLayout wdgm = ViewBindings.findChildViewById(rootView, id);
      if (wdgm == null) {
        break missingId;
      }

      id = R.id.wdqb;
      LinearLayout wdqb = ViewBindings.findChildViewById(rootView, id);
      if (wdqb == null) {
        break missingId;
      }

      id = R.id.wdsc;
      LinearLayout wdsc = ViewBindings.findChildViewById(rootView, id);
      if (wdsc == null) {
        break missingId;
      }

      return new FragmentMineBinding((NestedScrollView) rootView, check, dqhy, huiyuandqsj,
          iconMine, ivMineMeg, ivtag, llDengji, myrcv, name, personmsg, phone, tag, taga, txt, wdgm,
          wdqb, wdsc);
    }
    // Turns the failed id into its package:type/entry name for the message; the failure surfaces
    // as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
