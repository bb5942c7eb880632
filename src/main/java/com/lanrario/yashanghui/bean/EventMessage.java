/*
 * Carries one long count, set at construction or replaced through setCount, which takes an int and
 * widens it.
 */
package com.lanrario.yashanghui.bean;

public class EventMessage {
    private long count;

    public EventMessage(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
