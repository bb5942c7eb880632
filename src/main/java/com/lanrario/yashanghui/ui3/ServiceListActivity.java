/*
 * Acts as a hand-off screen into the online customer service chat. setUpView shows loading and,
 * after a one-second delay, asks the server for a parameter with buildGetService(9). On code 0 the
 * data object's paramValue becomes the id of a one-to-one ChatInfo, which is passed as the "info"
 * extra to ChatTencentActivity through jumpActivityFinish. A non-zero code dismisses loading and
 * toasts a failure message, leaving the user on this screen.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityServiceListBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class ServiceListActivity extends BaseActivitys {
    ActivityServiceListBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityServiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);

    }

    @Override
    protected void setUpView() {
        showLoading();
        // The no-argument Handler binds to the Looper of the thread running setUpView, so
        // getChatService runs on that thread after 1000 ms while the loading indicator stays up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getChatService();
            }
        },1000);
    }
    private void getChatService() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.buildGetService(9), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("客服信息 "+result);
                JSONObject json = JsonUtils.pareJsonObject(result);
                if (json.optInt("code")==0){
                    JSONObject data = json.optJSONObject("data");
                    data.optString("paramName");
                    String paramValue = data.optString("paramValue");
                    Bundle bundle = new Bundle();
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(paramValue);
                    chatInfo.setChatName("在线客服");
                    // V2TIM_C2C marks a one-to-one conversation, so paramValue is used as a single
                    // peer's id rather than a group id.
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    bundle.putSerializable("info",chatInfo);
                    MyActivityUtil.jumpActivityFinish(ServiceListActivity.this,ChatTencentActivity.class,bundle);
                    dismissLoading();
                } else {
                    dismissLoading();
                    Toast.makeText(ServiceListActivity.this, "获取客服信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFilure(Call call) {
                // On network failure only the loading indicator is dismissed; no message is shown
                // and the user stays here.
                dismissLoading();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
