package com.lanrario.yashanghui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import cn.jzvd.JzvdStd;

/**
 * A JzvdStd with rounded corners that can be barred from playing (setPlay(false), e.g. until a
 * paid video is bought) and tells a listener when a video has played to its end.
 */
public class JzvdStdRound extends JzvdStd {

    private boolean play = true;
    private OnVideoEndListener onVideoEndListener;

    public JzvdStdRound(Context context) {
        super(context);
        round();
    }

    public JzvdStdRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        round();
    }

    private void round() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * getResources().getDisplayMetrics().density);
            }
        });
        setClipToOutline(true);
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    @Override
    public void startVideo() {
        if (play) {
            super.startVideo();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoEndListener != null) {
            onVideoEndListener.onVideoEnd();
        }
    }

    public void setOnVideoEndListener(OnVideoEndListener onVideoEndListener) {
        this.onVideoEndListener = onVideoEndListener;
    }

    public interface OnVideoEndListener {
        void onVideoEnd();
    }
}
