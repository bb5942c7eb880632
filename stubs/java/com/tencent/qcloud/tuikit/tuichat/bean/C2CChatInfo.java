// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), not served here: a 1:1 chat's ChatInfo.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class C2CChatInfo extends ChatInfo {
    public C2CChatInfo() {
        setType(V2TIMConversation.V2TIM_C2C);
    }
}
