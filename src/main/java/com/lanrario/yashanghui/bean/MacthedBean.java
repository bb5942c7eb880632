/*
 * Mutable holder for one matched demand. Each criterion is kept as text, and txt holds the
 * finished line that the list shows, set by whoever builds the row.
 */
package com.lanrario.yashanghui.bean;

/**
 * A matched demand row of MacthedListActivity; txt is the line shown.
 */
public class MacthedBean {
    private String id;
    private String sex;
    private String education;
    private String address;
    private String experience;
    /**
     * Every field is a String, including id, certificateId and age, so no number parsing happens
     * here.
     */
    private String certificateId;
    private String age;
    /**
     * txt is independent of the other fields; changing them does not update it.
     */
    private String txt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
