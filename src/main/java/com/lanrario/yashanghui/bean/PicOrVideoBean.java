/*
 * Mutable media entry: pic is true for a picture and false for a video, and it defaults to false,
 * so an entry never set counts as a video.
 */
package com.lanrario.yashanghui.bean;

/**
 * A picture or video path of a work being edited.
 */
public class PicOrVideoBean {
    private String path;
    private boolean pic;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPic() {
        return pic;
    }

    public void setPic(boolean pic) {
        this.pic = pic;
    }
}
