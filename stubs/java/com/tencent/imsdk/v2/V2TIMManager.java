// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: login, profile, group
// membership and text messages over the in-process V2TIMStore. Calls act as the user logged in.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /** The cloud can't check a UserSig here: any non-empty userID and userSig log in (replacing a user logged in). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // No initSDK call is needed before login here, unlike the SDK, which fails a login made
        // before init.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        V2TIMStore.loginUser = userID;
        V2TIMStore.user(userID);
        V2TIMStore.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        V2TIMStore.loginUser = null;
        V2TIMStore.ok(callback);
    }

    public String getLoginUser() {
        return V2TIMStore.loginUser;
    }

    /**
     * Only logged in or logged out: the SDK's logging-in status never shows here.
     */
    public int getLoginStatus() {
        return V2TIMStore.loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Copies the fields set in info (non-null) onto the profile of the user logged in. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (notLoggedIn(callback) || info == null) {
            return;
        }
        V2TIMUserFullInfo self = V2TIMStore.user(V2TIMStore.loginUser);
        if (info.getNickName() != null) {
            self.setNickname(info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            self.setFaceUrl(info.getFaceUrl());
        }
        V2TIMStore.ok(callback);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (notLoggedIn(callback)) {
            return null;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(text)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "userID or text is empty");
            return null;
        }
        // Nothing reaches the peer's message listeners, unlike the SDK, which hands a one-to-one
        // text to the receiver's onRecvC2CTextMessage.
        V2TIMMessage msg = V2TIMStore.add(V2TIMStore.c2cKey(V2TIMStore.loginUser, userID), text);
        V2TIMStore.ok(callback, msg);
        return msg.getMsgID();
    }

    /** Stores the text in the group and hands it to the other members' message listeners. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (notLoggedIn(callback)) {
            return null;
        }
        if (TextUtils.isEmpty(text)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "text is empty");
            return null;
        }
        if (!V2TIMStore.isMember(groupID, V2TIMStore.loginUser)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return null;
        }
        // priority is ignored here.
        V2TIMMessage msg = V2TIMStore.add(V2TIMStore.groupKey(groupID), text);
        V2TIMGroupMemberInfo sender = V2TIMStore.member(msg.getSender());
        for (Map.Entry<V2TIMSimpleMsgListener, String> e : V2TIMStore.msgListeners.entrySet()) {
            V2TIMSimpleMsgListener listener = e.getKey();
            String owner = e.getValue();
            if (!owner.equals(msg.getSender()) && V2TIMStore.isMember(groupID, owner)) {
                V2TIMStore.post(() -> {
                    if (V2TIMStore.msgListeners.containsKey(listener)) {
                        listener.onRecvGroupTextMessage(msg.getMsgID(), groupID, sender, text);
                    }
                });
            }
        }
        V2TIMStore.ok(callback, msg);
        return msg.getMsgID();
    }

    /**
     * Joins the user logged in to the group. A group the store doesn't know is taken as a room made by the
     * app's server (live rooms), and is made here. Members' group listeners hear onMemberEnter.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // message is ignored; the SDK sends it with a join request where the group asks for
        // approval.
        if (notLoggedIn(callback)) {
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        String me = V2TIMStore.loginUser;
        if (V2TIMStore.isMember(groupID, me)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_ALREADY_GROUP_MEMBER, "already a member of group " + groupID);
            return;
        }
        if (!V2TIMStore.groups.containsKey(groupID)) {
            V2TIMGroupInfo info = new V2TIMGroupInfo();
            info.setGroupID(groupID);
            info.setGroupType("AVChatRoom");
            V2TIMStore.groups.put(groupID, info);
            V2TIMStore.members.put(groupID, new ArrayList<>());
        }
        V2TIMStore.members.get(groupID).add(me);
        V2TIMStore.ok(callback);
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(V2TIMStore.member(me));
        for (Map.Entry<V2TIMGroupListener, String> e : V2TIMStore.groupListeners.entrySet()) {
            V2TIMGroupListener listener = e.getKey();
            if (V2TIMStore.isMember(groupID, e.getValue())) {
                V2TIMStore.post(() -> {
                    if (V2TIMStore.groupListeners.containsKey(listener)) {
                        listener.onMemberEnter(groupID, entered);
                    }
                });
            }
        }
    }

    /**
     * Takes the user logged in out of the group. Not being a member counts as done: the live screens
     * join only once their quitGroup succeeded.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        List<String> list = V2TIMStore.members.get(groupID);
        if (list != null) {
            list.remove(V2TIMStore.loginUser);
        }
        V2TIMStore.ok(callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        // A listener added while no one is logged in is dropped, and one added stays tied to the
        // user of that moment across logout and later logins; the SDK keeps listeners regardless
        // of login.
        if (listener != null && V2TIMStore.loginUser != null) {
            V2TIMStore.msgListeners.put(listener, V2TIMStore.loginUser);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        V2TIMStore.msgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && V2TIMStore.loginUser != null) {
            V2TIMStore.groupListeners.put(listener, V2TIMStore.loginUser);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        V2TIMStore.groupListeners.remove(listener);
    }

    static boolean notLoggedIn(V2TIMCallback callback) {
        if (V2TIMStore.loginUser != null) {
            return false;
        }
        V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return true;
    }

    static boolean notLoggedIn(V2TIMValueCallback<?> callback) {
        if (V2TIMStore.loginUser != null) {
            return false;
        }
        V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return true;
    }
}
