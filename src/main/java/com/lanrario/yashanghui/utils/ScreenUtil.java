/*
 * Reads display dimensions in pixels from the WindowManager.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * 获取屏幕高度 PX
     * @param context
     * @return
     */
    public static int getScreenHeightPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService
                (Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (windowManager != null) {
            // getRealMetrics gives the full physical height, system bars included; 0 is returned
            // when the service is unavailable.
            windowManager.getDefaultDisplay().getRealMetrics(dm);
            return dm.heightPixels;
        }
        return 0;
    }

    public static int getScreenWidth(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics reports the app's usable area, which can be narrower than the real display.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    };
}
