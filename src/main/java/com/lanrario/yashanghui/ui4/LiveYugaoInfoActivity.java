/*
 * Shows one upcoming live session, picked by the int extra "id", and sells its ticket. Two
 * observers on the shared request model drive the screen. One fills the cover, title, HTML
 * description, time and buy button from the live info, which is re-requested on every resume. The
 * other builds the top banner carousel. Tapping buy splits the price between the user's coins and
 * a WXPay or Alipay payment, posts the order, and on success opens HaiBaoActivity with the live
 * info and status 2.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityLiveYugaoInfoBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveYugaoInfoActivity extends BaseActivitys {

    private ActivityLiveYugaoInfoBinding binding;
    private int id;
    private UserBean bean;
    /**
     * Coins to spend on the ticket, where 100 coins offset 1 yuan. goBuy sets it before opening
     * the pay dialog, and the dialog's confirm callback reads it again.
     */
    private int yabiAmount = 0;//支付多少暗币
    /**
     * Latest live info from the observer. It is null until the first response arrives, and the buy
     * handler does nothing while it is null.
     */
    private LiveUnStartBean.LiveInfo info;

    @Override
    protected void setLayout() {
        binding = ActivityLiveYugaoInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen on, and through FLAG_SECURE blocks screenshots and display of this
        // window on insecure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Needs an extras Bundle on the intent. getInt returns 0 when the "id" key is absent.
        id = getIntent().getExtras().getInt("id");
        // The description starts collapsed to one line. The more button expands it to 500 lines
        // and hides itself, and nothing collapses it again.
        binding.liveDesc.setMaxLines(1);
        binding.more.setOnClickListener(v -> {
            binding.more.setVisibility(View.GONE);
            binding.liveDesc.setMaxLines(500);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleImg.setOnClickListener(v -> finish());
        // Each emission replaces info and redraws every field, so the reload in onResume also
        // refreshes the bought state.
        requestModel.getDataLiveInfo().observe(this,
                liveInfo -> {
                    dismissLoading();
                    info = liveInfo;
                    //            直播图片
                    GlideUtils.glideNetWorkPic(liveInfo.getPhoto(),
                            binding.txVideo);
                    //            直播标题
                    binding.liveName.setText(info.getName());
                    //            直播介绍
                    binding.liveDesc.setText(Html.fromHtml(ConstantUtils.getReplaceImg(liveInfo.getContent())));
                    // The time row is written when at least one of start and end is non-empty;
                    // otherwise the layout's own text stays.
                    if (!TextUtils.isEmpty(liveInfo.getStartTime()) || !TextUtils.isEmpty(liveInfo.getEndTime())) {
                        binding.liveTime.setText(ConstantUtils.formartTime(liveInfo.getStartTime())
                                + " " + ConstantUtils.formartTime(liveInfo.getEndTime()));
                    }

                    binding.btnBuy.setText(liveInfo.getMoney() + "元购票");
                    // Any non-zero isBuy counts as already bought. INVISIBLE hides the button but
                    // keeps its space in the layout.
                    if (liveInfo.getIsBuy() != 0) {
                        binding.btnBuy.setVisibility(View.INVISIBLE);
                    }
                });
        // Read once here, so goBuy uses the coin balance from when this screen was created.
        bean = Constant.getUserInfo();
        // Both observers call dismissLoading, so the first response of either kind hides this
        // loader.
        showLoading();
        getBannder();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from payment or poster screens, so info and
        // the buy button show the latest purchase state.
        requestModel.loadLiveInfo(id, ConstantUtils.getUserInfo().getId());
    }

    @Override
    protected void setUpView() {
        // Sends the current info to HaiBaoActivity with status 2, the same bundle that successful
        // payments send.
        binding.ivShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            bundle.putInt("status", 2);
            MyActivityUtil.jumpActivity(this, HaiBaoActivity.class, bundle);
        });
        binding.btnBuy.setOnClickListener(v -> {
            if (info == null) {
                return;
            }
            String money = info.getMoney();
            goBuy(money);
        });
    }

    /**
     * 获取bannder
     */
    private void getBannder() {
        // Created once per call and captured by the observer, so every banner emission appends to
        // this same list.
        List<String> mImgList = new ArrayList<>();
        requestModel.getDataBannder().observe(this, bannderBeanList -> {
            dismissLoading();
            for (int i = 0; i < bannderBeanList.size(); i++) {
                mImgList.add(bannderBeanList.get(i).getImageUrl());
            }
            ImageUrlsAdapter adapter = new ImageUrlsAdapter(mImgList);
            binding.hdtp.setAdapter(adapter);
            binding.hdtp.setIndicator(new CircleIndicator(LiveYugaoInfoActivity.this));
            binding.hdtp.start();
            //轮播图点击事件
            binding.hdtp.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Bundle bundle = new Bundle();
                    // The click position indexes the emitted bean list, and that bean's id is
                    // passed to MemberMsgActivity as a String.
                    bundle.putString("id", bannderBeanList.get(position).getId() + "");
                    MyActivityUtil.jumpActivity(LiveYugaoInfoActivity.this, MemberMsgActivity.class, bundle);
                }
            });
        });
        // Starts the banner request; its result reaches the observer registered above.
        requestModel.getBannder();
    }

    /**
     * Works out how many coins may be spent, capped at half the price, then opens the pay dialog.
     * The confirm callback maps the choice to activityPay's type: 1 is WXPay, 2 is Alipay and 3 is
     * coins only.
     */
    private void goBuy(String money) {
        // Without a user bean the balance defaults to 100 coins. Otherwise getCoin must parse as a
        // number, or parseDouble throws.
        double yab = 100;//用户所持有的暗币
        if (bean != null) {
            yab = Double.parseDouble(bean.getCoin());
        }
        double coin = Double.parseDouble(money);
        // Half the price in coins, truncated. For money "10.00", the price is 1000 coins and half
        // is 500. A balance of 300 spends 300; a balance of 800 spends 500.
        double discountCoin = (int) (coin * 100) / 2;//打5折后可抵
        if (yab <= discountCoin) {//暗币可抵的钱 小于可抵总钱数的50%
            yabiAmount = (int) yab;
        } else {
            yabiAmount = (int) discountCoin;
        }
        DialogUtils.showPayDialogProNew(LiveYugaoInfoActivity.this,
                yabiAmount,
                coin,
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick(String payWay) {
                        // A comma means coins plus a second method. The part after the comma picks
                        // the method: "2" is WXPay and any other value is Alipay.
                        if (payWay.contains(",")) {//使用暗币支付
                            String paywayType = payWay.split(",")[1];
                            if (paywayType.equals("2")) {//微信支付
                                // Converts the spent coins back to yuan with two decimals. For
                                // example, 300 coins gives 3.00, so a 10.00 ticket sends 7.0 as
                                // the cash amount.
                                double sub = new BigDecimal(yabiAmount).divide(
                                        new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
                                        .doubleValue();

                                activityPay(yabiAmount, 1, coin - sub);
                            } else {//支付宝支付
                                double sub = new BigDecimal(yabiAmount).divide(
                                        new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
                                        .doubleValue();
                                activityPay(yabiAmount, 2, coin - sub);
                            }
                        } else {
                            // Single-method choices: "2" (WXPay) and "3" (Alipay) charge the full
                            // price, and "1" pays entirely in coins. Any other value does nothing.
                            if (payWay.equals("2")) {//微信支付
                                activityPay(0, 1, coin);
                            } else if (payWay.equals("1")) {//暗币支付
                                // The whole price in coins: 10.00 yuan becomes 1000, sent with
                                // type 3 and money 0. intValue drops any fraction of a coin.
                                int yue =
                                        BigDecimal.valueOf(coin)
                                                .multiply(new BigDecimal(100))
                                                .intValue();
                                activityPay(yue, 3, 0);
                            } else if (payWay.equals("3")) {//支付宝支付
                                activityPay(0, 2, coin);
                            }
                        }
                    }

                    @Override
                    public void onCancelButtonClick() {
                    }
                });
    }

    /**
     * 购买直播
     */
    private void activityPay(int yue, int type, double money) {
        // The user id comes from SPUtils under "userid", not from the bean read in initView.
        String userId = SPUtils.getInstance().getString("userid");
        showLoading();
        // Posts the user id, live id, a fixed 1, the coin amount, the cash amount and the pay
        // type. info must be non-null here, which the buy click guards.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBOBUY),
                UrlParams.buildBuyLive(userId, info.getId(), 1, String.valueOf(yue),
                        String.valueOf(money), String.valueOf(type)),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String doString) {
                        dismissLoading();
                        AppLog.e("支付参数  " + doString);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(doString);
                        // Code 0 means success, and the type decides what to do with data. Any
                        // other code shows the server's msg.
                        if (jsonObject.optInt("code") == 0) {

                            // A coin-only order needs no payment SDK step, so the poster screen
                            // opens as soon as the server answers.
                            if (type == 3) {//暗币支付
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("info", info);
                                bundle.putInt("status", 2);
                                MyActivityUtil.jumpActivity(LiveYugaoInfoActivity.this, HaiBaoActivity.class, bundle);
                            } else if (type == 1) {//微信支付
                                // For WXPay, the data object is serialized back to a string and
                                // handed to the SDK.
                                JSONObject obj = jsonObject.optJSONObject("data");
                                doWechatPay(obj.toString());
                            } else if (type == 2) {//支付宝支付
                                // For Alipay, data is read as a plain string and used as the
                                // order.
                                doAliPay(jsonObject.optString("data"));
                            }
                        } else {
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

    /**
     * Initialises the WXPay SDK with this activity before each payment, then passes it the
     * server's parameter JSON.
     */
    private void doWechatPay(String pay) {
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        // Only success navigates. Errors and cancellation leave the user on this screen with no
        // message.
        WXPay.getInstance().doPay(pay, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                bundle.putInt("status", 2);
                MyActivityUtil.jumpActivity(LiveYugaoInfoActivity.this, HaiBaoActivity.class, bundle);
            }

            @Override
            public void onError(int error_code) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the Alipay request from the order string. The callback mirrors doWechatPay and opens
     * the poster only on success; dealing, error and cancel do nothing.
     */
    private void doAliPay(String pay) {
        Alipay alipay = new Alipay(this, pay, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                bundle.putInt("status", 2);
                MyActivityUtil.jumpActivity(LiveYugaoInfoActivity.this, HaiBaoActivity.class, bundle);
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
}
