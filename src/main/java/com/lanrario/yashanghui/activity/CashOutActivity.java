/*
 * Withdraws the account balance to WeChat or Alipay. Each onResume fetches the user again and
 * stores the balance as the string price along with the user bean, so returning from a binding
 * screen refreshes the bound-account line. The method buttons set payType and redraw that line,
 * and the bind row opens the matching binding screen. The amount field resets to the full balance
 * whenever the entry goes over it. Submitting rejects empty amounts and amounts whose integer part
 * is zero, then posts the amount with payType and closes on success.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityCashoutBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.CashierInputFilter;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class CashOutActivity extends BaseActivity implements View.OnClickListener {
    ActivityCashoutBinding mBinding;
    private UserBean bean;
    /**
     * Latest balance as text, e.g. a balance of 100 becomes "100.0"; it stays "0" until the first
     * fetch, so before then any positive entry is reset to 0.
     */
    private String price = "0";
    /**
     * Starts at 1 to match the WeChat highlight set in initView.
     */
    private int payType = 1;

    //1  微信
    //2  支付宝

    @Override
    protected void initClick() {
        mBinding.allTv.setOnClickListener(this);
        mBinding.payAli.setOnClickListener(this);
        mBinding.payWx.setOnClickListener(this);
        mBinding.rlBangding.setOnClickListener(this);
        mBinding.btnTx.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mBinding.payWx.setBackgroundResource(R.mipmap.icon_82_choosed);
        initEdittext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume rather than once reloads the balance and bindings after
        // returning from BandAliActivity or BandWechatActivity.
        getPersonalMsg();
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_tx;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityCashoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_tv:
                // Fills in the whole balance; the text watcher accepts it because it equals the
                // limit.
                mBinding.inputPrice.setText(price);
                break;
            case R.id.pay_ali:
                payType = 2;
                mBinding.payAli.setBackgroundResource(R.mipmap.icon_82_choosed);
                mBinding.payWx.setBackgroundResource(R.drawable.bg_f5_5);
                // updateUi returns early while bean is still null, so before the first fetch only
                // the highlight changes.
                updateUi(bean);
                break;
            case R.id.pay_wx:
                payType = 1;
                mBinding.payWx.setBackgroundResource(R.mipmap.icon_82_choosed);
                mBinding.payAli.setBackgroundResource(R.drawable.bg_f5_5);
                updateUi(bean);
                break;
            case R.id.rl_bangding:
                if (payType == 2) {
                    startActivity(new Intent(this, BandAliActivity.class));
                } else {
                    startActivity(new Intent(this, BandWechatActivity.class));
                }
                break;
            case R.id.btnTx:
                String s = mBinding.inputPrice.getText().toString();
                if(TextUtils.isEmpty(s)){
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                // Only the integer part is checked, so 0.5 truncates to 0 and is rejected while
                // 1.5 passes; the untruncated text s is what gets sent.
                int anInt = BigDecimal.valueOf(Double.valueOf(s)).intValue();
                if(anInt == 0){
                    ToastUtils.showShort("提现金额不可为0");
                    return;
                }
                addWithdrawal(s,payType);
                break;
        }
    }

    /**
     * Posts the userid from preferences, the kind and the amount string; on code 0 the screen
     * closes, and the server message is shown in every case, success included.
     */
    private void addWithdrawal(String price,int kind) {
        showLoading();
        Map<String, String> map;
        String userid = SPUtils.getInstance().getString("userid");
        map = UrlParams.addWithdrawal(String.valueOf(userid), String.valueOf(kind), price);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDWITHDRAWAL), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String string) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    finish();
                }
                ToastUtils.showShort(jsonObject.optString("msg"));
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void initEdittext() {
        InputFilter[] filters = {new CashierInputFilter()};
        mBinding.inputPrice.setFilters(filters);
        // Each non-empty entry is compared with the balance; e.g. with price "100.0", typing 150
        // fails and the field is reset to "100.0". The reset fires the watcher again, but an equal
        // amount passes, so it does not repeat.
        mBinding.inputPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String trim = mBinding.inputPrice.getText().toString();
                if (!StringUtils.isEmpty(trim)) {
                    boolean b = judgeNum(trim);
                    if (!b) {
                        ToastUtils.showShort("请重新输入(提现金额不可超出账户余额)");
                        mBinding.inputPrice.setText(price);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }

    /**
     * Returns true when the balance minus the entry is zero or more, so an entry equal to the
     * balance is allowed; e.g. 100.0 - 99.5 = 0.5 gives true, while 100.0 - 100.01 gives false.
     */
    private boolean judgeNum(String str) {
        BigDecimal inputPrice = BigDecimal.valueOf(Double.valueOf(str));
        BigDecimal totalPrice = BigDecimal.valueOf(Double.valueOf(price));
        Double inputDoublePrice = Double.valueOf(String.valueOf(inputPrice));
        Double mTotalDoublePrice = Double.valueOf(String.valueOf(totalPrice));
        Double subPrice = mTotalDoublePrice - inputDoublePrice;
        boolean state = false;
        if (subPrice < 0) {
            state = false;
        } else {
            state = true;
        }
        return state;
    }

    private void updateUi(UserBean bean) {
        if (bean == null) return;
        if (payType == 1) {
            // A bound WeChat account is recognised by a non-empty opneid and an Alipay account by
            // a non-empty alipayPhone; when unbound, selectAcc shows the bind prompt and bandName
            // leaves out the account name.
            String opneid = bean.getOpneid();
            String wechatName = bean.getWechatName();
            if (!StringUtils.isEmpty(opneid)) {
                mBinding.bandName.setText("提现至微信: " + wechatName);
                mBinding.selectAcc.setText("");
            } else {
                mBinding.selectAcc.setText("去绑定");
                mBinding.bandName.setText("提现至微信:");
            }
        } else {
            String alipayPhone = bean.getAlipayPhone();
            String alipayName = bean.getAlipayName();
            if (!StringUtils.isEmpty(alipayPhone)) {
                mBinding.bandName.setText("提现至支付宝: " + alipayName);
                mBinding.selectAcc.setText("");
            } else {
                mBinding.selectAcc.setText("去绑定");
                mBinding.bandName.setText("提现至支付宝: ");
            }
        }
    }

    @Override
    protected void initNetData() {

    }

    private void getPersonalMsg() {
        showLoading();
        Map<String, String> map;
        String userid = SPUtils.getInstance().getString("userid");
        map = UrlParams.userInfo(String.valueOf(userid), "");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String string) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        // The balance is read as a double and stored in its string form, which
                        // becomes the cap used by judgeNum and the all button.
                        double balance = data.optDouble("balance");
                        price = String.valueOf(balance);
                        bean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserBean.class);
                        updateUi(bean);
                        // The fresh user is cached under work_user_info, the same key
                        // BandPhoneActivity writes.
                        com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(bean));
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }
}
