// Stand-in for the Tencent IM cloud (can't be had here): one in-process store of users, groups and their members,
// and messages, which every V2TIM* call reads and writes at once. Results and events reach callbacks and
// listeners on the main Looper. Each listener belongs to the user logged in when it was added.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class V2TIMStore {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    static String loginUser;
    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    /** Member user ids of each group, in joining order. */
    static final Map<String, List<String>> members = new HashMap<>();
    /** Messages by conversation key (see c2cKey, groupKey), in sending order. */
    static final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    /** How many messages of a conversation key a user has seen: key user + "/" + conversation key. */
    static final Map<String, Integer> seen = new HashMap<>();
    static final Map<V2TIMSimpleMsgListener, String> msgListeners = new LinkedHashMap<>();
    static final Map<V2TIMGroupListener, String> groupListeners = new LinkedHashMap<>();
    static int seq;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private V2TIMStore() {
    }

    static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }

    static String groupKey(String groupID) {
        return "group_" + groupID;
    }

    static V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        return info;
    }

    static String nameOf(String userID) {
        String nick = user(userID).getNickName();
        return nick == null || nick.isEmpty() ? userID : nick;
    }

    static V2TIMGroupMemberInfo member(String userID) {
        V2TIMUserFullInfo info = user(userID);
        return new V2TIMGroupMemberInfo(userID, info.getNickName(), info.getFaceUrl());
    }

    static boolean isMember(String groupID, String userID) {
        List<String> list = members.get(groupID);
        return list != null && userID != null && list.contains(userID);
    }

    /** Stores a text from the user logged in under a conversation key; the sender has seen it. */
    static V2TIMMessage add(String key, String text) {
        V2TIMMessage msg = new V2TIMMessage(++seq, loginUser, user(loginUser).getNickName(), text);
        List<V2TIMMessage> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(msg);
        markSeen(loginUser, key);
        return msg;
    }

    static List<V2TIMMessage> messagesOf(String key) {
        List<V2TIMMessage> list = messages.get(key);
        return list == null ? new ArrayList<>() : list;
    }

    static void markSeen(String userID, String key) {
        seen.put(userID + "/" + key, messagesOf(key).size());
    }

    static int unread(String userID, String key) {
        List<V2TIMMessage> list = messagesOf(key);
        Integer from = seen.get(userID + "/" + key);
        int count = 0;
        for (int i = from == null ? 0 : from; i < list.size(); i++) {
            if (!list.get(i).getSender().equals(userID)) {
                count++;
            }
        }
        return count;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }
}
