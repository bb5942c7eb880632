/*
 * Shows a message whose title and content come from the launching Intent, marks the message read,
 * and loads the sender's avatar and nickname. setLayout reads the userId, title, content and msgId
 * extras, and initView and setUpView then use them. Tapping the avatar or nickname opens
 * MemberMsgActivity.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityPiInfoBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class PiInfoActivity extends BaseActivitys {
    ActivityPiInfoBinding binding;
    private String title;
    private String content;
    private int userId;
    private int msgId;

    @Override
    protected void setLayout() {
        binding = ActivityPiInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when userId or msgId is absent.
        userId = extras.getInt("userId");
        title = extras.getString("title");
        content = extras.getString("content");
        msgId = extras.getInt("msgId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBase.setOnClickLeftListener(this);
        binding.titles.setText(title);
        binding.content.setText(content);
        binding.avatar.setOnClickListener(view -> {
            Bundle bundles = new Bundle();
            // MemberMsgActivity receives the id as a String, hence userId+"".
            bundles.putString("id",userId+"");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundles);
        });
        binding.nick.setOnClickListener(view -> {
            Bundle bundles = new Bundle();
            bundles.putString("id",userId+"");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundles);
        });
        // Marks the message read each time initView runs.
        readMsg(msgId);
    }

    private void readMsg(int msgId) {
        // Posts msgId to MESSAGEREAD; the response is only logged and failures are ignored.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEREAD), // 私信已读
                UrlParams.buildRed(msgId) , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("消息已读 "+result);
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });
    }

    @Override
    protected void setUpView() {
        // Fetches userId's profile; only code 0 with a data object updates the avatar and
        // nickname, and any other outcome leaves the views unchanged.
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO),
                UrlParams.userInfo(String.valueOf(userId),""), // 获取用户信息
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("更新用户信息--- "+result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            if (dataObj != null) {
                                UserBean userBean = JsonUtils.parse(dataObj.toString(), UserBean.class);
                                GlideUtils.glideNetHeard(userBean.getPhoto(),binding.avatar);
                                binding.nick.setText(userBean.getNickName());
                            }
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
