/*
 * Binds an Alipay name and phone number to the current account: the button handler checks both
 * fields, then sends them with the stored user id in an update-user request and closes the screen
 * when the server accepts them.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityBandaliBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 描述：绑定支付宝
 */
public class BandAliActivity extends BaseActivity {

    ActivityBandaliBinding mBinding;

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initClick() {
        // The checks run in order: name not empty, phone not empty, phone matching the exact
        // mobile pattern. The first failure shows a toast and returns, so invalid input never
        // reaches the request.
        mBinding.band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mBinding.name.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入支付宝姓名");
                    return;
                }
                String phone = mBinding.phone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                // Read from shared preferences under "userid" and sent as "id", which selects the
                // user record the update-user request changes.
                String userId = SPUtils.getInstance().getString("userid");

                HashMap<String, String> params = new HashMap<>();
                params.put("alipayName", name);
                params.put("alipayPhone", phone);
                params.put("id", userId);

                updateMsg(params);


            }
        });

    }

    private void updateMsg(HashMap<String, String> params) {
        // The loading view is shown before the request and dismissed first in both callbacks, so
        // it never stays up after a response or a failure.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER),
                params, new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        dismissLoading();
                        JSONObject pareJsonObject = JsonUtils.pareJsonObject(result);
                        // Code 0 means the binding was saved and the screen closes; any other code
                        // shows the server's msg and keeps the form open for correction.
                        if (pareJsonObject.optInt("code") == 0) {
                            finish();
                        } else {
                            ToastUtils.showShort(pareJsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort("请求网络失败");
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityBandaliBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_bdzfb;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
