/*
 * Shows the detail page for one contest activity. It loads the activity record and its list of
 * entries from the server, then fills in the header image, the text and a countdown. The user can
 * enter the contest by paying, or trade coins for tickets. initNetData runs on every onResume:
 * getActivityInfo_2 stores mBean and refreshes the views, and getActivityInList fills the entries
 * list. To enter, getPersonalMsg fetches the coin balance, showPayDialog picks how to pay, and
 * activityPay posts the order; a successful payment reloads the page and opens PublishActivity
 * through toNext. The pull-down and scroll listeners share mOffset and mScrollY so both move the
 * header views the same way.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ActivityKindAdapter;
import com.lanrario.yashanghui.adapter.ImageAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.DataBean;
import com.lanrario.yashanghui.bean.HuoDongBean;
import com.lanrario.yashanghui.bean.HuoDongKindBean;
import com.lanrario.yashanghui.databinding.ActivityActivitBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.StatusBarUtil;
import com.lanrario.yashanghui.utils.ViewClick;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ActivitActivity extends BaseActivity {
    /**
     * Activity record parsed from the latest ACTIVITYINFO reply; it stays null until the first
     * successful reply, so code reached from clicks must check it first.
     */
    private HuoDongBean mBean;
    /**
     * Activity id taken from the intent extra "id", 0 when the extra is absent; it is sent with
     * the info, entry list, payment and publish requests.
     */
    private int id;
    /**
     * Half of the pull-down header offset; each header view is translated by mOffset minus
     * mScrollY.
     */
    private int mOffset = 0;
    /**
     * Scroll distance clamped to 0..triggerHeight by the scroll listener and read by the pull-down
     * listener.
     */
    private int mScrollY = 0;
    ActivityActivitBinding mBinding;
    /**
     * Read once in initView and used by convertTicket; getPersonalMsg, activityPay and
     * getActivityInfo_2 read SPUtils again on every call.
     */
    private String userId;

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected void initNetData() {
        getActivityInfo_2();
        getActivityInList();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume shows the new pay state when the user comes back from a
        // payment app or from the publish page.
        super.onResume();
        initNetData();
    }

    /**
     * Turns the four stage times into milliseconds and compares them with now. Outside the whole
     * contest the countdown bar is hidden. In the preliminary window the countdown runs to the end
     * of the first stage and index becomes 0. In the second-stage window it runs to endtwo.
     * Example: start 10:00, first end 12:00, now 11:00 gives a one-hour preliminary countdown with
     * index 0.
     */
    private void updateTimeView() {
        String firstStartTime = mBean.getFirstStartTime();
        String firstEndTime = mBean.getFirstEndTime();
        String complexStartTime = mBean.getComplexStartTime();
        String complexEndTime = mBean.getComplexEndTime();
        //第一赛开始时间 和 结束时间 , 第二赛开始时间和结束时间
        long startTime = 0;
        // Each time keeps its 0 default if parsing throws before it is assigned.
        long firstStart = 0;
        long startTwo = 0;
        long endtwo = 0;
        try {
            startTime = TimeUtils.string2Millis(firstStartTime);
            firstStart = TimeUtils.string2Millis(firstEndTime);
            startTwo = TimeUtils.string2Millis(complexStartTime);
            endtwo = TimeUtils.string2Millis(complexEndTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long now = TimeUtils.getNowMills();
        //判断当前时间是否在比赛时期
        if (now < startTime || now > endtwo) {
            mBinding.lltimemetion.setVisibility(View.GONE);
        }
        // All comparisons are strict, so a now exactly equal to a boundary falls into neither
        // countdown branch.
        if (now < firstStart && startTime < now) {
            mBinding.daojishimention.setText("活动预赛倒计时");
            // index 0 is the only value that lets the chanshai button start an entry.
            index = 0;
            mBinding.countdownView.setTag(this);
            mBinding.chanshai.setBackgroundResource(R.drawable.bg_16_354f46);
            mBinding.countdownView.start(firstStart - now);
        }
        // This branch sets the text and the countdown but leaves index as it was.
        if (now > startTwo && now < endtwo) {
            mBinding.daojishimention.setText("活动复赛倒计时");
            mBinding.countdownView.setTag(this);
            mBinding.countdownView.start(endtwo - now);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initClick() {
        // Shows the loading view, then fetches the balance for the ticket dialog; getPersonalMsg's
        // callbacks dismiss the loading view.
        mBinding.piao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                getPersonalMsg(1);
            }
        });
        mBinding.chanshai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean == null) {
                    return;
                }
                int pay = mBean.getPay();
                // index is 0 only after a load that found now inside the preliminary window;
                // otherwise the user only gets a toast.
                if (index == 0) {
                    if (pay == 1) {
                        //已经参赛 ,可以直接去发布
                        toNext();
                    } else {
                        getPersonalMsg(0);
                    }
                } else {
                    ToastUtils.showShort("无法参赛");
                }
            }
        });
    }

    /**
     * Posts a user-info request and reads "coin" from data, which is 0 when the field is missing.
     * type 1 opens the ticket dialog with a price of 100. Any other type opens the pay dialog with
     * the activity price, so mBean must already be loaded. The loading view is dismissed on
     * success and on failure.
     */
    private void getPersonalMsg(int type) {
        String s = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(s), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                if (object.optInt("code") == 0) {
                    JSONObject data = object.optJSONObject("data");
                    if (data != null) {
                        int coin = data.optInt("coin");
                        if (type == 1) {
                            showPiao(coin, 100);
                        } else {
                            // The only other caller, the chanshai handler, has already checked
                            // that mBean is not null.
                            showPayDialog(coin, mBean.getPrice());
                        }
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    /**
     * The dialog returns the chosen ticket count as text. ViewClick.isClickDelay drops repeated
     * confirms, so quick double taps send one exchange.
     */
    private void showPiao(int coin, double price) {
        DialogUtils.showPiaoDialog(coin, price, this, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String result) {
                int i = Integer.valueOf(result);
                if (!ViewClick.isClickDelay()) {
                    convertTicket(i);
                }
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    private void convertTicket(int count) {
        // Sends the count with the userId cached in initView; the reply only produces a toast and
        // does not reload the page.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CONVERTTICKET), UrlParams.convertTicket(String.valueOf(count), userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                if (object.optInt("code") == 0) {
                    ToastUtils.showShort("兑换票成功");
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    /**
     * Maps the dialog result to an activityPay call. A result with a comma combines coins with
     * another method: the second part "2" means WeChat (paytype 1), anything else means Alipay
     * (paytype 2). In that case the whole balance is spent at 100 coins per currency unit.
     * Example: coin 350 and price 10.0 give yabi 3.50, so activityPay(350, 1, 6.5) is called. A
     * result without a comma is "2" for WeChat, "1" for coins only, or "3" for Alipay, each paying
     * the full price.
     */
    private void showPayDialog(int coin, double price) {
        DialogUtils.showPayDialogPro(this, coin, price, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String result) {
                if (result.contains(",")) {
                    String[] split = result.split(",");
                    String s = split[1];
                    if (s.equals("2")) {
                        BigDecimal bg = new BigDecimal(coin);
                        // Rounds half up to two decimals, so 351 coins become 3.51.
                        double yabi = bg.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        double money = price - yabi;
                        activityPay(coin, 1, money);
                    } else {
                        BigDecimal bg = new BigDecimal(coin);
                        double yabi = bg.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        double money = price - yabi;
                        activityPay(coin, 2, money);
                    }
                } else {
                    if (result.equals("2")) {
                        //微信支付
                        activityPay(0, 1, price);
                    } else if (result.equals("1")) {
                        //金币支付
                        BigDecimal bg = BigDecimal.valueOf(price);
                        // intValue drops any fraction, so a price of 12.345 becomes 1234.5 and
                        // then 1234 coins. The call passes money 0 with paytype 3.
                        int coinPrice = bg.multiply(new BigDecimal(100)).intValue();
                        activityPay(coinPrice, 3, 0);
                    } else if (result.equals("3")) {
                        //阿里
                        activityPay(0, 2, price);
                    }
                }
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    /**
     * Posts the user, activity id, coin count, the money as Java's double text (for example "6.5")
     * and paytype. On code 0 a coin-only payment is already complete. WeChat gets the data object
     * as JSON text, and Alipay gets data as an order string. The loading view is dismissed before
     * the reply is parsed.
     */
    private void activityPay(int coin, int paytype, double money) {
        String userid = SPUtils.getInstance().getString("userid");
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYPAY), UrlParams.activityPay(userid,
                String.valueOf(id), String.valueOf(coin), String.valueOf(money), String.valueOf(paytype)), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                dismissLoading();
                AppLog.e("参赛活动 " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                if (object.optInt("code") == 0) {
                    //微信 1 , 支付宝 2, 象牙币3
                    if (paytype == 3) {
                        //金币支付
                        initNetData();
                        // Reloads first so mBean shows the new pay state, then opens the publish
                        // page.
                        toNext();
                    } else if (paytype == 1) {
                        //微信支付
                        JSONObject dataJsonObject = object.optJSONObject("data");
                        // WXPay takes the prepay parameters as JSON text built from the data
                        // object.
                        doWechatPay(dataJsonObject.toString());
                    } else if (paytype == 2) {
                        //支付宝支付
                        doAliPay(object.optString("data"));
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    /**
     * Opens PublishActivity with position 4, the activity type as text, and this activity's id. It
     * reads mBean, so it must only run after a successful info load.
     */
    private void toNext() {
        //直接去发布
        Bundle bundle = new Bundle();
        bundle.putInt("position", 4);
        bundle.putString("kind", mBean.getType() + "");
        bundle.putString("activityId", String.valueOf(id));
        ActivityUtils.startActivity(bundle, PublishActivity.class);
    }

    private void doWechatPay(String data) {
        // WXPay is initialised with this activity before each payment, and doPay runs right after
        // it.
        WXPay.init(ActivitActivity.this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "微信支付成功");
                initNetData();
                toNext();
            }

            // Only codes 1 to 3 show a message; any other error code is ignored without feedback.
            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "未安装微信或微信版本过低");
                        break;
                    case 2:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "参数错误");
                        break;
                    case 3:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付取消");
            }
        });
    }

    private void doAliPay(String data) {
        // The Alipay object is built with the order string and its callback, then doPay starts the
        // payment. A success reloads the page and opens the publish page, just as the WeChat path
        // does.
        new Alipay(ActivitActivity.this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付宝支付成功");
                initNetData();
                toNext();
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付结果解析错误");
                        break;
                    case 2:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付码支付失败");
                        break;
                    case 3:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "网络连接错误");
                        break;
                    default:
                        com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                com.luck.picture.lib.tools.ToastUtils.s(ActivitActivity.this, "支付取消");
            }
        }).doPay();
    }

    @Override
    protected void initPreData() {
        // Runs before any request is sent, so id is set before initNetData uses it.
        Intent that = getIntent();
        if (that != null) {
            Bundle extras = that.getExtras();
            if (extras != null) {
                id = extras.getInt("id");
            }
        }
    }

    @Override
    protected void initView() {
        // initXiaoGuo sets up the header and scroll effects. initRcv creates the adapter that
        // getActivityInList's callback writes into.
        userId = SPUtils.getInstance().getString("userid");
        initXiaoGuo();
        initRcv();

    }

    private void updateMidView() {
        // Fills the title and description from mBean; callers run it only after mBean is parsed.
        mBinding.titleDetail.setText(mBean.getName());
        mBinding.contentdes.setText(mBean.getContent());
    }

    /**
     * Always shows the cover image header, whatever type is passed in.
     */
    private void updateTopView(int position) {
        initWz();
    }

    /**
     * Loads mBean's url into the video player and its cover into the player's poster image.
     */
    private void initSp() {
        if (mBean != null) {
            mBinding.hdsp.setVisibility(View.VISIBLE);
            String url = mBean.getUrl();
            mBinding.hdsp.setUp(url, "");
            Glide.with(this).load(mBean.getCover()).into(mBinding.hdsp.posterImageView);
        }

    }

    /**
     * Treats mBean's url as a comma-separated list of image urls and shows them in an auto-looping
     * banner. An empty url leaves the banner with no images.
     */
    private void initTp() {
        mBinding.hdtp.setVisibility(View.VISIBLE);
        if (mBean != null) {
            String url = mBean.getUrl();
            ArrayList<DataBean> dataBeans = new ArrayList<>();
            ImageAdapter bannerImageAdapter = new ImageAdapter(dataBeans);
            if (!StringUtils.isEmpty(url)) {
                String[] split = url.split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        dataBeans.add(new DataBean(split[i]));
                    }
                    bannerImageAdapter.notifyDataSetChanged();
                }
            }
            mBinding.hdtp.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
            bannerImageAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            });
            mBinding.hdtp.isAutoLoop(true);
            mBinding.hdtp.setUserInputEnabled(true);
            mBinding.hdtp.start();
        }

    }

    /**
     * Shows the cover image view; the image is loaded only when mBean is present.
     */
    private void initWz() {
        mBinding.hdwz.setVisibility(View.VISIBLE);
        if (mBean != null) {
            GlideUtils.glideNetWorkPic(mBean.getCover(), mBinding.hdwz);
        }
    }

    private ActivityKindAdapter basicShowActivityAdapter;

    private void initRcv() {
        // The item click reads the entry at the clicked position and opens ActivitDetailActivity
        // with that entry's id. The local id there hides the activity id field.
        basicShowActivityAdapter = new ActivityKindAdapter(this, R.layout.item_basicshow_ac);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(basicShowActivityAdapter);
        basicShowActivityAdapter.setOnItemClickListener(((adapter, view, position) -> {
            List data = adapter.getData();
            if (data != null) {
                HuoDongKindBean huoDongKindBean = (HuoDongKindBean) data.get(position);
                if (huoDongKindBean != null) {
                    int id = huoDongKindBean.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    ActivityUtils.startActivity(bundle, ActivitDetailActivity.class);
                }
            }
        }));
    }

    /**
     * -1 until updateTimeView finds the preliminary window and sets it to 0.
     */
    private int index = -1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding is inflated here and set as the content view; every other method reaches the
        // views through mBinding, so this must run first.
        mBinding = ActivityActivitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Sets up the back button, the immersive status bar and the header effects. Refresh and
     * load-more close after fixed delays of 1 and 2 seconds without sending any request.
     */
    private void initXiaoGuo() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, mBinding.toolbar);
        StatusBarUtil.setMargin(this, findViewById(R.id.header));

        mBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Halving gives a parallax effect: a 200 px pull moves the header views by 100 px,
                // and the toolbar fades out fully once percent reaches 1.
                mOffset = offset / 2;
                mBinding.hdwz.setTranslationY(mOffset - mScrollY);
                mBinding.hdsp.setTranslationY(mOffset - mScrollY);
                mBinding.hdtp.setTranslationY(mOffset - mScrollY);
                mBinding.toolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });
        //noinspection ConstantConditions
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Removes the alpha byte from the primary color so a computed alpha can be ORed in.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;
            private int lastScrollY = 0;
            // The toolbar fades in over 250 dp of scrolling.
            private int triggerHeight = SmartUtil.dp2px(250);

            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only while the previous scroll position was below the trigger
                // height; further scrolling past it changes nothing. Example: if triggerHeight is
                // 750 px and scrollY is 375, the bar alpha is 0.5 and the toolbar alpha byte is
                // 127.
                if (lastScrollY < triggerHeight) {
                    scrollY = Math.min(triggerHeight, scrollY);
                    mScrollY = scrollY > triggerHeight ? triggerHeight : scrollY;
                    mBinding.buttonBarLayout.setAlpha(1f * mScrollY / triggerHeight);
                    mBinding.toolbar.setBackgroundColor(((255 * mScrollY / triggerHeight) << 24) | color);
                    mBinding.hdwz.setTranslationY(mOffset - mScrollY);
                    mBinding.hdsp.setTranslationY(mOffset - mScrollY);
                    mBinding.hdtp.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });
        // The page starts with a hidden button bar and a fully transparent toolbar, matching a
        // scroll position of 0.
        mBinding.buttonBarLayout.setAlpha(0);
        mBinding.toolbar.setBackgroundColor(0);

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Posts the activity id and user id. On code 0 it replaces mBean, then refreshes the header,
     * the text and the countdown. updateTimeView must come after mBean is set because it reads the
     * stage times from it.
     */
    private void getActivityInfo_2() {
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYINFO), UrlParams.getActivityInfo(String.valueOf(id), userid), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                // Logs the raw reply through AppLog.
                AppLog.e("首页 进入 活动详情 " + response);
                if (object.optInt("code") == 0) {
                    JSONObject data = object.optJSONObject("data");
                    if (data != null) {
                        mBean = JsonUtils.parse(data.toString(), HuoDongBean.class);
                        updateTopView(mBean.getType());
                        updateMidView();
                        updateTimeView();
                    }
                } else {
                    ToastUtils.showShort(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    /**
     * Sends the activity id with two empty arguments and reads data.rows into a list of
     * HuoDongKindBean. The whole adapter list is replaced on each load, so repeated resumes do not
     * stack entries.
     */
    private void getActivityInList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYINLIST),
                UrlParams.activityInList(String.valueOf(id), "", ""), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject object = JsonUtils.pareJsonObject(response);
                        if (object.optInt("code") == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                List huoDongKindBeans = JsonUtils.parseList(data.optJSONArray("rows").toString(), HuoDongKindBean.class);
                                basicShowActivityAdapter.setList(huoDongKindBeans);
                            }
                        } else {
                            ToastUtils.showShort(object.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }
}
