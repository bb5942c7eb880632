// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), whose cloud can't be had here: the text of a message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
