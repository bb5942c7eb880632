/*
 * Plays a live stream full screen in landscape, joins the stream's chat group, and shows group
 * text messages as scrolling danmaku over the video. setUpView creates the player and then waits
 * for the live info. When it arrives, it builds the group ID, rejoins the group, registers the
 * listeners and starts playback. For a viewer who has not bought access, it pauses video and audio
 * one second later. Sent and received texts both reach the danmaku view, prepared by initDanmaku,
 * through addDanmaku. A shared-preferences flag decides whether incoming messages are listened
 * for, and onDestroy unregisters everything, leaves the group, stops playback and resets that
 * flag.
 */
package com.lanrario.yashanghui.ui4;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityLiveDetalisLandBinding;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import me.jessyan.autosize.internal.CancelAdapt;

public class LiveDetalisLandActivity extends BaseActivitys implements View.OnClickListener, CancelAdapt {

    private ActivityLiveDetalisLandBinding binding;
    /**
     * Read from the intent extras in setLayout and passed to loadLiveInfo.
     */
    private int id;
    private V2TXLivePlayer mLivePlayer;

    /**
     * Built only once live info arrives and null before that; sendTextMsg, getPeopleCount and
     * onDestroy all use it.
     */
    private String groupId;//直播间群组ID
    /**
     * Created in initGroupIm, then added to or removed from the IM manager as the danmu flag
     * changes, so only its registration turns danmaku on or off.
     */
    private V2TIMSimpleMsgListener listener;
    private V2TIMGroupListener groupListener;
    private SharedPreferencesHelper helper;
    // 弹幕
    private DanmakuContext mDanmakuContext;
    private BaseDanmakuParser mParser;
    /**
     * Per-type row limits and overlap rules, handed to the danmaku context in initDanmaku.
     */
    private HashMap<Integer, Integer> maxLinesPair;
    private HashMap<Integer, Boolean> overlappingEnablePair;


    @Override
    protected boolean isSetStatusBar() {
        // Hides the system bars so the landscape video fills the screen.
        ImmersionBar.with(this).statusBarColor(R.color.black_font_color).hideBar(BarHide.FLAG_HIDE_BAR).init();
        return true;
    }


