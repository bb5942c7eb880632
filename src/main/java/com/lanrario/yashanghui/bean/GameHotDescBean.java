/*
 * Three read-only text fields filled by parsing; createTime is kept as the server's string.
 */
package com.lanrario.yashanghui.bean;

/**
 * A contest's description (name, cover, createTime).
 */
public class GameHotDescBean {
    private String name;
    private String cover;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }
}
