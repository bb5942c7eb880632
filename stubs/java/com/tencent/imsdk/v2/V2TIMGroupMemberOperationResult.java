// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: outcome of inviting one user.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    public static final int OPERATION_RESULT_SUCC = 1;
    /** The user was a member already. */
    public static final int OPERATION_RESULT_INVALID = 2;

    private final String memberID;
    private final int result;

    V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }

    public String getMemberID() {
        return memberID;
    }

    public int getResult() {
        return result;
    }
}
