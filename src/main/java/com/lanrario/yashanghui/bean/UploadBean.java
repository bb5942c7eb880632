/*
 * Mutable upload result pairing a kind with a url; the no-argument constructor leaves both null
 * for later setters, while the two-argument one fills them at once.
 */
package com.lanrario.yashanghui.bean;

/**
 * An uploaded file: its kind (type) and its url (content).
 */
public class UploadBean {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UploadBean() {
    }

    public UploadBean(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
