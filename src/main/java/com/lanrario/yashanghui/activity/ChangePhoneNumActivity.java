/*
 * Changes the phone number: it sends a verification code to the entered number, checks the user's
 * input against the code the server returned, and hands the number back to the caller. getcode
 * validates the number, starts a one-minute countdown and calls getPhoneCode. On success,
 * getPhoneCode records both the returned code and the number it was sent to. tijiao compares the
 * input with those two values, and onDestroy stops the countdown.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityChangephonenumBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 更换手机号页面
 */
public class ChangePhoneNumActivity extends BaseActivity implements View.OnClickListener {
    ActivityChangephonenumBinding mBinding ;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_ggsjhm;
    }

    @Override
    protected void initClick() {
        mBinding.tijiao.setOnClickListener(this);
        mBinding.getcode.setOnClickListener(this);

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityChangephonenumBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();

    }

    @Override
    public void onClick(View view) {
        int viewId  = view.getId();
        if(viewId == R.id.getcode){
            getCode();
        }else if(viewId == R.id.tijiao){
            submitPhone();
        }
    }

    /**
     * Both fields are required. If no code has come back yet, nothing happens and no toast is
     * shown. A match needs both the code and the same number the code was sent to, so editing the
     * number after sending is rejected.
     */
    private void submitPhone(){
        String phone = mBinding.phone.getText().toString().trim();
        String code = mBinding.code.getText().toString().trim();

        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }

        if(TextUtils.isEmpty(code)){
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if(!TextUtils.isEmpty(mPhoneCode)){
            if(mPhoneCode.equals(code) && phone.equals(mCodePhone)){
                changeNet();
            }else{
                ToastUtils.showShort("验证码有误");
            }
        }
    }

    /**
     * Only returns the trimmed number to the caller under "phone" with RESULT_OK; this method
     * makes no server call.
     */
    private void changeNet() {
        Intent data = new Intent();
        data.putExtra("phone", mBinding.phone.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Code taken from the response's "data" field; null until a send succeeds.
     */
    private String mPhoneCode;
    /**
     * Number the current code was sent to, compared in submitPhone.
     */
    private String mCodePhone;

    private void getCode() {
        String phone = mBinding.phone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // Rejects anything RegexUtils.isMobileExact does not accept before any request is made.
        boolean mobile = RegexUtils.isMobileExact(phone);
        if(!mobile){
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        //开始倒计时
        timer.start();
        // The countdown has already started, so the button stays locked for the full minute even
        // if this send fails.
        getPhoneCode(phone);
    }
    private void getPhoneCode(final String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jbj = JsonUtils.pareJsonObject(result);
                int code = jbj.optInt("code");
                if(code == 0){
                    ToastUtils.showShort("发送成功");
                    mPhoneCode = jbj.optString("data");
                    mCodePhone = phone;
                }
            }
            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });

    }
    /**
     * Runs 60,000 ms in 1,000 ms ticks. Each tick disables the button and shows the remaining
     * whole seconds; for example, 45,999 ms left shows 45 because of integer division.
     */
    private CountDownTimer timer = new CountDownTimer(1000*60, 1000) {
        @Override
        public void onTick(long l) {
            mBinding.getcode.setEnabled(false);
            l=l/1000;
            mBinding.getcode.setText("重新发送("+l+"s)");
        }

        @Override
        public void onFinish() {
            // Re-enables the button once the minute is up.
            mBinding.getcode.setEnabled(true);
            mBinding.getcode.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the views after the screen is gone; the
        // null check covers a repeated call.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
