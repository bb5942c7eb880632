// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: the conversation list of
// the user logged in, computed from the in-process V2TIMStore (newest message first).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** nextSeq is the index to start at (0 for the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        String me = V2TIMStore.loginUser;
        List<V2TIMConversation> all = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> e : V2TIMStore.messages.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith("c2c_") || e.getValue().isEmpty()) {
                continue;
            }
            String[] pair = key.substring(4).split("\\|", 2);
            String peer = pair[0].equals(me) ? pair[1] : pair[1].equals(me) ? pair[0] : null;
            if (peer != null) {
                all.add(new V2TIMConversation(V2TIMConversation.V2TIM_C2C, peer, V2TIMStore.nameOf(peer),
                        V2TIMStore.user(peer).getFaceUrl(), V2TIMStore.unread(me, key), last(key)));
            }
        }
        for (V2TIMGroupInfo group : V2TIMStore.groups.values()) {
            String groupID = group.getGroupID();
            // Live rooms (AVChatRoom) have no conversation, as in the real SDK.
            if (V2TIMStore.isMember(groupID, me) && !"AVChatRoom".equals(group.getGroupType())) {
                String key = V2TIMStore.groupKey(groupID);
                String name = group.getGroupName() == null || group.getGroupName().isEmpty() ? groupID : group.getGroupName();
                // Group conversations get a null face URL here; the SDK gives the group's face.
                all.add(new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, groupID, name, null,
                        V2TIMStore.unread(me, key), last(key)));
            }
        }
        Collections.sort(all, (a, b) -> Integer.compare(seqOf(b), seqOf(a)));
        // nextSeq is read as an index into the newest-first list, and the end index is handed back
        // as the next one; the SDK's nextSeq is a cursor to pass back as it came.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMStore.ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    private static V2TIMMessage last(String key) {
        List<V2TIMMessage> list = V2TIMStore.messagesOf(key);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static int seqOf(V2TIMConversation c) {
        return c.getLastMessage() == null ? 0 : c.getLastMessage().seq;
    }
}
