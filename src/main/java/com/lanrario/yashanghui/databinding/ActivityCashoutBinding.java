/*
 * Binds activity_cashout under a LinearLayout root to sixteen required children. These are six
 * TextViews, two ImageViews, the inputPrice EditText, a plain View, two LinearLayouts, the
 * RelativeLayouts pay_ali, pay_wx and rl_bangding, and the included title bar as a
 * LayoutTitleBinding. Callers either inflate or bind. bind checks the ids in alphabetical order
 * and wraps title_base when it reaches it, then continues with tv. It returns the binding only
 * when every id is present; otherwise it throws a NullPointerException naming the first missing
 * id.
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

/**
 * Fields are final and set only by the private constructor, so a binding always refers to the
 * single tree it was created from.
 */
public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView bandName;

  @NonNull
  public final TextView btnTx;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAli;

  /**
   * inputPrice is bound as an EditText, so the layout must declare an EditText or a subclass under
   * that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText inputPrice;

  /**
   * line is stored as a plain View, so any view type may sit under that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final RelativeLayout payAli;

  @NonNull
  public final RelativeLayout payWx;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlBangding;

  @NonNull
  public final TextView selectAcc;

  @NonNull
  public final LayoutTitleBinding titleBase;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order mirrors lookup order. Adjacent parameters of the same type, such as payAli and
   * payWx or img and imgAli, would compile if swapped but would bind the wrong views.
   */
  private ActivityCashoutBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv,
      @NonNull TextView bandName, @NonNull TextView btnTx, @NonNull ImageView img,
      @NonNull ImageView imgAli, @NonNull EditText inputPrice, @NonNull View line,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout lineType,
      @NonNull RelativeLayout payAli, @NonNull RelativeLayout payWx, @NonNull TextView priceTv,
      @NonNull RelativeLayout rlBangding, @NonNull TextView selectAcc,
      @NonNull LayoutTitleBinding titleBase, @NonNull TextView tv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.bandName = bandName;
    this.btnTx = btnTx;
    this.img = img;
    this.imgAli = imgAli;
    this.inputPrice = inputPrice;
    this.line = line;
    this.lineTop = lineTop;
    this.lineType = lineType;
    this.payAli = payAli;
    this.payWx = payWx;
    this.priceTv = priceTv;
    this.rlBangding = rlBangding;
    this.selectAcc = selectAcc;
    this.titleBase = titleBase;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned View the layout root. A null parent with attachToParent true
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss. For example, if pay_wx is absent, ten lookups succeed
    // (all_tv through pay_ali), id is left as R.id.pay_wx, and price_tv onward, including
    // title_base, is never searched.
    missingId: {
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.band_name;
      TextView bandName = ViewBindings.findChildViewById(rootView, id);
      if (bandName == null) {
        break missingId;
      }

      id = R.id.btnTx;
      TextView btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_ali;
      ImageView imgAli = ViewBindings.findChildViewById(rootView, id);
      if (imgAli == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_type;
      LinearLayout lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.pay_ali;
      RelativeLayout payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      RelativeLayout payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rl_bangding;
      RelativeLayout rlBangding = ViewBindings.findChildViewById(rootView, id);
      if (rlBangding == null) {
        break missingId;
      }

      id = R.id.select_acc;
      TextView selectAcc = ViewBindings.findChildViewById(rootView, id);
      if (selectAcc == null) {
        break missingId;
      }

      id = R.id.title_base;
      View titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and converted here into the nested binding
      // that the titleBase field holds.
      LayoutTitleBinding binding_titleBase = LayoutTitleBinding.bind(titleBase);

      // tv is checked after the nested title binding is created, so if tv is missing that nested
      // binding is thrown away along with the rest.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityCashoutBinding((LinearLayout) rootView, allTv, bandName, btnTx, img,
          imgAli, inputPrice, line, lineTop, lineType, payAli, payWx, priceTv, rlBangding,
          selectAcc, binding_titleBase, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
