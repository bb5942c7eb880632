// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: message history and read
// marks of the user logged in, over the in-process V2TIMStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    /** Up to count messages with the peer sent before lastMsg (null: the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        V2TIMStore.ok(callback, history(V2TIMStore.c2cKey(V2TIMStore.loginUser, String.valueOf(userID)), count, lastMsg));
    }

    /** Up to count messages of the group sent before lastMsg (null: the newest), newest first. Members only. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        if (!V2TIMStore.isMember(groupID, V2TIMStore.loginUser)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        V2TIMStore.ok(callback, history(V2TIMStore.groupKey(groupID), count, lastMsg));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        V2TIMStore.markSeen(V2TIMStore.loginUser, V2TIMStore.c2cKey(V2TIMStore.loginUser, String.valueOf(userID)));
        V2TIMStore.ok(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        V2TIMStore.markSeen(V2TIMStore.loginUser, V2TIMStore.groupKey(groupID));
        V2TIMStore.ok(callback);
    }

    private static List<V2TIMMessage> history(String key, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> list = V2TIMStore.messagesOf(key);
        int end = lastMsg == null ? list.size() : Math.max(list.indexOf(lastMsg), 0);
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(list.get(i));
        }
        return page;
    }
}
