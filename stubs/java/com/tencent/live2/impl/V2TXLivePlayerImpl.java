/*
 * Stand-in for the Tencent LiteAV live player (com.tencent.live2), not served here (needs native code):
 * decodes nothing; it keeps the player's state (url, playing, paused audio/video, render view)
 * and answers the calls from it. Tests read the state through the getters.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {

    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;

    private TXCloudVideoView renderView;
    private String url;
    private boolean playing;
    private boolean videoPaused;
    private boolean audioPaused;

    /**
     * The context is ignored and no playback engine is created, unlike the LiteAV player.
     */
    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        if (mode == null) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        return V2TXLIVE_OK;
    }

    /**
     * Only the url and flags are recorded, while the LiteAV player starts pulling and decoding the
     * stream into the render view here.
     */
    @Override
    public int startLivePlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        this.url = url;
        playing = true;
        videoPaused = false;
        audioPaused = false;
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        videoPaused = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseAudio() {
        audioPaused = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        playing = false;
        return V2TXLIVE_OK;
    }

    public int isPlaying() {
        return playing ? 1 : 0;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    public TXCloudVideoView getRenderView() {
        return renderView;
    }
}
