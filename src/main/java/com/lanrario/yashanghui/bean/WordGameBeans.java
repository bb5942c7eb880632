/*
 * Holds one boolean, isZan, which is false until setZan is called.
 */
package com.lanrario.yashanghui.bean;

public class WordGameBeans {
    private boolean isZan;

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}
