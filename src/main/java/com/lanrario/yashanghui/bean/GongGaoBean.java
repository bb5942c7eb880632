/*
 * Read-only notice whose fields come only from parsing. createTime stays unparsed text.
 */
package com.lanrario.yashanghui.bean;

import java.io.Serializable;

/**
 * A platform notice. Put in a Bundle, so Serializable.
 */
public class GongGaoBean implements Serializable {
    private String name;
    private String content;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
