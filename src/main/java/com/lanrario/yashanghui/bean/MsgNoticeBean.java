/*
 * Read-only notice row; name and drawleId stay null unless a reflection-based JSON mapper fills
 * them, since there are no setters.
 */
package com.lanrario.yashanghui.bean;

/**
 * A notice row: name and the picture url (drawleId).
 */
public class MsgNoticeBean {
    private String name;
    private String drawleId;

    public String getName() {
        return name;
    }

    public String getDrawleId() {
        return drawleId;
    }
}
