// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), not served here: its log.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public class TUIConversationLog {
    public static void e(String tag, String msg) {
        Log.e("TUIConversation-" + tag, String.valueOf(msg));
    }
}
