package com.lanrario.yashanghui.utils;

import android.os.SystemClock;

/**
 * 双击相关操作工具类
 */

public class NoDoubleClickUtil {

    /**
     * Only index 1 is written; index 0 is read.
     */
    static long[] mHits =new long[2];

    /**
     * 实现双击方法
     */

    public static boolean noDoubleClick() {
        //给数组最后一位赋值，即开机到现在的时间
        mHits[mHits.length-1] = SystemClock.uptimeMillis();
        if (mHits[0] > (SystemClock.uptimeMillis()-500)){

            return true;
        } else {

            return false;
        }
    }
}
