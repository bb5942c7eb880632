// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), not served here: the 1:1 chat's presenter.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
    /** The page is going away: stop handing answers to its view. */
    public void removeC2CChatEventListener() {
        setChatView(null);
    }
}
