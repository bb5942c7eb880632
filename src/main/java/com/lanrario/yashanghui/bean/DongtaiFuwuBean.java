/*
 * Read-only record of a work, filled by parsing and passed between screens whole. Some counts
 * exist both as text (click, collection) and as ints (clickNum, collectionNum). A key missing from
 * the reply leaves its String null or its int 0, so a caller must read the form that the reply
 * actually filled.
 */
package com.lanrario.yashanghui.bean;

import java.io.Serializable;

/**
 * A work (动态/服务) as the server sends it; fields are the JSON keys. Put in a Bundle, so Serializable.
 */
public class DongtaiFuwuBean implements Serializable {
    /**
     * The String fields hold text, urls, and some counts as text.
     */
    private String advLogo;
    private String advUserId;
    private String advWords;
    private String click;
    private String collection;
    private String commentNum;
    private String content;
    private String cover;
    private String createTime;
    private String follow;
    private String name;
    private String nickName;
    private String photo;
    /**
     * price is text, so any formatting or arithmetic is left to the caller.
     */
    private String price;
    private String serviceType;
    private String url;
    /**
     * Numeric keys: a missing key leaves 0, so 0 also means absent.
     */
    private int id;
    private int userId;
    private int type;
    private int contentType;
    private int pay;
    /**
     * isadv is an int flag, 0 when the key is missing.
     */
    private int isadv;
    private int clickNum;
    private int collectionNum;

    public String getAdvLogo() {
        return advLogo;
    }

    public String getAdvUserId() {
        return advUserId;
    }

    public String getAdvWords() {
        return advWords;
    }

    public String getClick() {
        return click;
    }

    public String getCollection() {
        return collection;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFollow() {
        return follow;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public int getContentType() {
        return contentType;
    }

    public int getPay() {
        return pay;
    }

    public int getIsadv() {
        return isadv;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getCollectionNum() {
        return collectionNum;
    }
}
