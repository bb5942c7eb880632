// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), not served here: the application context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ServiceInitializer {
    public static Context getAppContext() {
        return Utils.getApp();
    }
}
