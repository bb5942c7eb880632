/*
 * Read-only entry record that carries its author's nickName, photo and follow value inline, so a
 * row needs no second lookup for the author.
 */
package com.lanrario.yashanghui.bean;

/**
 * An entry of an activity (作品/参赛) with its author.
 */
public class HuoDongKindBean {
    private int id;
    private int userId;
    private int type;
    private String name;
    private String cover;
    private String content;
    private String url;
    /**
     * ticket and createTime stay Strings; nothing is parsed here.
     */
    private String ticket;
    private String createTime;
    private String nickName;
    private String photo;
    /**
     * follow is text, so callers compare it as a string.
     */
    private String follow;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getFollow() {
        return follow;
    }
}
