/*
 * Binds the views of the fragment_msg_notice layout to typed final fields, so callers reach each
 * view without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a view tree they already hold.
 * bind looks up 49 child ids in a fixed order. It either passes all of them to the private
 * constructor or throws on the first one that is absent. Every reference is final, so the set of
 * views an instance points to is fixed once it is built.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

/**
 * 这是一个自定义的 `FragmentMsgNoticeBinding` 类，用于将 XML 布局文件绑定到 Java 视图对象
 */
public final class FragmentMsgNoticeBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to that
   * type; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight ConstraintLayout fields, llPl through llzf, bound to ids ll_pl, lldj, lldz,
   * llgz, llsc, llscang, llsl and llzf. Like every public field here it is final and set once by
   * the constructor, and bind never builds an instance while any of them would be null.
   */
  @NonNull
  public final ConstraintLayout llPl;

  @NonNull
  public final ConstraintLayout lldj;

  @NonNull
  public final ConstraintLayout lldz;

  @NonNull
  public final ConstraintLayout llgz;

  @NonNull
  public final ConstraintLayout llsc;

  @NonNull
  public final ConstraintLayout llscang;

  @NonNull
  public final ConstraintLayout llsl;

  @NonNull
  public final ConstraintLayout llzf;

  /**
   * Eight ImageView fields follow: msgImg, msgImg1 and msgImg11 to msgImg16, bound to ids msg_img,
   * msg_img1 and msg_img11 to msg_img16.
   */
  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final ImageView msgImg1;

  @NonNull
  public final ImageView msgImg11;

  @NonNull
  public final ImageView msgImg12;

  @NonNull
  public final ImageView msgImg13;

  @NonNull
  public final ImageView msgImg14;

  @NonNull
  public final ImageView msgImg15;

  @NonNull
  public final ImageView msgImg16;

  /**
   * Eight TextView fields whose suffixes mirror the image fields: time, time1 and time11 to
   * time16.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time11;

  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView time13;

  @NonNull
  public final TextView time14;

  @NonNull
  public final TextView time15;

  @NonNull
  public final TextView time16;

  /**
   * Bound to id title_back; it is the only field that does not belong to a group of eight.
   */
  @NonNull
  public final TextView titleBack;

  /**
   * Eight TextView fields, tv, tv1 and tv11 to tv16, with the same suffix pattern as the msgImg
   * and time groups.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  /**
   * Eight TextView fields from id tv_desc and ids tv_desc_dj through tv_desc_zf.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescDj;

  @NonNull
  public final TextView tvDescDz;

  @NonNull
  public final TextView tvDescGz;

  @NonNull
  public final TextView tvDescSc;

  @NonNull
  public final TextView tvDescScang;

  @NonNull
  public final TextView tvDescSl;

  @NonNull
  public final TextView tvDescZf;

  /**
   * Eight TextView fields from ids tv_num_dj through tv_num_zf. Fields, constructor parameters and
   * the lookups in bind all follow the same ASCII order of names, which is why tvNumPl sits
   * between tvNumGz and tvNumSc; a new view has to go at the matching position in all three
   * places.
   */
  @NonNull
  public final TextView tvNumDj;

  @NonNull
  public final TextView tvNumDz;

  @NonNull
  public final TextView tvNumGz;

  @NonNull
  public final TextView tvNumPl;

  @NonNull
  public final TextView tvNumSc;

  @NonNull
  public final TextView tvNumScang;

  @NonNull
  public final TextView tvNumSl;

  @NonNull
  public final TextView tvNumZf;

  /**
   * Takes the root and all 49 child views in field order. Most parameters share the TextView type,
   * so swapping two arguments in the call from bind would still compile and would silently bind
   * the wrong views. The constructor is private, so bind is the only way to obtain an instance.
   */
  private FragmentMsgNoticeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout llPl,
      @NonNull ConstraintLayout lldj, @NonNull ConstraintLayout lldz, @NonNull ConstraintLayout llgz,
      @NonNull ConstraintLayout llsc, @NonNull ConstraintLayout llscang,
      @NonNull ConstraintLayout llsl, @NonNull ConstraintLayout llzf, @NonNull ImageView msgImg,
      @NonNull ImageView msgImg1, @NonNull ImageView msgImg11, @NonNull ImageView msgImg12,
      @NonNull ImageView msgImg13, @NonNull ImageView msgImg14, @NonNull ImageView msgImg15,
      @NonNull ImageView msgImg16, @NonNull TextView time, @NonNull TextView time1,
      @NonNull TextView time11, @NonNull TextView time12, @NonNull TextView time13,
      @NonNull TextView time14, @NonNull TextView time15, @NonNull TextView time16,
      @NonNull TextView titleBack, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv16,
      @NonNull TextView tvDesc, @NonNull TextView tvDescDj, @NonNull TextView tvDescDz,
      @NonNull TextView tvDescGz, @NonNull TextView tvDescSc, @NonNull TextView tvDescScang,
      @NonNull TextView tvDescSl, @NonNull TextView tvDescZf, @NonNull TextView tvNumDj,
      @NonNull TextView tvNumDz, @NonNull TextView tvNumGz, @NonNull TextView tvNumPl,
      @NonNull TextView tvNumSc, @NonNull TextView tvNumScang, @NonNull TextView tvNumSl,
      @NonNull TextView tvNumZf) {
    // Plain assignments with no checks, because bind has already rejected every null before it
    // calls the constructor.
    this.rootView = rootView;
    this.llPl = llPl;
    this.lldj = lldj;
    this.lldz = lldz;
    this.llgz = llgz;
    this.llsc = llsc;
    this.llscang = llscang;
    this.llsl = llsl;
    this.llzf = llzf;
    this.msgImg = msgImg;
    this.msgImg1 = msgImg1;
    this.msgImg11 = msgImg11;
    this.msgImg12 = msgImg12;
    this.msgImg13 = msgImg13;
    this.msgImg14 = msgImg14;
    this.msgImg15 = msgImg15;
    this.msgImg16 = msgImg16;
    this.time = time;
    this.time1 = time1;
    this.time11 = time11;
    this.time12 = time12;
    this.time13 = time13;
    this.time14 = time14;
    this.time15 = time15;
    this.time16 = time16;
    this.titleBack = titleBack;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tvDesc = tvDesc;
    this.tvDescDj = tvDescDj;
    this.tvDescDz = tvDescDz;
    this.tvDescGz = tvDescGz;
    this.tvDescSc = tvDescSc;
    this.tvDescScang = tvDescScang;
    this.tvDescSl = tvDescSl;
    this.tvDescZf = tvDescZf;
    this.tvNumDj = tvNumDj;
    this.tvNumDz = tvNumDz;
    this.tvNumGz = tvNumGz;
    this.tvNumPl = tvNumPl;
    this.tvNumSc = tvNumSc;
    this.tvNumScang = tvNumScang;
    this.tvNumSl = tvNumSl;
    this.tvNumZf = tvNumZf;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast; it
   * returns the exact view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params derived from a parent and stays detached.
   */
  @NonNull
  public static FragmentMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so a non-null parent only supplies layout params and the
    // attaching happens separately below. Calling with attachToParent true and a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout that contains all 49 ids below it. A root
   * of another type raises ClassCastException at the constructor call. A missing child raises a
   * NullPointerException whose message names the missing view.
   */
  @NonNull
  public static FragmentMsgNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // view that failed. Lookups stop at the first absent view. For example, if ll_pl is found but
    // lldj is not, the checks end at the second step with id equal to R.id.lldj, and the remaining
    // 47 ids are never searched.
    missingId: {
      id = R.id.ll_pl;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing has the id. The result is typed by assignment, so a
      // view of another class under this id fails with ClassCastException instead of producing
      // null.
      ConstraintLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.lldj;
      ConstraintLayout lldj = ViewBindings.findChildViewById(rootView, id);
      if (lldj == null) {
        break missingId;
      }

      id = R.id.lldz;
      ConstraintLayout lldz = ViewBindings.findChildViewById(rootView, id);
      if (lldz == null) {
        break missingId;
      }

      id = R.id.llgz;
      ConstraintLayout llgz = ViewBindings.findChildViewById(rootView, id);
      if (llgz == null) {
        break missingId;
      }

      id = R.id.llsc;
      ConstraintLayout llsc = ViewBindings.findChildViewById(rootView, id);
      if (llsc == null) {
        break missingId;
      }

      id = R.id.llscang;
      ConstraintLayout llscang = ViewBindings.findChildViewById(rootView, id);
      if (llscang == null) {
        break missingId;
      }

      id = R.id.llsl;
      ConstraintLayout llsl = ViewBindings.findChildViewById(rootView, id);
      if (llsl == null) {
        break missingId;
      }

      id = R.id.llzf;
      ConstraintLayout llzf = ViewBindings.findChildViewById(rootView, id);
      if (llzf == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_img1;
      ImageView msgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg1 == null) {
        break missingId;
      }

      id = R.id.msg_img11;
      ImageView msgImg11 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg11 == null) {
        break missingId;
      }

      id = R.id.msg_img12;
      ImageView msgImg12 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg12 == null) {
        break missingId;
      }

      id = R.id.msg_img13;
      ImageView msgImg13 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg13 == null) {
        break missingId;
      }

      id = R.id.msg_img14;
      ImageView msgImg14 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg14 == null) {
        break missingId;
      }

      id = R.id.msg_img15;
      ImageView msgImg15 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg15 == null) {
        break missingId;
      }

      id = R.id.msg_img16;
      ImageView msgImg16 = ViewBindings.findChildViewById(rootView, id);
      if (msgImg16 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time11;
      TextView time11 = ViewBindings.findChildViewById(rootView, id);
      if (time11 == null) {
        break missingId;
      }

      id = R.id.time12;
      TextView time12 = ViewBindings.findChildViewById(rootView, id);
      if (time12 == null) {
        break missingId;
      }

      id = R.id.time13;
      TextView time13 = ViewBindings.findChildViewById(rootView, id);
      if (time13 == null) {
        break missingId;
      }

      id = R.id.time14;
      TextView time14 = ViewBindings.findChildViewById(rootView, id);
      if (time14 == null) {
        break missingId;
      }

      id = R.id.time15;
      TextView time15 = ViewBindings.findChildViewById(rootView, id);
      if (time15 == null) {
        break missingId;
      }

      id = R.id.time16;
      TextView time16 = ViewBindings.findChildViewById(rootView, id);
      if (time16 == null) {
        break missingId;
      }

      id = R.id.title_back;
      TextView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_dj;
      TextView tvDescDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDj == null) {
        break missingId;
      }

      id = R.id.tv_desc_dz;
      TextView tvDescDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDz == null) {
        break missingId;
      }

      id = R.id.tv_desc_gz;
      TextView tvDescGz = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGz == null) {
        break missingId;
      }

      id = R.id.tv_desc_sc;
      TextView tvDescSc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSc == null) {
        break missingId;
      }

      id = R.id.tv_desc_scang;
      TextView tvDescScang = ViewBindings.findChildViewById(rootView, id);
      if (tvDescScang == null) {
        break missingId;
      }

      id = R.id.tv_desc_sl;
      TextView tvDescSl = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSl == null) {
        break missingId;
      }

      id = R.id.tv_desc_zf;
      TextView tvDescZf = ViewBindings.findChildViewById(rootView, id);
      if (tvDescZf == null) {
        break missingId;
      }

      id = R.id.tv_num_dj;
      TextView tvNumDj = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDj == null) {
        break missingId;
      }

      id = R.id.tv_num_dz;
      TextView tvNumDz = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDz == null) {
        break missingId;
      }

      id = R.id.tv_num_gz;
      TextView tvNumGz = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGz == null) {
        break missingId;
      }

      id = R.id.tv_num_pl;
      TextView tvNumPl = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPl == null) {
        break missingId;
      }

      id = R.id.tv_num_sc;
      TextView tvNumSc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSc == null) {
        break missingId;
      }

      id = R.id.tv_num_scang;
      TextView tvNumScang = ViewBindings.findChildViewById(rootView, id);
      if (tvNumScang == null) {
        break missingId;
      }

      id = R.id.tv_num_sl;
      TextView tvNumSl = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSl == null) {
        break missingId;
      }

      id = R.id.tv_num_zf;
      TextView tvNumZf = ViewBindings.findChildViewById(rootView, id);
      if (tvNumZf == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, and the argument order must match the constructor's parameter order exactly.
      return new FragmentMsgNoticeBinding((LinearLayout) rootView, llPl, lldj, lldz, llgz, llsc,
          llscang, llsl, llzf, msgImg, msgImg1, msgImg11, msgImg12, msgImg13, msgImg14, msgImg15,
          msgImg16, time, time1, time11, time12, time13, time14, time15, time16, titleBack, tv, tv1,
          tv11, tv12, tv13, tv14, tv15, tv16, tvDesc, tvDescDj, tvDescDz, tvDescGz, tvDescSc,
          tvDescScang, tvDescSl, tvDescZf, tvNumDj, tvNumDz, tvNumGz, tvNumPl, tvNumSc, tvNumScang,
          tvNumSl, tvNumZf);
    }
    // Turns the saved int into its resource name in package:type/entry form. A failure at
    // tv_num_zf, for example, yields a name ending in id/tv_num_zf, so the message identifies the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller can never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
