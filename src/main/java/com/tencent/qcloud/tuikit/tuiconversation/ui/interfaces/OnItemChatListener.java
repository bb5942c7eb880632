/*
 * Single-method callback that hands a ConversationInfo to its implementer.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public interface OnItemChatListener {

    void chatListener(ConversationInfo info);
}
