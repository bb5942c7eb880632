/*
 * Mutable row for the bought and sold order lists: every field is set separately through setters,
 * and the status is kept twice, as text in status and as a number in statusInt, with nothing here
 * keeping the two in step.
 */
package com.lanrario.yashanghui.bean;

/**
 * A bought/sold work in the order lists.
 */
public class OrderBean {
    private String name;
    private String title;
    private String photo;
    private String iv;
    /**
     * Money is text, so sums or comparisons need parsing by the caller; an empty or non-numeric
     * value is not rejected here.
     */
    private String money;
    private String time;
    private String status;
    private String flag;
    private String serviceId;
    /**
     * Defaults to 0 until setStatusInt is called, so an unset row reads as status 0.
     */
    private int statusInt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getStatusInt() {
        return statusInt;
    }

    public void setStatusInt(int statusInt) {
        this.statusInt = statusInt;
    }
}
