/*
 * A JzvdStd video player clipped to rounded corners, with three separate additions. First, a play
 * flag that startVideo checks, so a screen can block playback. Second, an overlay line over the
 * video's top left, set by setAdData, that opens MemberMsgActivity for an id. Third, an end
 * listener called after the player's own completion handling. The overlay's click uses the
 * activity stored by setUpn; that field stays null if only setUp was called.
 */
package com.lanrario.yashanghui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import cn.jzvd.JzvdStd;

/**
 * A JzvdStd with rounded corners that can be barred from playing (setPlay(false), e.g. until a
 * paid video is bought), tells a listener when a video has played to its end, and can carry an
 * advertiser's line over the video (setAdData) that opens the advertiser's page.
 */
public class JzvdStdRound extends JzvdStd {

    private boolean play = true;
    private Activity activity;
    private TextView adView;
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
                // The radius is 8dp in pixels, e.g. 24px at density 3, and the rectangle uses the
                // view's current width and height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * getResources().getDisplayMetrics().density);
            }
        });
        setClipToOutline(true);
    }

    /** setUp for a screen: the screen is where the advertiser's page opens from. */
    public void setUpn(String url, String title, Activity activity) {
        this.activity = activity;
        setUp(url, title);
    }

    public void setAdData(String advWords, String advUserId, int worksId) {
        // The overlay is created once and reused, so later calls only update its text, visibility
        // and click target.
        if (adView == null) {
            adView = new TextView(getContext());
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(0x66000000);
            addView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        adView.setText(advWords);
        // Empty or null words hide the overlay, but its click listener is still replaced below.
        adView.setVisibility(TextUtils.isEmpty(advWords) ? GONE : VISIBLE);
        adView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The advertiser's id travels to MemberMsgActivity under the key "id".
            bundle.putString("id", advUserId);
            MyActivityUtil.jumpActivity(activity, MemberMsgActivity.class, bundle);
        });
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public void stopVideo() {
        reset();
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    @Override
    public void startVideo() {
        // While play is false a start request does nothing. setPlay(true) does not start playback
        // by itself; a later startVideo is needed.
        if (play) {
            super.startVideo();
        }
    }

    @Override
    public void onStateAutoComplete() {
        // The player's own completion work runs first, then the listener is told.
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
