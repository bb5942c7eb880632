/*
 * Binds a phone number to an account reached through a third-party login, then logs the user in.
 * The caller passes openId, nickname, photo, user id and a from flag as extras, and the screen
 * shows the name and avatar. getCode checks the number, starts a 60-second resend countdown and
 * asks the server for a code. toLogin compares the typed code with the one the server returned,
 * and a match posts the phone to the user-update endpoint. Its success caches the user and chains
 * into sendLogin, which routes either to kind selection or to the main screen, and a LoginInEvent
 * closes this screen.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityBandphoneBinding;
import com.lanrario.yashanghui.event.LoginInEvent;
import com.lanrario.yashanghui.event.UpdateUserMsgEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BandPhoneActivity extends BaseActivity implements View.OnClickListener{
    ActivityBandphoneBinding mBinding;
    private String openId;
    /**
     * Code returned by the server for the last successful send; toLogin compares the typed code
     * against it, so it stays null until a send succeeds.
     */
    private String mPhoneCode;
    /**
     * Phone number that code was sent to; submitting requires the typed number to still equal it,
     * so editing the number after sending needs a new code.
     */
    private String mCodePhone;
    private String nickName;
    private String photo;
    private String id;
    /**
     * Decides which appLogin slot carries the openId in sendLogin: "0" puts it in the third
     * argument, "1" in the fourth.
     */
    private String from;

    @Override
    protected void initNetData() {
        // Name and avatar come from the extras read in initPreData, so those must be loaded before
        // this runs; missing values leave the layout defaults in place.
        if(!StringUtils.isEmpty(nickName)){
            mBinding.name.setText(nickName);
        }
        if(!StringUtils.isEmpty(photo)){
            GlideUtils.glideRadius(photo, mBinding.photo, 3);
        }
    }

    @Override
    protected void initClick() {
        mBinding.fsyzm.setOnClickListener(this);
        mBinding.getcode.setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_bandphone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityBandphoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if(intent != null){
            Bundle extras = intent.getExtras();
            if(extras != null){
                openId = extras.getString("openId");
                nickName = extras.getString("nickName");
                photo = extras.getString("photo");
                id = extras.getString("id");
                from = extras.getString("from");
            }
        }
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
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The fsyzm button serves as both send and submit: getCode relabels it with the confirm
        // text, and after that a press submits instead of sending another code.
        switch (v.getId()){
            case R.id.fsyzm:
                String string = mBinding.fsyzm.getText().toString();
                if(string.equals("确定")){
                    toLogin();
                }else{
                    getCode();
                }
                break;
            case R.id.getcode:
                getCode();
                break;
        }
    }
    /**
     * Only the id extra and the phone are posted. On code 0 with a data object it posts
     * UpdateUserMsgEvent, caches the returned user under work_user_info and then logs in with
     * openId; any other code shows the server message.
     */
    private void updateMsg(String nickName,String photo,String openId,String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("phone", phone);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String string) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                int code = jsonObject.optInt("code");
                if(code == 0){
                    JSONObject data = jsonObject.optJSONObject("data");
                    if(data!=null){
                        EventBus.getDefault().post(new UpdateUserMsgEvent());
                        UserBean userBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserBean.class);
                        SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userBean));
                        // Login runs only after the phone update succeeded, so the account already
                        // carries the phone when the login request is made.
                        sendLogin("","",openId,"");
                    }
                }else{
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("请求网络失败");
            }
        });
    }

    /**
     * Checks run in order: empty number, number format, empty code, then code and phone match; if
     * no code has been received yet, the final check shows nothing and sends nothing.
     */
    private void toLogin() {
        String trim = mBinding.phone.getText().toString().trim();
        String code = mBinding.code.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(trim)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (!TextUtils.isEmpty(mPhoneCode)) {
            if (mPhoneCode.equals(code) && trim.equals(mCodePhone)) {
                updateMsg(nickName, photo, openId,trim);
            } else {
                ToastUtils.showShort("验证码有误");
            }
        }
    }
    private void sendLogin(String jsonCode,String email,String wechat,String aliPay) {
        Map<String, String> map;
        // The openId arrives as wechat and is placed by from: "1" gives appLogin(aliPay, "", "",
        // wechat, ""), "0" puts it in the third argument instead, and any other value leaves both
        // slots empty.
        map = UrlParams.appLogin(aliPay, "", from.equals("0")?wechat:"", !from.equals("1")?"":wechat, "");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOGIN), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String string) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        String userId = data.optString("id");
                        String userKind = data.optString("type");
                        // A type that is empty or the literal "null" means the account has no kind
                        // yet, so the user id goes to ChooseKindActivity and this screen stays
                        // open; otherwise id and kind are saved and the main screen replaces this
                        // one.
                        if (StringUtils.isEmpty(userKind) || userKind == null || userKind.equals("null")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            ActivityUtils.startActivity(bundle, ChooseKindActivity.class);
                        } else {
                            com.blankj.utilcode.util.SPUtils.getInstance().put("userid", userId);
                            com.blankj.utilcode.util.SPUtils.getInstance().put("user_kind", userKind);
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        }

                    }
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Any LoginInEvent posted on the default bus closes this screen, which is how the screen left
     * open behind ChooseKindActivity can be closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginInEvent loginInEvent){
        finish();
    }

    private void getCode() {
        String s = mBinding.phone.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(s)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The countdown starts and the button switches to submit mode before the request returns,
        // so both happen even if the send fails.
        timer.start();
        getPhoneCode(s);
        mBinding.fsyzm.setText("确定");
        mBinding.show.setVisibility(View.VISIBLE);
    }

    private void getPhoneCode(final String value) {
        Map<String, String> map;
        map = UrlParams.buildGetCode(value);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String string) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    ToastUtils.showShort("发送成功");
                    // The code itself comes back in data and is stored with the number it was sent
                    // to; a non-zero response code is ignored without a message.
                    mPhoneCode = jsonObject.optString("data");
                    mCodePhone = value;
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }
    /**
     * Counts 60 s in 1 s ticks and keeps the getcode button disabled meanwhile; e.g. 42700 ms left
     * shows 42 s because the division truncates, and onFinish re-enables it with the retry label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.getcode.setEnabled(false);
            long second = millisUntilFinished / 1000;
            mBinding.getcode.setText("重新发送(" + second + "s)");
        }

        @Override
        public void onFinish() {
            mBinding.getcode.setEnabled(true);
            mBinding.getcode.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the binding after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
