/*
 * Holds one read-only name, filled only by reflection since it has no setter.
 */
package com.lanrario.yashanghui.bean;

/**
 * A hot search word.
 */
public class StringBean {
    private String name;

    public String getName() {
        return name;
    }
}
