/*
 * Immutable pair of a text and a picture url, both fixed in the constructor and never changed
 * afterwards.
 */
package com.lanrario.yashanghui.bean;

/**
 * A line with a text and a picture url (a member grade, or a grade right and its icon).
 */
public class TxtAndPicBean {
    private String txt;
    private String pic;

    public String getTxt() {
        return txt;
    }

    public String getPic() {
        return pic;
    }

    public TxtAndPicBean(String txt, String pic) {
        this.txt = txt;
        this.pic = pic;
    }
}
