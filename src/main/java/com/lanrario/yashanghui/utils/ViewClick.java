/*
 * Throttles clicks with one shared timestamp: isClickDelay returns true when the previous call was
 * under 1000 ms ago. Every call resets the timestamp, rejected calls included.
 */
package com.lanrario.yashanghui.utils;

/**设置1秒内无法重复单击事件 **/
public class ViewClick {
    private static long lastClickTime;
    private  static long SPACE_TIME=1000;
    public static Boolean isClickDelay(){
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        if (time< SPACE_TIME) {

            lastClickTime = currentTime;
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
