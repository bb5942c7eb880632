// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), not served here: the group chat page, a
// ChatView over the group's messages in the IM store. Started with "chatId" (group ID), "chatName", "chatType" 2.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    private final ChatPresenter presenter = new ChatPresenter();

    @Override
    public void initChat(ChatInfo chatInfo) {
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        presenter.setChatInfo(chatInfo);
        ChatView chatView = new ChatView(this);
        ((FrameLayout) findViewById(com.lanrario.yashanghui.R.id.empty_view)).addView(chatView);
        presenter.setChatView(chatView);
    }

    @Override
    protected void onDestroy() {
        presenter.setChatView(null);
        super.onDestroy();
    }
}
