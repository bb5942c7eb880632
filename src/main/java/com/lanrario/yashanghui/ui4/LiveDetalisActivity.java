/*
 * Live-broadcast detail screen that plays a stream, mirrors a Tencent IM group chat as scrolling
 * danmaku, and sells tickets. onResume reloads the live info, and its observer sets `info` and the
 * group id "group"+id, rejoins the group and starts playback. Viewers without a ticket are paused
 * after a second. Chat and tipping require a purchased ticket. The ticket price can be split
 * between the user's coin balance and WeChat or Alipay, and every successful path ends in
 * startPlay. The danmaku on/off choice lives in SharedPreferencesHelper, where false means shown.
 * onDestroy removes the IM listeners, leaves the group, stops the player and resets that flag.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityLiveDetalisBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.ui3.CoinAddActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.SharedPreferencesHelper;
import com.youth.banner.indicator.CircleIndicator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveDetalisActivity extends BaseActivitys implements View.OnClickListener {

    private ActivityLiveDetalisBinding binding;
    /**
     * Null until the first live-info result arrives, and onClick ignores every click until then.
     */
    private LiveUnStartBean.LiveInfo info;
    private int id;
    private V2TIMSimpleMsgListener listener;
    private String groupId;
    private V2TIMGroupListener groupListener;
    private SharedPreferencesHelper helper;
    private V2TXLivePlayer mLivePlayer;
    private DanmakuContext mDanmakuContext;
    private BaseDanmakuParser mParser;
    private HashMap<Integer, Integer> maxLinesPair;
    private HashMap<Integer, Boolean> overlappingEnablePair;
    /**
     * Cached user read once in initView. goBuy takes the coin balance from it and treats null as a
     * balance of 0.
     */
    private UserBean bean;
    /**
     * Coin amount applied to the current purchase, in hundredths of the price unit. goBuy sets it
     * and the payment dialog callback reads it.
     */
    private int yabiAmount =0;

    @Override
    protected void setLayout() {
        binding = ActivityLiveDetalisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 获得当前窗体
        Window window = this.getWindow();
        // 保持屏幕常亮并禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The "id" extra is required; onResume passes it to loadLiveInfo.
        id = getIntent().getExtras().getInt("id");
        helper = new SharedPreferencesHelper(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.sendChat.setOnClickListener(this);
        binding.sendYnum.setOnClickListener(this);
        binding.titleImg.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.landFullscreen.setOnClickListener(this);
        getBannder();
        // The description starts collapsed to one line. The "more" button hides itself and lifts
        // the limit to 500 lines.
        binding.liveDesc.setMaxLines(1);
        binding.more.setOnClickListener(view -> {
            binding.more.setVisibility(View.GONE);
            binding.liveDesc.setMaxLines(500);
        });
        bean = Constant.getUserInfo();
    }


    @Override
    protected void setUpView() {

        TXCloudVideoView txCloudVideoView = findViewById(R.id.tx_video);
        mLivePlayer =  new V2TXLivePlayerImpl(this);
        mLivePlayer.setRenderView(txCloudVideoView);
        //设置填充模式
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
        // This fires for every loadLiveInfo result, and onResume issues one each time the screen
        // returns to the foreground. Coming back from another screen therefore refreshes isBuy,
        // rejoins the group and restarts playback.
        requestModel.getDataLiveInfo().observe(this, liveInfo -> {
            info = liveInfo;
            // Example: info id 42 gives group "group42". groupId must be set before initGroupIm
            // and any sendTextMsg call.
            groupId = "group" + info.getId();
            //初始化即时通信
            initGroupIm();
            mLivePlayer.startLivePlay(info.getUrl());
            binding.liveName.setText(info.getName());
            binding.liveDesc.setText(Html.fromHtml(ConstantUtils.getReplaceImg(info.getContent())));
            GlideUtils.glideNetWorkPic(info.getPhoto(),binding.shopLive);
            if (info.getIsBuy() == 0) {
                GlideUtils.glideNetWorkPic(info.getPhoto(), binding.videoCover);
                binding.btnBuy.setText(info.getMoney() + "元购票");
                // 未购票时一秒后暂停画面和声音
                new Handler().postDelayed(() -> {
                    mLivePlayer.pauseVideo();
                    mLivePlayer.pauseAudio();
                }, 1000);
            } else {
                // With a ticket, the buy button is removed and the card overlay is hidden but
                // keeps its layout space.
                binding.btnBuy.setVisibility(View.GONE);
                binding.card.setVisibility(View.INVISIBLE);
            }
        });
        initDanmaku();
        requestModel.getDataDaShang().observe(this, msg -> {
            // The tip result is a plain string. This exact text sends the user to the coin top-up
            // screen. Any other string is shown locally as danmaku and also sent to the group.
            if (msg.equals("余额不足")){
                MyActivityUtil.jumpActivity(LiveDetalisActivity.this,CoinAddActivity.class);
            }else {
                addDanmaku(msg);
                sendTextMsg(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (info == null) {
            return;
        }
        // The null check above also blocks title_img, so the back button does nothing until live
        // info has loaded.
        switch (view.getId()) {
            case R.id.title_img:
                finish();
                break;
            case R.id.send_chat:
                if (info.getIsBuy() == 0) {
                    ToastUtils.showShort("请先购票");
                    return;
                }
                String msg = binding.edChat.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                // The message goes to the group and is also drawn locally at once. The input is
                // cleared only after both calls.
                sendTextMsg(msg);
                addDanmaku(msg);
                binding.edChat.setText("");
                break;
            case R.id.btn_buy:
                goBuy(info.getMoney());

                break;
            case R.id.send_ynum:
                if (info.getIsBuy() == 0) {
                    ToastUtils.showShort("请先购票");
                    return;
                }
                String num = binding.edYnum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    return;
                }
                binding.edYnum.setText("");
                // Here the user comes from ConstantUtils, not from the `bean` field. The amount
                // goes to the server as the trimmed raw text.
                UserBean bean = ConstantUtils.getUserInfo();
                requestModel.loadLiveDashang(bean.getId(), info.getId(), num);
                break;
            case R.id.iv_share:
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                bundle.putInt("status", 1);
                MyActivityUtil.jumpActivity(LiveDetalisActivity.this, HaiBaoActivity.class, bundle);
                break;
            case R.id.land_fullscreen:
                Bundle bundles = new Bundle();
                bundles.putInt("id", info.getId());
                MyActivityUtil.jumpActivity(LiveDetalisActivity.this, LiveDetalisLandActivity.class, bundles);
                break;
        }
    }

    private void sendTextMsg(String text) {
        // Priority 1 with a null callback: a send failure is not reported back to this screen.
        V2TIMManager.getInstance().sendGroupTextMessage(text,
                groupId, 1, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both listeners stops the IM SDK from calling into this activity after it is
        // destroyed.
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppLog.e("退出群---------");
            }

            @Override
            public void onError(int code, String desc) {
                AppLog.e("退出群---------" + desc);
            }
        });
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
        }
        // Resets the flag to false, so the next visit starts with danmaku shown, whatever the user
        // last chose.
        helper.putDanmu(false);
        if (binding.danmView != null) {
            binding.danmView.release();
        }
    }

    /**
     * 初始化腾讯即时通信
     */
    private void initGroupIm() {
        //先退出群聊
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                AppLog.e("退群  成功 ");
                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppLog.e("加群 成功 ");
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                //未在群内时退群失败，仍需加群
                V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppLog.e("加群 成功 ");
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        });
        // initGroupIm runs on every live-info result. Old listeners are removed before new ones
        // are built, so repeated calls never stack duplicate listeners.
        if (listener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        }
        if (groupListener != null) {
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }
        listener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                AppLog.e("接受消息-------------------");
                addDanmaku(text);
            }
        };
        // Each new member triggers a fresh member-list query to update the viewer count.
        groupListener = new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                getPeopleCount();
                AppLog.e("新人进入-------------------");
            }
        };
        // The group listener is always registered. Only the text-message listener depends on the
        // danmaku setting.
        V2TIMManager.getInstance().addGroupListener(groupListener);
        // A stored false means danmaku is on: the listener is added and the "open" icon shown. A
        // stored true removes the listener and shows the "close" icon.
        if (!helper.getDanmu()) {
            V2TIMManager.getInstance().addSimpleMsgListener(listener);
            binding.danmStatus.setBackgroundResource(R.drawable.ic_danmu_open);
        } else {
            V2TIMManager.getInstance().removeSimpleMsgListener(listener);
            binding.danmStatus.setBackgroundResource(R.drawable.ic_danmu_close);
        }
        // Each tap flips the stored flag and adds or removes the message listener to match.
        // Messages are no longer drawn while off, but this screen's own messages are still added
        // locally.
        binding.danmStatus.setOnClickListener(v -> {
            boolean danmu = helper.getDanmu();
            if (danmu) {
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
        // Filter 0 with nextSeq 0 asks from the start of the list. The displayed count is the size
        // of the list returned by that one call.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                binding.peopleNums.setText(String.format("当前%s人正在观看", v2TIMGroupMemberInfoResult.getMemberInfoList().size()));
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void goBuy(String money) {
        // The coin balance is parsed from a string, and a non-numeric value throws
        // NumberFormatException.
        double coin = 0;
        if (bean != null) {
            coin = Double.parseDouble(bean.getCoin());
        }
        double price = Double.parseDouble(money);
        //一元可抵扣一半的压币转换为分
        int dia = (int) (price * 100) / 2;
        // yabiAmount is the smaller of the truncated balance and half the price in hundredths.
        // Example: price 9.9 with balance 300 gives 300, and with balance 1000 gives 495.
        if (coin <= dia) {
            yabiAmount =(int) coin;
        } else {
            yabiAmount = dia;
        }
        DialogUtils.showPayDialogProNew(this,
                yabiAmount, price, new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick(String paynum) {
                        //将字符串返回数据然后做截取
                        if (paynum.contains(",")) {
                            String[] split = paynum.split(",");
                            //第二个元素为选择的哪种支付方式
                            if (split[1].equals("2")) {
                                BigDecimal decimal = new BigDecimal(yabiAmount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                                double balancePrice = decimal.doubleValue();
                                activityPay(yabiAmount, 1, price - balancePrice);
                            } else {
                                BigDecimal decimal = new BigDecimal(yabiAmount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                                double balancePrice = decimal.doubleValue();
                                activityPay(yabiAmount, 2, price - balancePrice);
                            }
                        } else {
                            // Without a comma, the dialog code picks one full method. "2" is
                            // WeChat for the full price with no coin, and "3" is Alipay the same
                            // way.
                            if (paynum.equals("2")) {
                                //微信支付
                                activityPay(0, 1, price);
                            } else if (paynum.equals("1")) {
                                // "1" pays the whole price in coin as type 3 with zero cash.
                                // intValue drops any fraction left after multiplying by 100.
                                BigDecimal decimal = new BigDecimal(price);
                                BigDecimal multiply = decimal.multiply(new BigDecimal(100));
                                int fen = multiply.intValue();
                                activityPay(fen, 3, 0);
                            } else if (paynum.equals("3")) {
                                //支付宝支付
                                activityPay(0, 2, price);
                            }
                        }
                    }

                    @Override
                    public void onCancelButtonClick() {

                    }
                });

    }

    private void activityPay(int yabi, int type, double price) {
        // The user id here comes from SPUtils under "userid", not from the cached UserBean.
        String userId = SPUtils.getInstance().getString("userid");
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBOBUY), UrlParams.buildBuyLive(userId,
                info.getId(), 1, String.valueOf(yabi),
                String.valueOf(price), String.valueOf(type)), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                dismissLoading();
                AppLog.e("支付参数  " + json);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                // Code 0 means accepted. Type 3 (coin only) needs no further step. Type 1 passes
                // the "data" object as a JSON string to the WeChat SDK, and type 2 passes the
                // "data" string to Alipay.
                if (jsonObject.optInt("code") == 0) {
                    if (type == 3) {
                        startPlay();
                    } else if (type == 1) {
                        JSONObject wechat = jsonObject.optJSONObject("data");
                        String jsons = wechat.toString();
                        doWechatPay(jsons);
                    } else if (type == 2) {
                        String ali = jsonObject.optString("data");
                        doAliPay(ali);
                    }
                } else {
                    // Any other code shows the server's "msg" text, and no payment SDK is started.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void getBannder() {
        List<String> data = new ArrayList<>();
        // The observer is registered before requestModel.getBannder() below so it receives that
        // result. Image URLs are appended to `data` in banner order.
        requestModel.getDataBannder().observe(this, banners -> {
            dismissLoading();
            for (int i = 0; i < banners.size(); i++) {
                data.add(banners.get(i).getImageUrl());
            }
            ImageUrlsAdapter adapter = new ImageUrlsAdapter(data);
            binding.bannder.setAdapter(adapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            // A tapped banner opens MemberMsgActivity with that banner's id as a string under
            // "id".
            binding.bannder.setOnBannerListener((data1, p) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", banners.get(p).getId() + "");
                MyActivityUtil.jumpActivity(LiveDetalisActivity.this, MemberMsgActivity.class, bundle);
            });
        });
        requestModel.getBannder();
    }

    //支付成功
    private void startPlay() {
        // Every successful payment path (coin only, WeChat, Alipay) ends here and opens
        // HaiBaoActivity with status 1, the same screen the share button opens.
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        bundle.putInt("status", 1);
        MyActivityUtil.jumpActivity(LiveDetalisActivity.this, HaiBaoActivity.class, bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmView != null) {
            binding.danmView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestModel.loadLiveInfo(id, ConstantUtils.getUserInfo().getId());
        if (binding.danmView != null) {
            binding.danmView.resume();
        }
    }

    private void doWechatPay(String data) {
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        // Only success continues to startPlay. Cancel and error are silent and leave the buy
        // button in place.
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                startPlay();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int error_code) {

            }
        });
    }

    private void doAliPay(String data) {
        // As with WeChat, only onSuccess continues to startPlay. Dealing, error and cancel do
        // nothing.
        Alipay alipay = new Alipay(this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                startPlay();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {

            }

            @Override
            public void onCancel() {

            }
        });
        alipay.doPay();
    }

    /**
     * 初始化弹幕配置
     */
    private void initDanmaku() {
        // The context is created once and reused if initDanmaku runs again.
        if (mDanmakuContext == null) {
            mDanmakuContext = DanmakuContext.create();
        }
        //setMaximumLines设置弹幕最大行数
        maxLinesPair = new HashMap<>();
        // Right-to-left scrolling danmaku, the type addDanmaku creates, is limited to 3 lines.
        // Overlap prevention is set only for left-to-right and bottom-fixed types.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3);
        overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_LR, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);
        //设置弹幕
        mDanmakuContext.setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);//设置防弹幕重叠，null为允许重叠
        mParser = createParser();
        // The callback must be set before prepare() so that prepared() can start the view once the
        // parser is loaded.
        binding.danmView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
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
        binding.danmView.prepare(mParser, mDanmakuContext);
        binding.danmView.enableDanmakuDrawingCache(true);
    }

    private void addDanmaku(String content) {
        // The factory may return null, and then the message is dropped without error.
        BaseDanmaku danmu = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmu == null) {
            return;
        }
        danmu.text = content;
        danmu.padding = 5;
        danmu.priority = 1;  // 可能会被各种过滤器过滤并隐藏显示，所以提高等级
        danmu.isLive = true;
        // Example: 11 dp at density 3.0 gives 33.5, which truncates to 33 px.
        danmu.textSize = dip2px(this, 11);
        danmu.textColor = Color.WHITE;
        // Scheduling 1200 ms past the view's current time makes the entry appear shortly after it
        // is added.
        danmu.setTime(binding.danmView.getCurrentTime() + 1200);
        //描边颜色为黑色
        danmu.textShadowColor = Color.BLACK;
        binding.danmView.addDanmaku(danmu);
    }

    /**
     * 空弹幕解析器，弹幕只在运行时添加
     */
    private BaseDanmakuParser createParser() {

        return new BaseDanmakuParser() {

            @Override
            protected Danmakus parse() {
                // An empty Danmakus container means nothing is preloaded; every entry comes from
                // addDanmaku at runtime.
                return new Danmakus();
            }
        };
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 11 × 2.75 = 30.25,
        // plus 0.5 gives 30.75, so 30.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
