// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: making groups, inviting
// members and listing them, over the in-process V2TIMStore.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** Makes the group with the user logged in as its first member, then the listed members; answers its ID. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        if (info == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "group info is null");
            return;
        }
        String groupID = info.getGroupID();
        // Any group type, even null, is accepted here; the SDK rejects a type it doesn't know.
        if (TextUtils.isEmpty(groupID)) {
            groupID = "@TGS#" + (++V2TIMStore.seq);
        } else if (V2TIMStore.groups.containsKey(groupID)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "group " + groupID + " exists");
            return;
        }
        V2TIMGroupInfo stored = new V2TIMGroupInfo();
        stored.setGroupID(groupID);
        stored.setGroupType(info.getGroupType());
        stored.setGroupName(info.getGroupName());
        List<String> ids = new ArrayList<>();
        ids.add(V2TIMStore.loginUser);
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo m : memberList) {
                if (!TextUtils.isEmpty(m.getUserID()) && !ids.contains(m.getUserID())) {
                    ids.add(m.getUserID());
                }
            }
        }
        V2TIMStore.groups.put(groupID, stored);
        V2TIMStore.members.put(groupID, ids);
        V2TIMStore.ok(callback, groupID);
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        List<String> ids = V2TIMStore.members.get(groupID);
        if (ids == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group " + groupID + " not found");
            return;
        }
        if (!ids.contains(V2TIMStore.loginUser)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        if (userList != null) {
            for (String userID : userList) {
                boolean isNew = !ids.contains(userID);
                if (isNew) {
                    // Users are added with no check that they exist, and no group listener hears
                    // of it; the SDK tells members through onMemberInvited.
                    ids.add(userID);
                }
                results.add(new V2TIMGroupMemberOperationResult(userID, isNew
                        ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                        : V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
            }
        }
        V2TIMStore.ok(callback, results);
    }

    /** All members of the group in one result (filter and nextSeq make no difference here). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        List<String> ids = V2TIMStore.members.get(groupID);
        if (ids == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group " + groupID + " not found");
            return;
        }
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (String userID : ids) {
            list.add(V2TIMStore.member(userID));
        }
        V2TIMStore.ok(callback, new V2TIMGroupMemberInfoResult(list));
    }
}
