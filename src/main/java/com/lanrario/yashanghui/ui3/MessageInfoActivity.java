/*
 * Shows a message's title and content passed in the extras, then uses msgId to tell the server the
 * message has been read.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityMessageInfoBinding;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;

import okhttp3.Call;

/**
 * 消息内容
 */
public class MessageInfoActivity extends BaseActivitys {

    ActivityMessageInfoBinding binding;
    private int msgId;
    private String title;
    private String content;

    @Override
    protected void setLayout() {
        binding = ActivityMessageInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.info.setOnClickLeftListener(this);
        Bundle bundle = getIntent().getExtras();
        // setLayout runs before initView, so msgId is set before the read request is built.
        msgId = bundle.getInt("msgId");
        title = bundle.getString("title");
        content = bundle.getString("content");
        binding.titles.setText(title);
        binding.content.setText(content);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 标记消息为已读
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEREAD),
                UrlParams.buildRed(msgId), new ResultListener() {
                    // The reply is only logged and a failure is ignored, so the screen looks the
                    // same whether or not the read mark succeeds.
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("消息已读 " + result);
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
