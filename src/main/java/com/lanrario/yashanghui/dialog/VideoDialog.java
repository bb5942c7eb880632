/*
 * Shows a centered popup that starts playing the video at the given URL as soon as its content is
 * created, using the round player from the dialog_video layout. Playback is released both from the
 * close button and on dismissal, and the close button also hands control to the OnClickQrListener
 * the caller registered.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.view.JzvdStdRound;

public class VideoDialog extends CenterPopupView {
    private String url;
    private Context context;
    private OnClickQrListener clickQrListener;

    public VideoDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close handler calls the listener directly, so setOnClickQrListener has to be called
        // before the user can tap close.
        findViewById(R.id.dialog_v_close).setOnClickListener(v -> {
            Jzvd.releaseAllVideos();
            clickQrListener.closeDismiss();
        });
        JzvdStdRound jzvdStdRound = findViewById(R.id.jz_round);
        jzvdStdRound.setUp(url, "");
        jzvdStdRound.setPlay(true);
        jzvdStdRound.startVideo();
        jzvdStdRound.setOnVideoEndListener(() -> {
            // When playback ends, the poster image is swapped for the app logo, loaded with Glide.
            Glide.with(VideoDialog.this).load(R.mipmap.icon_logo).into(jzvdStdRound.posterImageView);
        });

        AppLog.e("视频 url  " + url);
    }

    public void setOnClickQrListener(OnClickQrListener clickQrListener) {
        this.clickQrListener = clickQrListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Jzvd.releaseAllVideos();
    }

    public interface OnClickQrListener {
        void closeDismiss();
    }

}
