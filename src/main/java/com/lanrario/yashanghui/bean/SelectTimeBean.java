/*
 * Mutable choice entry for a tick list; check defaults to false, and nothing here clears other
 * entries when one is ticked.
 */
package com.lanrario.yashanghui.bean;

/**
 * A choice in a list with a tick.
 */
public class SelectTimeBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
