// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: incoming text messages.
package com.tencent.imsdk.v2;

/**
 * Only group text messages reach this stub's listener, while the SDK class also has C2C text and
 * custom-message callbacks.
 */
public abstract class V2TIMSimpleMsgListener {
    /**
     * A text sent to a group that the user who added this listener belongs to, by another user
     * (one's own messages are not echoed back).
     */
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }
}
