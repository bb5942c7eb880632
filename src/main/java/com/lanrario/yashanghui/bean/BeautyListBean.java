/*
 * Member record filled by parsing, plus one field the UI toggles. imCheck is the only field with a
 * setter, so it holds local selection state that parsing leaves false.
 */
package com.lanrario.yashanghui.bean;

/**
 * A member in the member lists (recommendUserList, customerList, subordinateList); fields are the JSON keys.
 */
public class BeautyListBean {
    /**
     * A missing JSON key leaves an int field 0 and a String field null.
     */
    private int id;
    private String nickName;
    private String photo;
    private String address;
    private String demandName;
    /**
     * Fan and works counts arrive as Strings, so they are shown as text and not parsed here.
     */
    private String funsnums;
    private String worksnums;
    private String createTime;
    private String firstMemberDate;
    private int star;
    private int type;
    private boolean imCheck;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAddress() {
        return address;
    }

    public String getDemandName() {
        return demandName;
    }

    public String getFunsnums() {
        return funsnums;
    }

    public String getWorksnums() {
        return worksnums;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstMemberDate() {
        return firstMemberDate;
    }

    public int getStar() {
        return star;
    }

    public int getType() {
        return type;
    }

    public boolean isImCheck() {
        return imCheck;
    }

    public void setImCheck(boolean imCheck) {
        this.imCheck = imCheck;
    }
}
