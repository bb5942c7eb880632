// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), not served here: a chat activity's base. It
// holds an empty FrameLayout (R.id.empty_view) and hands initChat the ChatInfo its caller passed, either
// Serializable "info", or "chatType" (1 = 1:1, 2 = group), "chatId", "chatName". A 1:1 one arrives as C2CChatInfo.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrario.yashanghui.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public abstract class TUIBaseChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.empty_view);
        setContentView(container);
        initChat(chatInfoOf(getIntent()));
    }

    public abstract void initChat(ChatInfo chatInfo);

    @SuppressWarnings("deprecation")
    private static ChatInfo chatInfoOf(Intent intent) {
        ChatInfo given = (ChatInfo) intent.getSerializableExtra("info");
        int type = given != null ? given.getType() : intent.getIntExtra("chatType", V2TIMConversation.V2TIM_C2C);
        ChatInfo info = type == V2TIMConversation.V2TIM_C2C ? new C2CChatInfo() : new ChatInfo();
        info.setType(type);
        info.setId(given != null ? given.getId() : intent.getStringExtra("chatId"));
        info.setChatName(given != null ? given.getChatName() : intent.getStringExtra("chatName"));
        return info;
    }
}
