/*
 * Plain holder that is filled through setters and read through getters. It has no logic, and every
 * field is null until set.
 */
package com.lanrario.yashanghui.bean;

/**
 * One row of the activity list (MoreAcActivity builds it from a HuoDongBean).
 */
public class ActivitBean {
    /**
     * Every field is a String, including id and both statuses, so callers compare and show them as
     * text.
     */
    private String id;
    private String title;
    private String content;
    /**
     * Two time and status pairs. No check here ties a time to its status or orders the two times.
     */
    private String timeone;
    private String timetwo;
    private String onestatus;
    private String twostatus;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeone() {
        return timeone;
    }

    public void setTimeone(String timeone) {
        this.timeone = timeone;
    }

    public String getTimetwo() {
        return timetwo;
    }

    public void setTimetwo(String timetwo) {
        this.timetwo = timetwo;
    }

    public String getOnestatus() {
        return onestatus;
    }

    public void setOnestatus(String onestatus) {
        this.onestatus = onestatus;
    }

    public String getTwostatus() {
        return twostatus;
    }

    public void setTwostatus(String twostatus) {
        this.twostatus = twostatus;
    }
}
