/*
 * Handles sign-in by SMS code, with buttons for third-party login and links to the agreement and
 * privacy pages. getCode checks the phone number, starts a 60-second resend countdown and asks the
 * server for a code. The server's reply is kept in mPhoneCode together with the phone number it
 * was sent to. toLogin compares the typed code and phone with that stored pair before calling
 * sendLogin. The server's user type then decides whether the user goes on to choose a kind or to
 * the main screen. A LoginInEvent received over EventBus also closes this screen.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tauth.Tencent;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityLoginBinding;
import com.lanrario.yashanghui.event.LoginInEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.QQApiUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    ActivityLoginBinding mBinding;
    /**
     * Mirrors the agreement checkbox; the login path and both third-party buttons refuse to
     * continue while it is false.
     */
    private boolean isCheck;
    /**
     * Makes sure the privacy page opens automatically only on the first checkbox change in this
     * activity instance.
     */
    private boolean isClickCheckBox = false;
    @Override
    protected void initClick() {
        mBinding.login.setOnClickListener(this);
        mBinding.getcode.setOnClickListener(this);
        mBinding.yhxy.setOnClickListener(this);
        mBinding.qq.setOnClickListener(this);
        mBinding.weixin.setOnClickListener(this);
        mBinding.yins.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mBinding.passBtn.setOnClickListener(this);

    }

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // getBoolean returns false when no value is stored, so this block runs only once per
        // install: it records the flag and resets videoindex to 0.
        if(!SPUtils.getInstance().getBoolean("first")){
            SPUtils.getInstance().put("first",true);
            SPUtils.getInstance().put("videoindex",0);
        }
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                if (!isClickCheckBox) {
                    isClickCheckBox = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私协议");
                    MyActivityUtil.jumpActivity(getActivity(), WebViewActivity.class, bundle);
                }
            }
        });
    }
    /**
     * Runs because isRegisterEventBus returns true; another screen posting LoginInEvent after a
     * successful login closes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginInEvent event) {
        finish();
    }



    @Override
    public int getResId() {
        return 1;
    }

    @Override
    protected void initNetData() {

    }

    @Override
    protected void initPreData() {
        super.initPreData();

    }

    /**
     * Counts down 60 s in 1 s ticks while the resend button is disabled. A tick with 59000 ms
     * remaining shows 59, because l / 1000 is integer division.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            mBinding.getcode.setEnabled(false);
            long time = l / 1000;
            mBinding.getcode.setText("重新发送(" + time + "s)");
        }

        @Override
        public void onFinish() {
            mBinding.getcode.setEnabled(true);
            mBinding.getcode.setText("重新获取");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getcode:
                getCode();
                break;
            case R.id.login:
                toLogin();
                break;
            case R.id.yins:
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                MyActivityUtil.jumpActivity(getActivity(), WebViewActivity.class, bundle);
                break;
            case R.id.yhxy:
                ActivityUtils.startActivity(XieyiActivity.class);
                break;
            case R.id.weixin:
                if (!isCheck) {
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                // This value goes into the picture library's SPUtils store, not the blankj SPUtils
                // used elsewhere, so any code that reads "FROM" must use the same class.
                com.luck.picture.lib.tools.SPUtils.getInstance().put("FROM", "0");
                WeChatApiUtil.requestWeChatLogin();
                break;
            case R.id.qq:
                if (!isCheck) {
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                QQApiUtils.loginQQ(this);
                break;
            case R.id.passBtn:
                ActivityUtils.startActivity(LoginPassWordActivity.class);
                break;
        }

    }

    private void toLogin() {
        String phone = mBinding.phone.getText().toString().trim();
        String yzm = mBinding.code.getText().toString().trim();
        String invitationCode = mBinding.edtInvitationCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // If no code has been received yet, mPhoneCode is null and the tap does nothing, without a
        // toast.
        if (!StringUtils.isEmpty(mPhoneCode)) {
            // The typed code must match the last code received and the phone number it was
            // requested for; changing the number after requesting a code gives the mismatch toast.
            if (mPhoneCode.equals(yzm) && phone.equals(mCodePhone)) {
                if(!isCheck){
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                sendLogin(phone,invitationCode);
            } else {
                ToastUtils.showShort("验证码有误");
            }
        }
    }



    private void sendLogin(String phone,String invitationCode) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOGIN), UrlParams.appLogin(phone,invitationCode), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject jso = jsonObject.optJSONObject("data");
                    if (jso != null) {
                        String id = jso.optString("id");
                        String type = jso.optString("type");
                        // An empty or literal "null" type means the account has no kind yet. The
                        // id is handed to ChooseKindActivity instead of being saved, and this
                        // screen stays open.
                        if (StringUtils.isEmpty(type) || type == null || type.equals("null")) {
                            // 没有选择
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", id);
                            ActivityUtils.startActivity(bundle, ChooseKindActivity.class);
                        } else {
                            // userid and user_kind are saved only here; EvaluationActivity and
                            // other screens read userid from the same preferences.
                            SPUtils.getInstance().put("userid", id);
                            SPUtils.getInstance().put("user_kind", type);
                            // 进入首页
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        }
                    }
                } else {
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("请求网络失败");
            }
        });
    }



    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    /**
     * Cancels the countdown so that it cannot keep updating the destroyed views; timer is then set
     * to null, which the callback in getPhoneCode checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isClickCheckBox = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Filled by a successful getPhoneCode reply and read by toLogin; both keep their values for
     * the life of the activity, so a later code replaces the earlier one.
     */
    private String mPhoneCode;
    private String mCodePhone;

    private void getCode() {
        String phone = mBinding.phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request is sent; a failed reply code cancels it and
        // re-enables the button, but a network failure leaves it running.
        timer.start();
        getPhoneCode(phone);
    }

    private void getPhoneCode(final String phone) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    ToastUtils.showShort("发送成功");
                    mPhoneCode = jsonObject.optString("data");
                    mCodePhone = phone;
                    AppLog.e(" 验证码已获取");
                } else {
                    // 页面销毁后计时器已置空
                    if (timer != null) {
                        timer.cancel();
                    }
                    ToastUtils.showShort("验证码获取失败");
                    mBinding.getcode.setEnabled(true);
                    mBinding.getcode.setText("重新获取");
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        QQApiUtils.getmTencent();
        // Passes the activity result on to the Tencent SDK so that the QQ login started by
        // QQApiUtils.loginQQ can deliver its outcome to the listener from QQApiUtils.
        Tencent.onActivityResultData(requestCode, resultCode, intent, QQApiUtils.getListener());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_login_title;
    }
}
