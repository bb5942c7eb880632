// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: group events.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Of the SDK's group callbacks, only this one exists.
 */
public abstract class V2TIMGroupListener {
    /** Someone joined a group that the user who added this listener belongs to (that user's own join too). */
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }
}
