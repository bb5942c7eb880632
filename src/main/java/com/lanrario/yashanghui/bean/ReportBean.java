/*
 * Mutable report option; check starts false, so every reason is unticked until setCheck(true) is
 * called, and content holds the shown text.
 */
package com.lanrario.yashanghui.bean;

/**
 * A report reason and whether it is ticked.
 */
public class ReportBean {
    private String content;
    private boolean check;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
