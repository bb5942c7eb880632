/*
 * Mutable holder for one row of a member list, with one String field per shown value set through
 * setters and read back by the list, and no logic of its own. Every field, id and time included,
 * is kept as text, so callers convert numbers themselves.
 */
package com.lanrario.yashanghui.bean;

/**
 * A member card in the member lists, filled from HuiYuanBean and others.
 */
public class MemberBean {
    /**
     * Kept as a String although UserBean.getId returns an int, so filling it from a user needs
     * String.valueOf.
     */
    private String id;
    private String name;
    private String iv;
    private String photo;
    private String kind;
    private String personKind;
    private String address;
    private String phone;
    /**
     * Stored as whatever text the filler passes; no parsing or format check happens here.
     */
    private String time;
    private String follow;
    private String parentPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getPersonKind() {
        return personKind;
    }

    public void setPersonKind(String personKind) {
        this.personKind = personKind;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }
}
