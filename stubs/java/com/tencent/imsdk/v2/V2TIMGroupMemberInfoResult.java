// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: a page of group members
// (all of them: the store hands out the whole list at once).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    private final List<V2TIMGroupMemberInfo> memberInfoList;

    /**
     * Lacks the SDK's getNextSeq; nothing is paged here.
     */
    V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public List<V2TIMGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
