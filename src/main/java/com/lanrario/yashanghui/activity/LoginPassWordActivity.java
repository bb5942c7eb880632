/*
 * Password login screen. It checks the phone number and password fields, posts them to the
 * phone-password endpoint, and routes the user by the account type in the reply. onClick validates
 * the input and shows the loading indicator before calling sendLogin, and the response callbacks
 * hide it again. A user with no type yet goes to ChooseKindActivity with the id in a bundle. A
 * user with a type has id and type saved under "userid" and "user_kind", then MainActivity opens
 * and this screen closes.
 */
package com.lanrario.yashanghui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.MainActivity;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityLoginPassWordBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginPassWordActivity extends BaseActivitys implements View.OnClickListener {
    ActivityLoginPassWordBinding binding;

    @Override
    protected void setLayout() {
        // initView and onClick both read binding, so it has to be inflated and set as the content
        // view before either runs.
        binding = ActivityLoginPassWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceStater) {
        binding.codeBtn.setOnClickListener(this);
        binding.login.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This button does no login work; it only finishes this activity.
            case R.id.codeBtn:
                finish();
                break;
            case R.id.login:
                String phone = binding.phone.getText().toString();
                String code = binding.code.getText().toString();
                // The checks run in order: empty phone, then phone format (e.g. "138" is non-empty
                // but fails isMobileExact), then empty password. The first failure shows a toast
                // and returns, so no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                // The indicator shown here is dismissed in both onSucess and onFilure.
                showLoading();
                sendLogin(phone, code);
                break;
        }
    }

    private void sendLogin(String phone, String code) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.PHONEPASSWORD);
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildLoginPass(phone, code), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                // A "code" of 0 means the login succeeded; any other value shows the server's
                // "msg" instead.
                if (json.optInt("code") == 0) {
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        String id = data.optString("id");
                        String kind = data.optString("type");
                        // optString returns the text "null" when the field holds JSON null, so
                        // that text is also treated as "no type yet".
                        if (StringUtils.isEmpty(kind) || kind == null || kind.equals("null")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", id);
                            ActivityUtils.startActivity(bundle, ChooseKindActivity.class);
                        } else {
                            // These keys are read back elsewhere; MacthedListActivity, for
                            // example, sends "userid" with its list request.
                            SPUtils.getInstance().put("userid", id);
                            SPUtils.getInstance().put("user_kind", kind);
                            ActivityUtils.startActivity(MainActivity.class);
                            // Only this branch closes the login screen; the choose-kind branch
                            // leaves it on the back stack.
                            finish();
                        }
                    }
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                }
                // This runs for both success and error codes, so the indicator never stays up
                // after a reply.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                // A network failure only hides the indicator and shows no message.
                dismissLoading();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
