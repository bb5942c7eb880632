/*
 * Writes error and debug logs under the fixed tag or a given one; String.valueOf turns a null
 * message into the text "null".
 */
package com.lanrario.yashanghui.utils;

import android.util.Log;

/**
 * 日志
 */
public class AppLog {

    private static final String TAG = "yashanghui";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