    @Override
    protected void setLayout() {
        binding = ActivityLiveDetalisLandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen awake during playback; FLAG_SECURE blocks screenshots and screen
        // recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the caller put no "id" in the extras.
        id = extras.getInt("id");
        helper = new SharedPreferencesHelper(this);
        AppLog.e("接受ID " + id);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.sendChat.setOnClickListener(this);
        binding.landFullscreen.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        //播放视频的view
        TXCloudVideoView videoView = findViewById(R.id.tx_video);

        // Created before the live info request so the observer below can start playback into it
        // right away.
        mLivePlayer = new V2TXLivePlayerImpl(this);
        mLivePlayer.setRenderView(videoView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);

        requestModel.getDataLiveInfo().observe(this, liveInfo -> {
            // For example, live ID 12 gives group ID "group12".
            groupId = "group" + liveInfo.getId();
            initGroupIm();

            mLivePlayer.startLivePlay(liveInfo.getUrl());

            GlideUtils.glideNetWorkPic(liveInfo.getPhoto(), binding.shopLive);

            // Playback always starts first; for a non-buyer the pause is posted one second later
            // on this thread's Handler, so about one second of the stream plays.
            int isBy = liveInfo.getIsBuy();//观看权限  0 没购买
            if (isBy == 0) {
                //暂停视频播放
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    mLivePlayer.pauseVideo();
                    mLivePlayer.pauseAudio();
                }, 1000);
            }
        });
        // The observer above is registered before this load, and each result it delivers reruns
        // initGroupIm and startLivePlay.
        requestModel.loadLiveInfo(id, ConstantUtils.getUserInfo().getId());
        // Sets mDanmakuContext, which addDanmaku needs before any message can be shown.
        initDanmaku();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.land_fullscreen:
                // The fullscreen button leaves landscape by closing this screen.
                finish();
                break;
            case R.id.send_chat:
                // Trimmed, so whitespace-only input sends nothing; valid text is sent to the group
                // and also shown locally at once.
                String s = binding.edChat.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return;
                } else {
                    //发送消息
                    sendTextMsg(s);
                    addDanmaku(s);
                    binding.edChat.setText("");
                }
                break;
        }
    }

    private void sendTextMsg(String s) {
        // The callback is null, so a failed send is not reported.
        V2TIMManager.getInstance().sendGroupTextMessage(s, groupId, 1, null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
        // Leaves the group with no callback; the result is not observed.
        V2TIMManager.getInstance().quitGroup(groupId, null);
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
        }
        // Resets the flag so the next opening starts with danmaku on and the listener registered.
        helper.putDanmu(false);
        if (binding.danmView != null) {
            binding.danmView.release();
        }
    }

    // 重新加入直播间群组并注册消息监听
    private void initGroupIm() {
        // Joining runs in both callbacks, so the viewer joins whether or not the quit succeeds;
        // join errors are ignored. The listeners below are registered without waiting for the
        // join.
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //加群
                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppLog.e("加群 成功 ");
                    }

                    @Override
                    public void onError(int error, String errorMessage) {

                    }
                });
            }

            @Override
            public void onError(int error, String errorMessage) {
                //未在群内时退群失败，仍需加群
                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppLog.e("加群 成功 ");
                    }

                    @Override
                    public void onError(int error, String errorMessage) {

                    }
                });
            }
        });

        listener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Every received group text becomes a right-to-left danmaku.
                addDanmaku(text);
            }
        };
        groupListener = new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                // Each member entry triggers a full recount from the server.
                getPeopleCount();
            }
        };

        V2TIMManager.getInstance().addGroupListener(groupListener);

        // Flag false means danmaku on (listener added, "open" icon); true means off.
        if (!helper.getDanmu()) {
            V2TIMManager.getInstance().addSimpleMsgListener(listener);
            binding.danmStatus.setBackgroundResource(R.drawable.ic_danmu_open);
        } else {
            V2TIMManager.getInstance().removeSimpleMsgListener(listener);
            binding.danmStatus.setBackgroundResource(R.drawable.ic_danmu_close);
        }

        // Flips the flag, icon and listener registration together so the three stay in step.
        binding.danmStatus.setOnClickListener(v -> {
            if (helper.getDanmu()) {
                binding.danmStatus.setBackgroundResource(R.drawable.ic_danmu_open);
                helper.putDanmu(false);
                V2TIMManager.getInstance().addSimpleMsgListener(listener);
            } else {
                helper.putDanmu(true);
                binding.danmStatus.setBackgroundResource(R.drawable.ic_danmu_close);
                V2TIMManager.getInstance().removeSimpleMsgListener(listener);
            }
        });

    }

    private void getPeopleCount() {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                List<V2TIMGroupMemberInfo> memberInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                // The count is the size of the single returned member list; for example, 37
                // entries show "当前37人正在观看".
                binding.peopleNums.setText(String.format("当前%s人正在观看", memberInfoList.size()));
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmView != null) {
            // The danmaku animation follows the activity lifecycle, pausing here and resuming in
            // onResume.
            binding.danmView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.danmView != null) {
            binding.danmView.resume();
        }
    }

    private void initDanmaku() {
        // 设置最大行数
        // 设置是否禁止重叠
        mDanmakuContext = DanmakuContext.create();
        maxLinesPair = new HashMap<Integer, Integer>();
        // Right-to-left scrolling danmaku use at most 4 rows.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 4);
        overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_LR, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);
        mDanmakuContext.setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        // The parser yields an empty Danmakus, so the view starts blank and every item is added
        // live.
        mParser = createParser();
        binding.danmView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // The danmaku view starts drawing only after prepare below reports ready through
                // this callback.
                binding.danmView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }

            @Override
            public void drawingFinished() {

            }
        });
        // Called after setCallback so prepared() reaches the callback above.
        binding.danmView.prepare(mParser, mDanmakuContext);
        binding.danmView.enableDanmakuDrawingCache(true);
    }


    private void addDanmaku(String content) {
        BaseDanmaku danmu = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // The factory can return null, in which case the message is dropped.
        if (danmu == null) {
            return;
        }
        danmu.text = content;
        danmu.padding = 5;
        danmu.priority = 2;
        danmu.isLive = true;
        danmu.textSize = ConstantUtils.dip2px(this, 11);
        danmu.textColor = Color.WHITE;
        // Scheduled 1200 ms after the view's current time; for example, at 5000 ms it appears at
        // 6200 ms.
        danmu.setTime(binding.danmView.getCurrentTime() + 1200);
        danmu.textShadowColor = Color.BLACK;
        binding.danmView.addDanmaku(danmu);
    }

    private BaseDanmakuParser createParser() {

        // Returns nothing to preload; all danmaku come from addDanmaku.
        return new BaseDanmakuParser() {

            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        };
    }
}
