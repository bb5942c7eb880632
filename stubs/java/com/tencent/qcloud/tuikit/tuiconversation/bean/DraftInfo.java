// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), not served here: a
// conversation's unsent draft (text, and time in seconds). The IM store keeps no drafts, so
// ConversationInfo.getDraft() is null.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
