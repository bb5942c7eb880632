/*
 * Shows the membership grades as a horizontal card carousel and, below it, a two-column grid of
 * the rights for the grade in focus, then takes the user through paying for that grade. gradeList
 * fills the parallel lists mList, mIds and prices from the server, and each time scrolling stops,
 * currentItem is reset and gradeRightsList reloads the grid. Pressing the open button checks the
 * agreement box and the identity match, then fetches the fresh coin balance and opens a pay
 * dialog. The dialog's choice picks the amounts and the pay mode for demandPay, which either
 * finishes with a balance payment or hands the server's reply to the WeChat or Alipay SDK.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.CardAAdapter;
import com.lanrario.yashanghui.adapter.TextAndPicAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.TxtAndPicBean;
import com.lanrario.yashanghui.databinding.ActivityMemberdetailBinding;
import com.lanrario.yashanghui.dialog.DialogPayNew;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.QQApiUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.WeChatApiUtil;
import com.lanrario.yashanghui.view.CardScaleHelper;
import com.lanrario.yashanghui.view.DialogShowBuyVip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

//我的 -- 会员
public class MemberDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding created in initViews; every other view access goes through it, so it must be
     * set before initView or initClick run.
     */
    ActivityMemberdetailBinding mBinding;
    /**
     * Account kind read from SPUtils; onClick treats "1" and "2" as a personal account and any
     * other value as an enterprise one.
     */
    private String type;

    private CardScaleHelper mCardScaleHelper = null;
    private TextAndPicAdapter textAdapter;
    /**
     * Carousel position of the grade in focus, used as the index into mList, mIds and prices and
     * in the share link.
     */
    private int currentItem =0;
    /**
     * prices, mIds and mList are parallel: entry i of each describes the same grade card, and
     * prices stays null until a grade list with a positive total arrives, which onClick uses as
     * its "no price yet" case.
     */
    private ArrayList<String> prices;//对应ids集合的价格
    private ArrayList<String> mIds;//每个会员特权对应ids集合
    private ArrayList<String> mList;// 会员等级
    private CardAAdapter cardAAdapter;

    /**
     * Mirrors the agreement checkbox; opening a membership is refused while it is false.
     */
    private boolean vipPtotocol;

    @Override
    protected void initNetData() {
        // Read once here, so a change of account kind made elsewhere is only seen on the next load
        // of this screen.
        type = SPUtils.getInstance().getString("user_kind");
        gradeList();
    }

    /**
     * 获取滑动界面显示数据
     */
    private void gradeList() {
        // Loads all grades once and, on success, selects the first grade's rights; a failed
        // request only shows a toast and leaves the lists empty.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GRADELIST),
                UrlParams.buildNUll(), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("---会员等级 "+result);
                        // Only code 0 is treated as success; any other code shows the server's msg
                        // text.
                        if(jsonObject.optInt("code") == 0){
                            JSONObject obj = jsonObject.optJSONObject("data");
                            if(obj != null){
                                List<TxtAndPicBean> listData = new ArrayList<>();
                                int total = obj.optInt("total");
                                // With a total of 0 the lists keep their previous state and no
                                // rights request is sent.
                                if(total > 0){
                                    mIds = new ArrayList<>();
                                    prices = new ArrayList<>();
                                    JSONArray array = obj.optJSONArray("rows");
                                    if(array != null){
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject last = array.optJSONObject(i);
                                            if(last != null){
                                                String name = last.optString("type");
                                                String id = last.optString("id");
                                                String yearPrice = last.optString("yearPrice");//年费
                                                listData.add(new TxtAndPicBean(name,id));
                                                // mList is the same list object handed to
                                                // CardAAdapter in initHy, so adding to it and
                                                // notifying the adapter is what puts the cards on
                                                // screen.
                                                mList.add(name);
                                                mIds.add(id);
                                                // A missing or blank yearPrice is stored as "0", so
                                                // onClick's Double.valueOf always has a number to
                                                // parse.
                                                if (StringUtils.isEmpty(TxtSetUtils.testTxt(yearPrice))){
                                                    yearPrice = "0";
                                                }
                                                // All three lists get one entry per readable row,
                                                // and rows that are not objects are skipped in all
                                                // of them together, which keeps their indices
                                                // aligned with the carousel positions.
                                                prices.add(yearPrice);
                                            }
                                        }
                                        //更新轮播图
                                        cardAAdapter.notifyDataSetChanged();
                                        //更新recyview 加载默认一个会员
                                        gradeRightsList(0);
                                    }
                                }
                            }
                        }else{
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }

    /**
     * 根据会员等级显示权益列表
     */
    private void gradeRightsList(int cont){
        // findLastCompletelyVisibleItemPosition returns -1 when no card is fully visible, and this
        // guard turns that case into a no-op instead of a bad index into mIds.
        if (cont < 0){
            return;
        }
        // Asks for the rights of the grade whose id sits at index cont in mIds, so mIds must
        // already be filled by gradeList.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GRADERIGHTSLIST),
                UrlParams.gradeRightsList(mIds.get(cont)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("---滑动 "+result);
                        if(jsonObject.optInt("code") == 0){
                            JSONArray array = jsonObject.optJSONArray("data");
                            if(array != null){
                                List<TxtAndPicBean> listData = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject last = array.optJSONObject(i);
                                    if(last != null){
                                        String rightsName = last.optString("rightsName");
                                        String rightsPhoto = last.optString("rightsPhoto");
                                        listData.add(new TxtAndPicBean(rightsName,rightsPhoto));
                                    }
                                }
                                // Replaces the whole grid; if the data array is missing, the grid
                                // keeps showing the previous grade's rights.
                                textAdapter.setList(listData);
                            }
                        }else{
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initClick() {
        // Only the open button is wired here; the pay-for-me button and the agreement link are
        // wired in initView.
        mBinding.kthy.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initHy();
        initRcv();
        mBinding.vipdf.setOnClickListener(this);

        // The checkbox state is copied into vipPtotocol on every change rather than read when the
        // button is pressed.
        mBinding.check.setOnCheckedChangeListener((compoundButton, b) -> vipPtotocol = b);
        //会员开通协议
        mBinding.tvProtocol.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","会员协议");
            MyActivityUtil.jumpActivity(getActivity(), WebViewActivity.class,bundle);
        });
    }

    private void initRcv() {
        textAdapter = new TextAndPicAdapter(MemberDetailActivity.this, R.layout.item_txtandpic_sx);
        // Two columns, so the rights appear in pairs, e.g. five rights take three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
    }

    private void initHy() {
        // Created before the adapter so both share one list; replacing mList later would leave the
        // carousel showing the old list.
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        cardAAdapter = new CardAAdapter(mList);
        mBinding.recyclerView.setAdapter(cardAAdapter);

        // Starts the helper at position 0 to match the rights loaded first by gradeRightsList(0).
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the rights reload once per
                // finished swipe rather than on every scroll frame.
                if(newState == 0){
                    // The last fully visible card counts as the selected one; with three cards and
                    // the second centred and alone fully visible, currentItem becomes 1.
                    int i = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    currentItem = i;
                    gradeRightsList(currentItem);
                    updateBottom(currentItem);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    //显示底部开通按钮
    private void updateBottom(int position) {
        // The position is not used; any settled scroll simply makes the open button visible.
        mBinding.kthy.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMemberdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_hyxq;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.kthy://开通会员
                // The checks run in order: agreement, logged-in user info, price list loaded, then
                // the grade type against the account kind.
                if (!vipPtotocol){
                    ToastUtils.showShort("请先阅读并勾选协议");
                    return;
                }
                if (getUserInfo() == null) {
                    return;
                }
                String balance = getUserInfo().getCoin();
                if (StringUtils.isEmpty(TxtSetUtils.testTxt(balance))){
                    balance = "0";
                }
                // A grade card matches only when its name contains the word for its account kind,
                // e.g. a personal account may only pick a card whose name contains "个人".
                if (prices != null){
                    AppLog.e("当前身份 "+type +"-- "+mList.get(currentItem));
                    if (type.equals("1") ||type.equals("2")){//当前身份是个人
                        if (!mList.get(currentItem).contains("个人")){//不包含个人
                            ToastUtils.showShort("当前身份与会员类型不匹配");
                            return;
                        }
                    }else {
                        if (!mList.get(currentItem).contains("企业")){
                            ToastUtils.showShort("当前身份与会员类型不匹配");
                            return;
                        }
                    }
                    // The loading indicator stays up until getPersonalMsgPro's request finishes,
                    // on success or failure.
                    showLoading();//获取个人账户雅币余额
                    // The price is parsed from the stored string; the balance read above is not
                    // passed on, because the fresh balance comes from the user info request.
                    getPersonalMsgPro(Double.valueOf(prices.get(currentItem)));
                }else{
                    dismissLoading();
                    ToastUtils.showShort("暂未获取价格信息");
                }
                break;
            case R.id.vipdf://他人代付
                ToastUtils.showShort("他人代付 ");
                break;
        }
    }

    //获取个人消息--（获取)
    private void getPersonalMsgPro(double gradePrice) {
        // The user id is read from SPUtils rather than from getUserInfo, and the reply's coin
        // field becomes the balance shown in the dialog.
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO),
                UrlParams.userInfo(String.valueOf(userId), ""), new ResultListener() {

                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject dataJson = jsonObject.optJSONObject("data");
                            if (dataJson != null) {
                                // optInt gives 0 when coin is missing, so the dialog then offers
                                // no coin balance.
                                int coin = dataJson.optInt("coin");//雅币余额
                                showPayDialog(coin, gradePrice);//余额，价格，
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        // Runs for both success and error codes, so the spinner never outlives
                        // this request.
                        dismissLoading();

                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }

    //选择支付方式弹窗
    private void showPayDialog(int yabi,double price) {
        DialogPayNew payNew = new DialogPayNew(MemberDetailActivity.this);
        // The dialog must be shown before setData and the listener are set, since it is already on
        // screen when they are applied.
        payNew.setPayOnter(true);
        new XPopup.Builder(MemberDetailActivity.this).asCustom(payNew).show();
        payNew.setData(yabi, price);
        payNew.setOnPayListener(new DialogPayNew.OnPayListener() {
            @Override
            public void confirm(String type) {
                // The dialog returns "1" for coins, "2" for WeChat and "3" for Alipay; a combined
                // choice comes as a comma-separated pair whose second part picks the third-party
                // channel.
                if (type.contains(",")) {//需要雅币和第三方
                    if (type.split(",")[1].equals("2")) {//雅币和微信
                        //算出雅币的钱
                        BigDecimal bigDecimal = new BigDecimal(yabi);
                        BigDecimal yabbi = new BigDecimal(100);
                        // The coin balance is spent in full at 100 coins per unit, rounded half up
                        // to two decimals, and the rest goes to the third party: 250 coins on a
                        // 9.90 grade give 2.50 and 7.40; as a double the rest can carry a small
                        // binary fraction.
                        double numY = bigDecimal.divide(yabbi, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        //还需要的钱
                        double realM = price - numY;
                        demandPay(yabi,1,realM);//请求接口

                    } else {//雅币和支付宝
                        //算出雅币的钱
                        BigDecimal bigDecimal = new BigDecimal(yabi);
                        BigDecimal yabbi = new BigDecimal(100);
                        double numY = bigDecimal.divide(yabbi, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        //还需要的钱
                        double realM = price - numY;

                        demandPay(yabi,2,realM);//请求接口

                    }
                } else {//单雅币 单微信 单支付宝
                    if (type.equals("2")) {//单微信
                        // A pure third-party payment sends 0 coins and the full price as the
                        // amount due.
                        demandPay(0,1,price);//请求接口
                    } else if (type.equals("1")) {//单雅币支付
                        BigDecimal bigDecimal = BigDecimal.valueOf(price);
                        // Price becomes whole coins by multiplying by 100 and cutting the
                        // fraction, e.g. 9.90 becomes 990, and the third-party amount is 0.
                        int yabiM = bigDecimal.multiply(new BigDecimal(100)).intValue();
                        demandPay(yabiM,3,0);//请求接口
                    } else if (type.equals("3")) {//单支付宝
                        demandPay(0,2,price);//请求接口
                    }
                }
            }

            @Override
            public void payOther(String type) {
                DialogUtils.showShareDialog(MemberDetailActivity.this,false, new DialogUtils.OnClickSureListener() {
                    @Override
                    public void sure(String type) {
                        switch (type){
                            case "1"://微信朋友圈
                                // Sends a pay-for-me link that names the current user's id and a
                                // gradeId of carousel position plus one, not the id stored in
                                // mIds.
                                WeChatApiUtil.shareWxUrl("找订单、找客户、找投资人、找导师、找顾问、找团队、找合作伙伴，快进资源对接平台【青禾联盟】，商机无限，助你成功","青禾联盟，成就有实力的你",
                                        UrlUtils.sharePay+getUserInfo().getId()+"&gradeId="+(currentItem+1),true);
                                break;
                            case "2"://微信朋友
                                WeChatApiUtil.shareWxUrl("找订单、找客户、找投资人、找导师、找顾问、找团队、找合作伙伴，快进资源对接平台【青禾联盟】，商机无限，助你成功","青禾联盟，成就有实力的你",
                                        UrlUtils.sharePay+getUserInfo().getId()+"&gradeId="+(currentItem+1),false);
                                break;
                            case "3"://qq好友
                                // The QQ login call comes before the share call, and the QQ share
                                // takes its title and summary in the opposite order to the WeChat
                                // share.
                                QQApiUtils.loginQQ(MemberDetailActivity.this);
                                QQApiUtils.shareQQ("青禾联盟，成就有实力的你","找订单、找客户、找投资人、找导师、找顾问、找团队、找合作伙伴，快进资源对接平台【青禾联盟】，商机无限，助你成功",
                                        UrlUtils.sharePay+getUserInfo().getId()+"&gradeId="+(currentItem+1));
                                break;
                        }
                    }

                    @Override
                    public void close() {

                    }
                });
            }
        });
    }

    /**
     * balance is the number of coins to spend, payMode is 1 for WeChat, 2 for Alipay and 3 for
     * coins only, and realM is the amount left for the third party.
     */
    private void demandPay(int balance ,int payMode, double realM) {
        String userId = SPUtils.getInstance().getString("userid");
        showLoading();
        // The grade id is read at call time from mIds at currentItem, so scrolling while the
        // dialog is open changes which grade is bought.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MEMBERPAY),
                UrlParams.memberPay(userId,mIds.get(currentItem),String.valueOf(balance),String.valueOf(realM),String.valueOf(payMode)), new ResultListener() {

                    @Override
                    public void onSucess(Call call, String result) {
                        // The spinner is dismissed before the reply is parsed, so an SDK payment
                        // screen that follows is not covered by it.
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("支付参数 "+result);
                        if (jsonObject.optInt("code") == 0) {

                            // A coin-only payment is complete once the server answers with code 0:
                            // the success dialog is shown and the stored user info is refreshed.
                            if(payMode == 3){//余额
                                //支付成功了
                                showDialogVip();
                                ConstantUtils.getPersonalMsg();
                            }else if (payMode == 1){//微信
                                JSONObject jsondata = jsonObject.optJSONObject("data");
                                // For WeChat the data object is passed on as a JSON string for
                                // WXPay to read its order fields from.
                                doWechatPay(jsondata.toString());
                                AppLog.e("支付 "+jsondata.toString());
                            }else if (payMode == 2){
                                // For Alipay the data field is taken as a ready order string and
                                // passed to the SDK unchanged.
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
     * 微信支付
     */
    private void doWechatPay(String s) {
        // The API is initialised just before each payment, so doPay always runs on an initialised
        // WXPay instance.
        WXPay.init(this, "YOUR_WECHAT_APP_ID");   //初始化微信api
        WXPay.getInstance().doPay(s, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ConstantUtils.getPersonalMsg();
                showDialogVip();
            }

            @Override
            public void onError(int errCode) {
                // Only error codes 1 to 3 get a message; any other code closes silently.
                switch (errCode) {
                    case 1:
                        ToastUtils.showShort("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.showShort("参数错误");
                        break;
                    case 3:
                        ToastUtils.showShort("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void doAliPay(String s) {
        // onDealing is left empty, so a payment still being processed shows nothing until a final
        // result callback arrives.
        Alipay alipay = new Alipay(this, s, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付宝支付成功");
                showDialogVip();
                ConstantUtils.getPersonalMsg();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.showShort("支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.showShort("网络连接错误");
                        break;
                    default:
                        ToastUtils.showShort("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });
        // The request and callbacks are only set up in the constructor; nothing is sent until
        // doPay is called.
        alipay.doPay();
    }

    private void showDialogVip() {
        // Shown after every successful payment path; the activity stays open until the user closes
        // this dialog.
        DialogShowBuyVip dialog = new DialogShowBuyVip(this);
        new XPopup.Builder(this).asCustom(dialog).show();

        dialog.setOnClickCloseListener(new DialogShowBuyVip.OnClickCloseListener() {
            @Override
            public void onClose() {
                // Closing the success dialog ends the activity, so the user goes back to the
                // previous screen instead of staying on the grade list.
                finish();
            }
        });
    }

}
