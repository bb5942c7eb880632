/*
 * Pairs an int icon with a string titles. No constructor is declared, so they start as 0 and null.
 */
package com.lanrario.yashanghui.bean;

public class HomeLable {
    private int icon;
    private String titles;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }
}
