/*
 * Holds one coupon as parsed from a server reply. It has only getters, so its values come from
 * whatever fills the fields by name, and any field left unset stays at 0 or null. CouponList pages
 * these, and HeXiaoDetail nests one inside each claimed coupon.
 */
package com.lanrario.yashanghui.model;

import java.io.Serializable;

/**
 * A coupon (福利券) as the server sends it; fields are the JSON keys. Put in a Bundle, so Serializable.
 */
public class CouponBean implements Serializable {
    /**
     * This is the coupon's own id, not the id of a claim. A HeXiaoDetail carries its own id and
     * also this one inside shCoupon.
     */
    private int id;
    private int userId;
    private int auditStatus;
    private int nums;
    private int shengyunums;
    private int couponNum;
    private int shangxian;
    /**
     * The price is kept as a double, while text fields such as denomination stay as strings;
     * nothing here formats or rounds either.
     */
    private double couponPrice;
    private String type;
    private String name;
    private String merchant;
    private String content;
    private String phone;
    private String logo;
    private String uses;
    private String useTime;
    private String validity;
    private String validityContent;
    private String guize;
    private String denomination;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getNums() {
        return nums;
    }

    public int getShengyunums() {
        return shengyunums;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getShangxian() {
        return shangxian;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }

    public String getUses() {
        return uses;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityContent() {
        return validityContent;
    }

    public String getGuize() {
        return guize;
    }

    public String getDenomination() {
        return denomination;
    }
}
