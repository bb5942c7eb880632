/*
 * Chat screen that reads a conversation id and chat type from its launch intent and offers a
 * report button that opens JuBaoActivity. initNetData calls initChatFragment and then getNetData.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.databinding.ActivityChatBinding;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity {
    ActivityChatBinding mBinding;
    private int chatType;
    private String conversationId;
    private String historyMsgId;
    private TextView title;

    /**
     * Static launcher; the extra keys match what initPreData reads back.
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    protected void initNetData() {
        initChatFragment();
        getNetData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_chat;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initClick() {
        mBinding.tvJuBao.setOnClickListener(view -> {
            //举报
            startActivity(new Intent(ChatActivity.this,JuBaoActivity.class));
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        conversationId = getIntent().getStringExtra("conversationId");
        // The fallback is the field's current value, which is 0 unless already set, so a missing
        // extra gives 0.
        chatType = getIntent().getIntExtra("chatType", chatType);
    }

    private void initChatFragment() {
    }

    /**
     * 获取网络数据
     */
    private void getNetData() {


    }
}
