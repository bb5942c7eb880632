/*
 * Holds typed references to the views of the activity_create_welfare_vouchers layout, so callers
 * can reach them without their own findViewById calls. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. bind looks up every required id under the root
 * and passes the views to the private constructor only if all are found. A caller that already has
 * an inflated tree may call bind directly. The binding keeps no other state: its fields are final
 * and set once, and getRoot returns the top ConstraintLayout for the caller to display.
 */
package com.lanrario.yashanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.view.ImageTitleBar;

/**
 * Implements ViewBinding, whose contract is getRoot; every other member is a view reference or a
 * factory. The constructor is private, so instances come only from bind, and a binding is never
 * built with a missing view.
 */
public final class ActivityCreateWelfareVouchersBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as ConstraintLayout because bind casts the view it receives to
   * that class. It is private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and non-null. Each holds the view that bind found under the
   * id whose snake_case name matches the field, for example btnCreate under R.id.btn_create.
   */
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CheckBox checkLocal;

  @NonNull
  public final EditText edGz;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText edtCouponNum;

  @NonNull
  public final EditText edtDenomination;

  @NonNull
  public final EditText edtSuperVoucherPrice;

  @NonNull
  public final TextView flName;

  @NonNull
  public final EditText inputDesc;

  /**
   * A TextView, unlike the EditText fields around it; bind looks it up with this declared type.
   */
  @NonNull
  public final TextView inputLqNum;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputNum;

  @NonNull
  public final EditText inputShopName;

  @NonNull
  public final EditText inputShopPhone;

  @NonNull
  public final EditText inputUseTime;

  @NonNull
  public final EditText inputUserDesc;

  @NonNull
  public final TextView iv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView lqNum;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final TextView sendNum;

  @NonNull
  public final TextView shopAdress;

  @NonNull
  public final TextView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPhone;

  @NonNull
  public final TextView timeYx;

  /**
   * Typed as the app's own ImageTitleBar, so the layout must declare that class under title_bar
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final ImageTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAvailableRegions;

  @NonNull
  public final TextView tvAvailableRegions1;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * An EditText despite the tv prefix shared with the TextView fields nearby; bind looks it up
   * with this type.
   */
  @NonNull
  public final EditText tvDay;

  @NonNull
  public final TextView tvDenomination1;

  @NonNull
  public final TextView tvSelectFuli;

  @NonNull
  public final TextView tvSuperVoucherPrice1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView useGz;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView userTj;

  @NonNull
  public final View v2;

  @NonNull
  public final View vi;

  /**
   * Plain View references, such as this one and those that follow, carry no widget type, so only
   * generic View methods are available through them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAvailableRegions;

  @NonNull
  public final View viewCouponNum;

  @NonNull
  public final View viewDenomination;

  @NonNull
  public final View viewSuperVoucherPrice;

  /**
   * Called only from bind once every lookup has succeeded. Its parameter order must match the
   * argument order there: many parameters share a type, so a swapped pair would still compile and
   * wire the wrong views.
   */
  private ActivityCreateWelfareVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreate, @NonNull CheckBox checkLocal, @NonNull EditText edGz,
      @NonNull EditText editAddress, @NonNull EditText edtCouponNum,
      @NonNull EditText edtDenomination, @NonNull EditText edtSuperVoucherPrice,
      @NonNull TextView flName, @NonNull EditText inputDesc, @NonNull TextView inputLqNum,
      @NonNull EditText inputName, @NonNull EditText inputNum, @NonNull EditText inputShopName,
      @NonNull EditText inputShopPhone, @NonNull EditText inputUseTime,
      @NonNull EditText inputUserDesc, @NonNull TextView iv, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llTime, @NonNull TextView lqNum, @NonNull TextView selectType,
      @NonNull TextView sendNum, @NonNull TextView shopAdress, @NonNull TextView shopLogo,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView timeYx,
      @NonNull ImageTitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAvailableRegions, @NonNull TextView tvAvailableRegions1,
      @NonNull TextView tvCouponNum, @NonNull EditText tvDay, @NonNull TextView tvDenomination1,
      @NonNull TextView tvSelectFuli, @NonNull TextView tvSuperVoucherPrice1,
      @NonNull TextView tvTime, @NonNull TextView useGz, @NonNull TextView useTime,
      @NonNull TextView userTj, @NonNull View v2, @NonNull View vi, @NonNull View view,
      @NonNull View viewAvailableRegions, @NonNull View viewCouponNum,
      @NonNull View viewDenomination, @NonNull View viewSuperVoucherPrice) {
    // Plain assignments in field order; nothing is checked again here, because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.checkLocal = checkLocal;
    this.edGz = edGz;
    this.editAddress = editAddress;
    this.edtCouponNum = edtCouponNum;
    this.edtDenomination = edtDenomination;
    this.edtSuperVoucherPrice = edtSuperVoucherPrice;
    this.flName = flName;
    this.inputDesc = inputDesc;
    this.inputLqNum = inputLqNum;
    this.inputName = inputName;
    this.inputNum = inputNum;
    this.inputShopName = inputShopName;
    this.inputShopPhone = inputShopPhone;
    this.inputUseTime = inputUseTime;
    this.inputUserDesc = inputUserDesc;
    this.iv = iv;
    this.ivLogo = ivLogo;
    this.llTime = llTime;
    this.lqNum = lqNum;
    this.selectType = selectType;
    this.sendNum = sendNum;
    this.shopAdress = shopAdress;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.timeYx = timeYx;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAvailableRegions = tvAvailableRegions;
    this.tvAvailableRegions1 = tvAvailableRegions1;
    this.tvCouponNum = tvCouponNum;
    this.tvDay = tvDay;
    this.tvDenomination1 = tvDenomination1;
    this.tvSelectFuli = tvSelectFuli;
    this.tvSuperVoucherPrice1 = tvSuperVoucherPrice1;
    this.tvTime = tvTime;
    this.useGz = useGz;
    this.useTime = useTime;
    this.userTj = userTj;
    this.v2 = v2;
    this.vi = vi;
    this.view = view;
    this.viewAvailableRegions = viewAvailableRegions;
    this.viewCouponNum = viewCouponNum;
    this.viewDenomination = viewDenomination;
    this.viewSuperVoucherPrice = viewSuperVoucherPrice;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is left detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityCreateWelfareVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because addView is called on it. When false, parent is still passed to the inflater
   * so the root's layout params are generated from it.
   */
  @NonNull
  public static ActivityCreateWelfareVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // Attaching is done by hand below, which keeps root pointing at the ConstraintLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_create_welfare_vouchers, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws because a view is missing, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // bind performs the id lookups, so a layout that lacks a view fails here with the id named,
    // not later at first use.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and builds the binding. It throws
   * NullPointerException naming the first id that cannot be found, so a partial binding is never
   * returned.
   */
  @NonNull
  public static ActivityCreateWelfareVouchersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block rather than a loop: the success path leaves only through the return at its
    // end, so reaching the code after the block means a lookup failed.
    missingId: {
      // id is set before each lookup, not after, so it already holds the failing id at the moment
      // of a break.
      id = R.id.btn_create;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the declared type here, so a view of the wrong class under this
      // id throws ClassCastException instead of being reported as missing.
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.check_local;
      CheckBox checkLocal = ViewBindings.findChildViewById(rootView, id);
      if (checkLocal == null) {
        break missingId;
      }

      id = R.id.ed_gz;
      EditText edGz = ViewBindings.findChildViewById(rootView, id);
      if (edGz == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edt_coupon_num;
      EditText edtCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponNum == null) {
        break missingId;
      }

      id = R.id.edt_denomination;
      EditText edtDenomination = ViewBindings.findChildViewById(rootView, id);
      if (edtDenomination == null) {
        break missingId;
      }

      id = R.id.edt_super_voucher_price;
      EditText edtSuperVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtSuperVoucherPrice == null) {
        break missingId;
      }

      id = R.id.fl_name;
      TextView flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.input_desc;
      EditText inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.input_lq_num;
      TextView inputLqNum = ViewBindings.findChildViewById(rootView, id);
      if (inputLqNum == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_num;
      EditText inputNum = ViewBindings.findChildViewById(rootView, id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.input_shop_name;
      EditText inputShopName = ViewBindings.findChildViewById(rootView, id);
      if (inputShopName == null) {
        break missingId;
      }

      id = R.id.input_shop_phone;
      EditText inputShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputShopPhone == null) {
        break missingId;
      }

      id = R.id.input_use_time;
      EditText inputUseTime = ViewBindings.findChildViewById(rootView, id);
      if (inputUseTime == null) {
        break missingId;
      }

      id = R.id.input_user_desc;
      EditText inputUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputUserDesc == null) {
        break missingId;
      }

      id = R.id.iv;
      TextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lq_num;
      TextView lqNum = ViewBindings.findChildViewById(rootView, id);
      if (lqNum == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.send_num;
      TextView sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.shop_adress;
      TextView shopAdress = ViewBindings.findChildViewById(rootView, id);
      if (shopAdress == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      TextView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      TextView shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.time_yx;
      TextView timeYx = ViewBindings.findChildViewById(rootView, id);
      if (timeYx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_available_regions;
      TextView tvAvailableRegions = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRegions == null) {
        break missingId;
      }

      id = R.id.tv_available_regions_1;
      TextView tvAvailableRegions1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRegions1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      EditText tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_denomination_1;
      TextView tvDenomination1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDenomination1 == null) {
        break missingId;
      }

      id = R.id.tv_select_fuli;
      TextView tvSelectFuli = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFuli == null) {
        break missingId;
      }

      id = R.id.tv_super_voucher_price_1;
      TextView tvSuperVoucherPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperVoucherPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.use_gz;
      TextView useGz = ViewBindings.findChildViewById(rootView, id);
      if (useGz == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.user_tj;
      TextView userTj = ViewBindings.findChildViewById(rootView, id);
      if (userTj == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vi;
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_available_regions;
      View viewAvailableRegions = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailableRegions == null) {
        break missingId;
      }

      id = R.id.view_coupon_num;
      View viewCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponNum == null) {
        break missingId;
      }

      id = R.id.view_denomination;
      View viewDenomination = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomination == null) {
        break missingId;
      }

      id = R.id.view_super_voucher_price;
      // Last lookup; reaching the return below means every field's view was found, so the
      // constructor receives no null.
      View viewSuperVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSuperVoucherPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // would throw ClassCastException here, after all the child lookups have passed.
      return new ActivityCreateWelfareVouchersBinding((ConstraintLayout) rootView, btnCreate,
          checkLocal, edGz, editAddress, edtCouponNum, edtDenomination, edtSuperVoucherPrice,
          flName, inputDesc, inputLqNum, inputName, inputNum, inputShopName, inputShopPhone,
          inputUseTime, inputUserDesc, iv, ivLogo, llTime, lqNum, selectType, sendNum, shopAdress,
          shopLogo, shopName, shopPhone, timeYx, titleBar, tv1, tv2, tvAvailableRegions,
          tvAvailableRegions1, tvCouponNum, tvDay, tvDenomination1, tvSelectFuli,
          tvSuperVoucherPrice1, tvTime, useGz, useTime, userTj, v2, vi, view,
          viewAvailableRegions, viewCouponNum, viewDenomination, viewSuperVoucherPrice);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.lanrario.yashanghui:id/btn_create, so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and of both inflate overloads
    // never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
