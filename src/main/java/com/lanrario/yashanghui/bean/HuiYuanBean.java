/*
 * Read-only member summary filled by parsing. id and follow are Strings, so callers compare follow
 * as text, not as a number or boolean.
 */
package com.lanrario.yashanghui.bean;

/**
 * A recommended member (id, photo, nickName, demandName, follow "1"/"0").
 */
public class HuiYuanBean {
    private String id;
    private String nickName;
    private String photo;
    private String demandName;
    private String follow;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDemandName() {
        return demandName;
    }

    public String getFollow() {
        return follow;
    }
}
