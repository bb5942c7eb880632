/*
 * Mutable pair of an avatar url and the text shown beside it; both are null until set.
 */
package com.lanrario.yashanghui.bean;

/**
 * One bullet-comment line: the avatar url and the text.
 */
public class Danmu {
    private String avatar;
    private String info;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
