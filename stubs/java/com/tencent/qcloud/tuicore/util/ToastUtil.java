// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), not served here: a short toast, shown on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Runnable show = () -> Toast.makeText(ServiceInitializer.getAppContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
