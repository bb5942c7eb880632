/*
 * Pairs a row count with one page of CouponBean rows. The setters let either be replaced, and
 * couponBeans stays null until something sets it.
 */
package com.lanrario.yashanghui.model;

import java.util.List;

/**
 * A page of coupons: the total and the rows.
 */
public class CouponList {
    private int total;
    private List<CouponBean> couponBeans;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CouponBean> getCouponBeans() {
        return couponBeans;
    }

    public void setCouponBeans(List<CouponBean> couponBeans) {
        this.couponBeans = couponBeans;
    }
}
