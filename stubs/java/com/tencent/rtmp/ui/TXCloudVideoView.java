/*
 * Stand-in for the Tencent LiteAV render view (com.tencent.rtmp.ui.TXCloudVideoView), not served here
 * (needs native code): a plain frame the live player stand-in is given as its render view; it draws no video.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
