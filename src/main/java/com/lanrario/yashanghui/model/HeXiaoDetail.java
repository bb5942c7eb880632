/*
 * Holds one claim of a coupon: the claim's own id and userId, the claimer's nickname and photo,
 * and the claimed coupon itself. UserLingListBean pages these rows, and the claimers list reads
 * userId and status from each one.
 */
package com.lanrario.yashanghui.model;

import java.io.Serializable;

/**
 * A coupon a user has claimed (userCoupon): its code, state (0 unused / 1 used) and the coupon (shCoupon). Serializable for Bundles.
 */
public class HeXiaoDetail implements Serializable {
    private int id;
    private int userId;
    /**
     * UserLingquListActivity sends a reminder when this is 0 and a thank-you for any other value.
     */
    private int status;
    private String hCode;
    private String validityContent;
    private String nickName;
    private String photo;
    private CouponBean shCoupon;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public String getValidityContent() {
        return validityContent;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public CouponBean getShCoupon() {
        return shCoupon;
    }

    /**
     * The getter is spelled gethCode to match the field hCode, so callers must use that exact
     * name.
     */
    public String gethCode() {
        return hCode;
    }
}
