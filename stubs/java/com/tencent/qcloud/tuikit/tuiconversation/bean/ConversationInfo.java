// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), not served here: one row of
// the conversation list, made from an IM store conversation (see from()).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private String id;
    private boolean group;
    private String title;
    private String iconPath;
    private int unRead;
    private boolean top;
    private DraftInfo draft;
    private V2TIMMessage lastMessage;

    public static ConversationInfo from(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.id = info.group ? conversation.getGroupID() : conversation.getUserID();
        info.title = conversation.getShowName();
        info.iconPath = conversation.getFaceUrl();
        info.unRead = conversation.getUnreadCount();
        info.lastMessage = conversation.getLastMessage();
        return info;
    }

    /** The peer's user id, or the group ID. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getShowName() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** Seconds since the epoch; 0 without a last message. */
    public long getLastMessageTime() {
        return lastMessage == null ? 0 : lastMessage.getTimestamp();
    }
}
