/*
 * Read-only profile record with a private field per server key and a getter for each. There are no
 * setters or constructor, so fields keep Java defaults (null, 0, 0.0) unless a reflection-based
 * JSON mapper fills them. Most values are text even when numeric; only id, customerServiceFlag and
 * openFlag are int and tixiancoin is double, so a missing key yields 0 for those rather than null.
 */
package com.lanrario.yashanghui.bean;

/**
 * The signed-in user's profile as the server sends it (userInfo / appLogin "data");
 * cached as JSON under SPUtils "work_user_info". Field names are the JSON keys.
 */
public class UserBean {
    /**
     * An int while most UrlParams builders take userId as a String, so callers convert it
     * (String.valueOf(getId()) gives "42" for 42); UrlParams.bindInviteCode and buildCz take the
     * int as it is.
     */
    private int id;
    private String address;
    private String age;
    private String alipayName;
    private String alipayPhone;
    private String beijinphoto;
    private String birthday;
    private String bondNickName;
    private String bondOpenid;
    private String bondPhoto;
    private String businessAccount;
    private String businessAddress;
    private String businessEmail;
    private String businessIndustry;
    private String businessIntroduction;
    private String businessLicense;
    private String businessLogo;
    private String businessMailAddress;
    private String businessName;
    private String businessPersonnel;
    private String businessPhone;
    private String businessWebsite;
    private String businessWechatPhone;
    private String businessWorkerAddress;
    private String businessWorkinAddress;
    private String certificateName;
    /**
     * Coin and coumoney are Strings, so a caller must parse them before any arithmetic;
     * Double.parseDouble throws on null or empty text.
     */
    private String coin;
    private String coumoney;
    /**
     * Kept as text, matching the String demandId taken by UrlParams.updateUserKind and
     * updateUserFirst.
     */
    private String demandId;
    private String demandName;
    private String education;
    private String experience;
    private String follow;
    private String funsnums;
    /**
     * Same key name as the meCode field sent by UrlParams.myTeam and myPerformance.
     */
    private String meCode;
    private String memberDate;
    private String nickName;
    private String opneid;
    private String parentPhone;
    private String phone;
    private String photo;
    private String position;
    private String sex;
    private String superCode;
    private String type;
    private String wechatName;
    private String wechatPhone;
    private String worksnums;
    private int customerServiceFlag;
    /**
     * Defaults to 0 when the key is absent; UrlParams.editOpenFlag sends this setting as "1" or
     * "0".
     */
    private int openFlag;
    /**
     * The one floating-point field, so a value such as 12.5 keeps its fraction, while binary
     * rounding can make 0.1 + 0.2 come out as 0.30000000000000004.
     */
    private double tixiancoin;

    /**
     * Returns 0 when the id key was missing, which cannot be told apart from a real id of 0.
     */
    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getAlipayPhone() {
        return alipayPhone;
    }

    public String getBeijinphoto() {
        return beijinphoto;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBondNickName() {
        return bondNickName;
    }

    public String getBondOpenid() {
        return bondOpenid;
    }

    public String getBondPhoto() {
        return bondPhoto;
    }

    public String getBusinessAccount() {
        return businessAccount;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public String getBusinessIndustry() {
        return businessIndustry;
    }

    public String getBusinessIntroduction() {
        return businessIntroduction;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessMailAddress() {
        return businessMailAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPersonnel() {
        return businessPersonnel;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public String getBusinessWechatPhone() {
        return businessWechatPhone;
    }

    public String getBusinessWorkerAddress() {
        return businessWorkerAddress;
    }

    public String getBusinessWorkinAddress() {
        return businessWorkinAddress;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoumoney() {
        return coumoney;
    }

    public String getDemandId() {
        return demandId;
    }

    public String getDemandName() {
        return demandName;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getFollow() {
        return follow;
    }

    public String getFunsnums() {
        return funsnums;
    }

    public String getMeCode() {
        return meCode;
    }

    /**
     * Returned as the raw text; no date parsing happens here.
     */
    public String getMemberDate() {
        return memberDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpneid() {
        return opneid;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition() {
        return position;
    }

    public String getSex() {
        return sex;
    }

    public String getSuperCode() {
        return superCode;
    }

    public String getType() {
        return type;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatPhone() {
        return wechatPhone;
    }

    public String getWorksnums() {
        return worksnums;
    }

    /**
     * Returns 0 when the key was absent, as openFlag does.
     */
    public int getCustomerServiceFlag() {
        return customerServiceFlag;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public double getTixiancoin() {
        return tixiancoin;
    }
}
