/*
 * Forwards to DensityUtil.dip2px, so both give identical pixel values.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;

/**
 * dp → px
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
