/*
 * Stand-in for the QQ SDK (com.tencent.connect.common.UIListenerManager), not served here: no QQ screen is
 * ever started, so an activity result has nothing to hand on.
 */
package com.tencent.connect.common;

import android.content.Intent;

import com.tencent.tauth.IUiListener;

public class UIListenerManager {

    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Never calls listener; the SDK hands QQ's result on to it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
