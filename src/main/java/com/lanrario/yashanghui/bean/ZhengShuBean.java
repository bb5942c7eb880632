/*
 * Read-only certificate entry whose id and name stay null unless filled by reflection.
 */
package com.lanrario.yashanghui.bean;

/**
 * A certificate of the certificate dictionary (id, name).
 */
public class ZhengShuBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
