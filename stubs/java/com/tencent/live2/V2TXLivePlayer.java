/*
 * Stand-in for the Tencent LiteAV live player (com.tencent.live2), not served here (needs native code):
 * the player calls the app makes. Return codes: 0 = ok, -2 = invalid parameter.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {

    int setRenderView(TXCloudVideoView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int startLivePlay(String url);

    int pauseVideo();

    int pauseAudio();

    int stopPlay();
}
