/*
 * Binds the views of the activity_articledetail layout, whose root is a LinearLayout, to public
 * final fields of matching widget types. inflate builds the view tree from the layout resource,
 * attaches it to a parent on request, and always finishes by calling bind. bind finds each
 * required child by id beneath the root and hands the full set to the private constructor. A
 * missing id ends binding with a NullPointerException that names the id, so a returned binding
 * never has a null field.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.view.JzvdStdRound;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.MyRecyclerView;
import com.youth.banner.Banner;

/**
 * Immutable holder of twenty-one child views and the root. The private constructor leaves bind as
 * the only way to create one, so every field has passed a null check.
 */
public final class ActivityArticledetailBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, reached through getRoot; bind casts the passed-in
   * view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dianzhan;

  @NonNull
  public final RelativeLayout fbwdpj;

  @NonNull
  public final RadioButton fenxiang;

  @NonNull
  public final TextView ffjs;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView money;

  @NonNull
  public final MyRecyclerView myrcvtjfw;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton pingjia;

  @NonNull
  public final ExpandableListView pingjialist;

  @NonNull
  public final RadioButton shouchang;

  @NonNull
  public final TextView tdqtfw;

  @NonNull
  public final TextView title;

  @NonNull
  public final JzvdStdRound topshipin;

  @NonNull
  public final Banner toptupianbanner;

  @NonNull
  public final ImageView topwenzhang;

  @NonNull
  public final TextView wenzhangfalse;

  @NonNull
  public final FrameLayout wenzhangfr;

  @NonNull
  public final TextView wenzhangtrue;

  /**
   * Assigns fields in the same order bind looks them up; it performs no checks of its own.
   */
  private ActivityArticledetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dianzhan, @NonNull RelativeLayout fbwdpj, @NonNull RadioButton fenxiang,
      @NonNull TextView ffjs, @NonNull TextView guanzhu, @NonNull ImageView iv,
      @NonNull TextView kind, @NonNull TextView money, @NonNull MyRecyclerView myrcvtjfw,
      @NonNull TextView name, @NonNull RadioButton pingjia,
      @NonNull ExpandableListView pingjialist, @NonNull RadioButton shouchang,
      @NonNull TextView tdqtfw, @NonNull TextView title, @NonNull JzvdStdRound topshipin,
      @NonNull Banner toptupianbanner, @NonNull ImageView topwenzhang,
      @NonNull TextView wenzhangfalse, @NonNull FrameLayout wenzhangfr,
      @NonNull TextView wenzhangtrue) {
    this.rootView = rootView;
    this.dianzhan = dianzhan;
    this.fbwdpj = fbwdpj;
    this.fenxiang = fenxiang;
    this.ffjs = ffjs;
    this.guanzhu = guanzhu;
    this.iv = iv;
    this.kind = kind;
    this.money = money;
    this.myrcvtjfw = myrcvtjfw;
    this.name = name;
    this.pingjia = pingjia;
    this.pingjialist = pingjialist;
    this.shouchang = shouchang;
    this.tdqtfw = tdqtfw;
    this.title = title;
    this.topshipin = topshipin;
    this.toptupianbanner = toptupianbanner;
    this.topwenzhang = topwenzhang;
    this.wenzhangfalse = wenzhangfalse;
    this.wenzhangfr = wenzhangfr;
    this.wenzhangtrue = wenzhangtrue;
  }

  /**
   * Gives back the view bind was called with, for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent set to false.
   */
  @NonNull
  public static ActivityArticledetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a parent is required
   * whenever attaching is asked for.
   */
  @NonNull
  public static ActivityArticledetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. Asking it to
    // attach would make it return parent instead, which bind would then search and cast. parent is
    // still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_articledetail, parent, false);
    // Adding here rather than in the inflater keeps root as the value used below.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when root has just been added to parent, so a binding failure leaves root
    // attached.
    return bind(root);
  }

  /**
   * Looks up the twenty-one required ids one by one, from dianzhan to wenzhangtrue, stopping at
   * the first that is not found beneath rootView. The final cast needs rootView to be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityArticledetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Leaving this block by break is the failure path: the return inside is skipped, and the code
    // after the block reads id, which still holds the id that failed.
    missingId: {
      id = R.id.dianzhan;
      RadioButton dianzhan = ViewBindings.findChildViewById(rootView, id);
      if (dianzhan == null) {
        break missingId;
      }

      id = R.id.fbwdpj;
      RelativeLayout fbwdpj = ViewBindings.findChildViewById(rootView, id);
      if (fbwdpj == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      RadioButton fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.ffjs;
      TextView ffjs = ViewBindings.findChildViewById(rootView, id);
      if (ffjs == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.myrcvtjfw;
      MyRecyclerView myrcvtjfw = ViewBindings.findChildViewById(rootView, id);
      if (myrcvtjfw == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pingjia;
      RadioButton pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.pingjialist;
      ExpandableListView pingjialist = ViewBindings.findChildViewById(rootView, id);
      if (pingjialist == null) {
        break missingId;
      }

      id = R.id.shouchang;
      RadioButton shouchang = ViewBindings.findChildViewById(rootView, id);
      if (shouchang == null) {
        break missingId;
      }

      id = R.id.tdqtfw;
      TextView tdqtfw = ViewBindings.findChildViewById(rootView, id);
      if (tdqtfw == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topshipin;
      JzvdStdRound topshipin = ViewBindings.findChildViewById(rootView, id);
      if (topshipin == null) {
        break missingId;
      }

      id = R.id.toptupianbanner;
      Banner toptupianbanner = ViewBindings.findChildViewById(rootView, id);
      if (toptupianbanner == null) {
        break missingId;
      }

      id = R.id.topwenzhang;
      ImageView topwenzhang = ViewBindings.findChildViewById(rootView, id);
      if (topwenzhang == null) {
        break missingId;
      }

      id = R.id.wenzhangfalse;
      TextView wenzhangfalse = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangfalse == null) {
        break missingId;
      }

      id = R.id.wenzhangfr;
      FrameLayout wenzhangfr = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangfr == null) {
        break missingId;
      }

      id = R.id.wenzhangtrue;
      TextView wenzhangtrue = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangtrue == null) {
        break missingId;
      }

      // Only reachable when all twenty-one lookups returned views. A root that is not a
      // LinearLayout throws ClassCastException here, after the lookups.
      return new ActivityArticledetailBinding((LinearLayout) rootView, dianzhan, fbwdpj, fenxiang,
          ffjs, guanzhu, iv, kind, money, myrcvtjfw, name, pingjia, pingjialist, shouchang, tdqtfw,
          title, topshipin, toptupianbanner, topwenzhang, wenzhangfalse, wenzhangfr, wenzhangtrue);
    }
    // The resource name, rather than the raw integer id, makes the message readable. For example,
    // a missing pingjialist view would be reported as the app package followed by id/pingjialist.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so inflate and bind either hand back a complete
    // binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
