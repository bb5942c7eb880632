// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: a member named at group creation.
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
    private String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
