// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: a conversation of the user
// logged in, as the store computes it (1:1 with a peer, or a group the user belongs to).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String id;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(int type, String id, String showName, String faceUrl, int unreadCount, V2TIMMessage lastMessage) {
        this.type = type;
        this.id = id;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + id;
    }

    public int getType() {
        return type;
    }

    /** The peer of a 1:1 conversation, else null. */
    public String getUserID() {
        return type == V2TIM_C2C ? id : null;
    }

    /** The group of a group conversation, else null. */
    public String getGroupID() {
        return type == V2TIM_GROUP ? id : null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
