/*
 * Binds the views of the fragment_dai_jin layout to typed public fields. Both inflate overloads
 * build the layout from R.layout.fragment_dai_jin and pass its root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind looks up thirty-two required child views by
 * id in a fixed order. If every lookup succeeds, the private constructor stores them together with
 * the NestedScrollView root; if any fails, bind throws before a binding exists and names the first
 * id not found. The binding keeps no other state and does not change the views it holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrario.yashanghui.R;

public final class FragmentDaiJinBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind, and is never null,
   * because bind throws before constructing if any lookup fails.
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
  public final TextView flName;

  @NonNull
  public final EditText inputDesc;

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

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments
   * follow the same order as the fields.
   */
  private FragmentDaiJinBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCreate,
      @NonNull CheckBox checkLocal, @NonNull EditText edGz, @NonNull EditText editAddress,
      @NonNull TextView flName, @NonNull EditText inputDesc, @NonNull TextView inputLqNum,
      @NonNull EditText inputName, @NonNull EditText inputNum, @NonNull EditText inputShopName,
      @NonNull EditText inputShopPhone, @NonNull EditText inputUseTime,
      @NonNull EditText inputUserDesc, @NonNull TextView iv, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llTime, @NonNull TextView lqNum, @NonNull TextView selectType,
      @NonNull TextView sendNum, @NonNull TextView shopAdress, @NonNull TextView shopLogo,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView timeYx,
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
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.useGz = useGz;
    this.useTime = useTime;
    this.userTj = userTj;
    this.v2 = v2;
    this.vi = vi;
    this.view = view;
  }

  /**
   * Returns the view given to bind, which is the layout's own root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDaiJinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static FragmentDaiJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view. Parent is still passed so
    // the inflater can create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_dai_jin, parent, false);
    // Attaching here, after inflating, hands bind the same root object whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view, checking that each required child exists.
   * Either it returns a binding with all thirty-two views set, or it throws NullPointerException,
   * so a partly filled binding never escapes.
   */
  @NonNull
  public static FragmentDaiJinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // set. The block ends with a return, so the code after it runs only after a break. Example: if
    // btn_create is found but check_local is not, id equals R.id.check_local when the break runs,
    // and the message names check_local even if later views are also missing.
    missingId: {
      id = R.id.btn_create;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. A view that has the id but a different class fails with ClassCastException on this
      // assignment instead of breaking.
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

      id = R.id.tv_day;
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

      // Last lookup; reaching the return below means all thirty-two views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentDaiJinBinding((NestedScrollView) rootView, btnCreate, checkLocal, edGz,
          editAddress, flName, inputDesc, inputLqNum, inputName, inputNum, inputShopName,
          inputShopPhone, inputUseTime, inputUserDesc, iv, ivLogo, llTime, lqNum, selectType,
          sendNum, shopAdress, shopLogo, shopName, shopPhone, timeYx, tvDay, tvTime, useGz, useTime,
          userTj, v2, vi, view);
    }
    // id always holds a generated R.id here, so getResourceName resolves it in package:type/entry
    // form, e.g. "com.lanrario.yashanghui:id/btn_create".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
