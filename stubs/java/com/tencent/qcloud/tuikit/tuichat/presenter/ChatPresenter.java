// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), not served here: loads a chat's messages
// from the IM store into a ChatView and sends what is typed (1:1 or group, by the ChatInfo's type).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import java.util.Collections;
import java.util.List;

public class ChatPresenter {
    private static final int PAGE = 100;

    protected ChatInfo chatInfo;
    protected ChatView chatView;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** Shows the chat in the view (null detaches it: answers that come later are dropped) and loads it. */
    public void setChatView(ChatView view) {
        chatView = view;
        if (view != null) {
            view.getTitleBar().setTitle(chatInfo.getChatName());
            view.setOnSendListener(this::sendMessage);
            loadMessages();
        }
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /**
     * Loads only the latest 100 messages in one request, with no way to load older ones, unlike
     * TUIKit's presenter, which pages through history.
     */
    public void loadMessages() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                Collections.reverse(messages);
                if (chatView != null) {
                    chatView.showMessages(messages);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败：" + desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), PAGE, null, callback);
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, null, callback);
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    public void sendMessage(String text) {
        V2TIMValueCallback<V2TIMMessage> callback = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                if (chatView != null) {
                    // The whole page is fetched again after a send, where TUIKit's presenter adds
                    // the sent message to the list itself.
                    loadMessages();
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, chatInfo.getId(), 0, callback);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), callback);
        }
    }
}
