/*
 * Static helpers that open another activity from a given activity with an explicit Intent for the
 * target class. Variants can copy a Bundle into the Intent's extras, ask for a result with a
 * request code, or finish the calling activity right after the start call. Each call builds a
 * fresh Intent, and the class keeps no state.
 */
package com.lanrario.yashanghui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyActivityUtil {

    /**
     * 跳转到对应页面，无参数
     *
     * @param clz
     */

    public static void jumpActivity(Activity activity, Class<?> clz) {
        activity.startActivity(new Intent(activity, clz));

    }

    public static void jumpActivityForResult(Activity activity, Class<?> clz, int code) {
        // The code comes back as requestCode in the caller's onActivityResult, which lets the
        // caller tell results from different screens apart.
        activity.startActivityForResult(new Intent(activity, clz), code);
    }

    public static void jumpActivityForResult(Activity activity, Class<?> clz, int code,
                                             Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        // 把参数bundle放进intent
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, code);
    }


    public static void jumpActivityFinish(Activity activity, Class<?> clz) {
        activity.startActivity(new Intent(activity, clz));
        // finish() runs after startActivity, so the caller leaves the back stack and Back from the
        // new screen does not return to it.
        activity.finish();
    }

    /**
     * 跳转到对应页面，有参数
     *
     * @param activity
     * @param clz
     * @param bundle
     */
    public static void jumpActivity(Activity activity, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        // 把参数bundle放进intent
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpActivityFinish(Activity activity, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        // 把参数bundle放进intent
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }


}
