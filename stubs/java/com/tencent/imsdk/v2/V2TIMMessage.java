// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: a stored text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String sender;
    private final String nickName;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    /** Position in the store's overall sending order (orders conversations by their last message). */
    final int seq;

    V2TIMMessage(int seq, String sender, String nickName, String text) {
        this.seq = seq;
        this.msgID = sender + "-" + seq;
        this.sender = sender;
        this.nickName = nickName;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    /** Whether the user logged in now sent it. */
    public boolean isSelf() {
        return sender.equals(V2TIMStore.loginUser);
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
