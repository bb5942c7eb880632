// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), not served here: starting an activity of the app
// by its simple class name, and the one service the code calls (TUIChatService.getDisplayString).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    /** Starts the manifest's activity whose class is named activityName, with param as extras. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = ServiceInitializer.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith("." + activityName)) {
                        Intent intent = new Intent().setClassName(context, activity.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (param != null) {
                            intent.putExtras(param);
                        }
                        context.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Log.e(TAG, "startActivity: no activity named " + activityName);
    }

    /** TUIChatService.getDisplayString: the HTML-escaped text of param "v2TIMMessage" ("" without one). */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        if ("TUIChatService".equals(serviceName) && "getDisplayString".equals(method)) {
            Object msg = param == null ? null : param.get("v2TIMMessage");
            return msg instanceof V2TIMMessage ? TextUtils.htmlEncode(((V2TIMMessage) msg).getTextElem().getText()) : "";
        }
        Log.e(TAG, "callService: no service " + serviceName + "." + method);
        return null;
    }
}
