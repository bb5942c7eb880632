/*
 * Binds the activity_rdit_daijin layout, whose root is a ConstraintLayout, to thirty-three typed
 * child references. inflate builds the view tree and hands its root to bind, which walks the ids
 * in a fixed order. bind records each id before its lookup and leaves the labeled block at the
 * first absent view, so the thrown message can name it. Only when every lookup succeeds does bind
 * call the private constructor, so an instance never holds a null field. Field types come from
 * bind's declared locals, not from the names: tvDay, for instance, is an EditText, and inputLqNum
 * is a TextView.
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

public final class ActivityRditDaijinBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed root to it; a root of another type fails
   * with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final CheckBox checkLocal;

  @NonNull
  public final EditText edGz;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final TextView flName;

  @NonNull
  public final EditText inputDesc;

  /**
   * Declared as TextView, so unlike the neighbouring input fields it offers no EditText methods
   * unless cast.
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
   * Found directly as an ImageTitleBar child, with no nested binding in between, so its own
   * children are not exposed through this class.
   */
  @NonNull
  public final ImageTitleBar title;

  /**
   * An EditText despite the tv prefix, so getText returns an Editable and the user can change its
   * content.
   */
  @NonNull
  public final EditText tvDay;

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
   * Typed only as View, so bind accepts a widget of any class at this id, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field order exactly. Many neighbours share a type, such as the run of
   * EditTexts, so a swapped argument here or in bind would still compile and quietly bind the
   * wrong view.
   */
  private ActivityRditDaijinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreate,
      @NonNull CheckBox checkLocal, @NonNull EditText edGz, @NonNull EditText editAddress,
      @NonNull TextView flName, @NonNull EditText inputDesc, @NonNull TextView inputLqNum,
      @NonNull EditText inputName, @NonNull EditText inputNum, @NonNull EditText inputShopName,
      @NonNull EditText inputShopPhone, @NonNull EditText inputUseTime, @NonNull EditText inputUserDesc,
      @NonNull TextView iv, @NonNull ImageView ivLogo, @NonNull LinearLayout llTime,
      @NonNull TextView lqNum, @NonNull TextView selectType, @NonNull TextView sendNum,
      @NonNull TextView shopAdress, @NonNull TextView shopLogo, @NonNull TextView shopName,
      @NonNull TextView shopPhone, @NonNull TextView timeYx, @NonNull ImageTitleBar title,
      @NonNull EditText tvDay, @NonNull TextView tvTime, @NonNull TextView useGz,
      @NonNull TextView useTime, @NonNull TextView userTj, @NonNull View v2, @NonNull View vi,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.checkLocal = checkLocal;
    this.edGz = edGz;
    this.editAddress = editAddress;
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
    this.title = title;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.useGz = useGz;
    this.useTime = useTime;
    this.userTj = userTj;
    this.v2 = v2;
    this.vi = vi;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast, so callers can use ConstraintLayout
    // methods on it without casting again.
    return rootView;
  }

  @NonNull
  public static ActivityRditDaijinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its parent-dependent layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRditDaijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; passing true would make inflate return the
    // parent, and bind would look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_rdit_daijin, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a binding failure leaves root already added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout root of activity_rdit_daijin. An absent child
   * causes a NullPointerException, and a child of an unexpected class causes a ClassCastException
   * at its assignment.
   */
  @NonNull
  public static ActivityRditDaijinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup below shares this one exit, so adding a view means adding an id assignment, a
    // lookup and a break in the same pattern, or a failure would report the previous id.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent; with both
      // btn_create and view absent, only btn_create is named.
      id = R.id.btn_create;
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

      id = R.id.title;
      // findChildViewById is generic, so the cast to ImageTitleBar happens at this assignment; a
      // view of another class here throws ClassCastException instead of reaching the missing-id
      // path.
      ImageTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // Looked up as an EditText even though the id starts with tv, so the layout must declare an
      // EditText or a subclass at this id.
      EditText tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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
      // Any view class satisfies this lookup, so only the absence of the id can fail it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeeded; arguments must stay in constructor
      // order, which the compiler checks only by type.
      return new ActivityRditDaijinBinding((ConstraintLayout) rootView, btnCreate, checkLocal,
          edGz, editAddress, flName, inputDesc, inputLqNum, inputName, inputNum, inputShopName,
          inputShopPhone, inputUseTime, inputUserDesc, iv, ivLogo, llTime, lqNum, selectType,
          sendNum, shopAdress, shopLogo, shopName, shopPhone, timeYx, title, tvDay, tvTime, useGz,
          useTime, userTj, v2, vi, view);
    }
    // If btn_create is absent, for example, the message ends with id/btn_create, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so a layout that lacks
    // one of these ids fails here at bind time, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
