/*
 * Holds seven values for one entry, with getters and setters and no validation. All three
 * constructors set title, time, inner and showTag. The longer two add id and readFlag, and only
 * the longest also sets msgId. Fields that a constructor skips keep Java defaults, so msgId stays
 * null unless the seven-argument form or setMsgId is used.
 */
package com.lanrario.yashanghui.bean;

public class MsgBean {
    private String title;
    private String time;
    private String inner;
    private boolean showTag;
    private String msgId;
    private String id;
    /**
     * An int, not a boolean, and this class places no limit on its value.
     */
    private int readFlag;

    /**
     * Leaves id and msgId null and readFlag at 0.
     */
    public MsgBean(String title, String time, String inner, boolean showTag) {
        this.title = title;
        this.time = time;
        this.inner = inner;
        this.showTag = showTag;
    }

    public MsgBean(String title, String time, String inner, boolean showTag, String id, int readFlag) {
        this.title = title;
        this.time = time;
        this.inner = inner;
        this.showTag = showTag;
        this.id = id;
        this.readFlag = readFlag;
    }

    /**
     * Takes readFlag before msgId in its parameter list, so callers must pass them in that order
     * even though the fields are assigned differently.
     */
    public MsgBean(String title, String time, String inner, boolean showTag, String id, int readFlag, String msgId) {
        this.title = title;
        this.time = time;
        this.inner = inner;
        this.showTag = showTag;
        this.id = id;
        this.msgId = msgId;
        this.readFlag = readFlag;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public String getInner() {
        return inner;
    }

    public void setInner(String inner) {
        this.inner = inner;
    }
}
