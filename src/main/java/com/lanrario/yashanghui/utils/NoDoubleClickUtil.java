package com.lanrario.yashanghui.utils;

import android.os.SystemClock;

/**
 * 双击相关操作工具类
 */

public class NoDoubleClickUtil {

    /**
     * Index 1 holds the latest click time; index 0 holds the previous one.
     */
    static long[] mHits =new long[2];

    /**
     * 实现双击方法
     */

    public static boolean noDoubleClick() {
        //给数组最后一位赋值，即开机到现在的时间
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length-1] = SystemClock.uptimeMillis();
        if (mHits[0] > (SystemClock.uptimeMillis()-500)){

            return true;
        } else {

            return false;
        }
    }
}
