/*
 * Lets the user pick items from a two-level list of groups fetched from the server, in a mode
 * chosen by the chargeId extra. initPreData reads userId and chargeId, initView sets labels and
 * builds the adapter, and initNetData starts the group list and charge-rule requests; in mode "3"
 * it also splits the stored user's demand ids so matching items start selected. Each selection
 * change comes back through the adapter listener, which either recounts and reprices the next
 * button or keeps selections inside one group. The next button then returns the picks to the
 * caller, saves them, pays and then saves, or opens ChooseIdentityActivity. Selections live only
 * in each OutBean's set of positions into its InnerBean list.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ChooseKindOutAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.InnerBean;
import com.lanrario.yashanghui.bean.OutBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityChoosekindBinding;
import com.lanrario.yashanghui.event.CloseChooseEvent;
import com.lanrario.yashanghui.event.LoginInEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.FileUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseKindActivity extends BaseActivity implements View.OnClickListener {
    ActivityChoosekindBinding mBinding;
    // 数据列表集合
    private ArrayList<OutBean> groupList = new ArrayList<OutBean>();
    // 适配器
    private ChooseKindOutAdapter outAdapter;

    // 传值过来的userId
    private String userId = "";
    // 跳转所在的页面类型
    private String chargeId = "";

    /**
     * Free quota from the charge list: up to this many selections cost nothing. It stays 0 until
     * that request succeeds.
     */
    private int num;
    /**
     * Charge for each selection beyond num, also 0 until the charge list succeeds.
     */
    private double price;
    /**
     * Amount due, set only by updateBottomUi and read by the next button: it is sent back in mode
     * "2" and decides between paying and saving directly in mode "3".
     */
    private double money = 0;
    // 需求的集合
    private ArrayList<String> mDemandIds;

    /**
     * Runs before initView and initNetData, which call chargeId.equals on every path, so chargeId
     * is passed through TxtSetUtils.testTxt here.
     */
    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                userId = bundle.getString("userId");
                chargeId = TxtSetUtils.testTxt(bundle.getString("chargeId"));
            }
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_empty;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityChoosekindBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginInEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseChooseEvent event) {
        finish();
    }

    @Override
    protected void initView() {
        // Mode "2" asks for the demand field and mode "3" relabels the button as save; both hide
        // the right button. Any other value keeps it, and it skips to ChooseIdentityActivity with
        // an empty kind.
        if (chargeId.equals("2")){
            mBinding.right.setVisibility(View.GONE);
            mBinding.mention.setText("您的需求领域是什么？");
        }else if (chargeId.equals("3")){
            mBinding.right.setVisibility(View.GONE);
            mBinding.next.setText("保存");
        }
        // The adapter must exist before any network reply, because getDemandList's success handler
        // calls outAdapter.notifyDataSetChanged.
        initRcv();
    }

    @Override
    protected void initNetData() {
        // The two requests are independent, so selections made before the charge list arrives are
        // priced with num and price both 0.
        getDemandList();
        getChargeList();
        // In mode "3" mDemandIds is built from the comma-separated demandId of the stored user,
        // for example "4,9" gives ["4","9"]; the demand list handler compares item ids with it as
        // strings.
        if (chargeId.equals("3")){
            UserBean userInfo = getUserInfo();
            if (userInfo != null) {
                String demandId = userInfo.getDemandId();
                mDemandIds = new ArrayList<>();
                if(!TextUtils.isEmpty(demandId)){
                    String[] toSplit = demandId.split(",");
                    for (int i=0; i<toSplit.length; i++){
                        mDemandIds.add(toSplit[i]);
                    }
                }
            }
        }
    }

    // 请求收费指标
    private void getChargeList() {
        // Any chargeId ending in "2" asks for charge type "2"; every other mode, "3" included,
        // asks for type "1".
        String chargeType = chargeId.endsWith("2") ? "2" : "1";
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHARGELIST),
                UrlParams.chargeList(chargeType),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) throws JSONException {
                        JSONObject o = JsonUtils.pareJsonObject(result);
                        if (o.optInt("code") == 0) {
                            JSONObject data = o.optJSONObject("data");
                            if (data != null) {
                                num = data.optInt("num");
                                price = data.optDouble("price");
                            }
                        } else {
                            ToastUtils.showShort(o.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("请求网络失败");
                    }
                });
    }

    // 获取列表
    private void getDemandList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DEMANDLIST),
                UrlParams.buildUserId(), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) throws JSONException {
                        JSONObject o = JsonUtils.pareJsonObject(result);
                        if (o.optInt("code") == 0) {
                            JSONArray data = o.optJSONArray("data");
                            if (data != null) {
                                // Each group becomes an OutBean keyed by its numeric id turned
                                // into a string, holding its sub-items as InnerBeans in server
                                // order.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    if (item != null) {
                                        String type = item.optString("name");
                                        int id = item.optInt("id");
                                        OutBean outBean = new OutBean(type, String.valueOf(id));
                                        JSONArray shDemandList = item.optJSONArray("shDemandList");
                                        if (shDemandList != null) {
                                            Set<Integer> selectSet = new HashSet<>();
                                            ArrayList<InnerBean> beanList = new ArrayList<>();
                                            for (int j = 0; j < shDemandList.length(); j++) {
                                                JSONObject itemDemand = shDemandList.getJSONObject(j);
                                                if (itemDemand != null) {
                                                    String name = itemDemand.optString("name");
                                                    int idRe = itemDemand.optInt("id");
                                                    // 判断是不是已经加入的东西
                                                    if (chargeId.equals("3")) {
                                                        if (mDemandIds.contains(String.valueOf(idRe))) {
                                                            // beanList.size() read before the add is the
                                                            // position this item is about to get, so a match on
                                                            // the third item stores position 2.
                                                            selectSet.add(beanList.size());
                                                        }
                                                    }
                                                    beanList.add(new InnerBean(name, String.valueOf(idRe)));
                                                }
                                            }
                                            outBean.setmAl(beanList);
                                            // 在选择出来
                                            if (chargeId.equals("3")) {
                                                // Only mode "3" presets selections; in other modes
                                                // the group keeps whatever set OutBean starts with.
                                                outBean.setSelectPosSet(selectSet);
                                            }
                                        }
                                        groupList.add(outBean);
                                    }
                                }
                                // Groups are expanded only after the adapter is told about the new
                                // data, so that every index from 0 to groupList.size()-1 exists in
                                // the list view.
                                outAdapter.notifyDataSetChanged();
                                for (int i = 0; i < groupList.size(); i++) {
                                    mBinding.expandableList.expandGroup(i);
                                }
                            }
                        } else {
                            ToastUtils.showShort(o.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("请求网络失败");
                    }
                });
    }

    @Override
    protected void initClick() {
        mBinding.right.setOnClickListener(this);
        mBinding.ivTitleBaseBack.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);
    }

    /**
     * Builds the adapter over groupList, the list that getDemandList fills later. The last
     * argument is false in modes "2" and "3" and true otherwise.
     */
    private void initRcv(){
        boolean showGroup = false;
        if (chargeId.equals("2") || chargeId.equals("3")){
            showGroup = true;
        }
        outAdapter =new ChooseKindOutAdapter(groupList, this, new ChooseKindOutAdapter.OnSelectSortListener() {
            @Override
            public void selectDesc(String id) {
                // Modes "2" and "3" allow picks across all groups and reprice the button on every
                // change; other modes clear every group except the one whose id was tapped.
                if (chargeId.equals("2") || chargeId.equals("3")){
                    int numCount = getAllCollectedIdNum();
                    updateBottomUi(numCount);
                }else {
                    clearAllChoosedExpcetThisId(id);
                }
            }
        }, !showGroup);
        mBinding.expandableList.setAdapter(outAdapter);
    }

    /**
     * 更新底部需要支付模块的ui
     */
    private void updateBottomUi(int selectedCount) {
        // Example: num 3, price 5.0 and 5 selected give overNum 2, money 10.0 and the label
        // "需支付￥10.0元". At or below num, money drops back to 0 and the label returns to "确定" in
        // mode "3" or "下一步" otherwise.
        if(selectedCount > num){
            int overNum = selectedCount - num;
            money = overNum * price;
            mBinding.next.setText("需支付￥" + String.valueOf(money) + "元");
        }else{
            money = 0;
            mBinding.next.setText(chargeId.equals("3") ? "确定" : "下一步");
        }
    }

    /**
     * 获取到全部收藏的个数
     */
    private int getAllCollectedIdNum() {
        // Sums the sizes of every group's position set. Groups cleared to null count as 0.
        int num = 0;
        for (int i = 0; i < groupList.size(); i++) {
            OutBean outBean = groupList.get(i);
            if (outBean != null) {
                Set<Integer> selectPosSet = outBean.getSelectPosSet();
                if (selectPosSet != null) {
                    num = num + selectPosSet.size();
                }
            }
        }
        return num;
    }

    /**
     * 获取到全部收藏的ids
     */
    private String getAllCollectedIds() {
        // Walks every group's selected positions, maps each to its InnerBean id and joins the ids
        // with FileUtils.createParamStr. Mode "3" treats an empty result as nothing selected.
        ArrayList<String> allIds = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            OutBean outBean = groupList.get(i);
            if (outBean != null) {
                Set<Integer> selectPosSet = outBean.getSelectPosSet();
                if (selectPosSet != null) {
                    for (Integer index : selectPosSet) {
                        ArrayList<InnerBean> mAl = outBean.getmAl();
                        if (mAl != null) {
                            InnerBean innerBean = mAl.get(index);
                            if (innerBean != null) {
                                String id = innerBean.getId();
                                allIds.add(id);
                            }
                        }

                    }
                }
            }
        }
        return FileUtils.createParamStr(allIds);
    }

    /**
     * 获取到全部收藏的名称
     */
    private String getAllCollectedIdStr() {
        ArrayList<String> allIds = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            OutBean outBean = groupList.get(i);
            if (outBean != null) {
                Set<Integer> selectPosSet = outBean.getSelectPosSet();
                if (selectPosSet != null) {
                    for (Integer index : selectPosSet) {
                        ArrayList<InnerBean> mAl = outBean.getmAl();
                        if (mAl != null) {
                            InnerBean innerBean = mAl.get(index);
                            if (innerBean != null) {
                                String id = innerBean.getName();
                                allIds.add(id);
                            }
                        }

                    }
                }
            }
        }
        return FileUtils.createParamStr(allIds);
    }

    /**
     * 清除所有除该id以外的数据
     */
    private void clearAllChoosedExpcetThisId(String id) {
        // Compares each group's id string with the tapped one and sets every other group's
        // selection to null, so one group holds all picks. The adapter is then refreshed to drop
        // the other groups' checks.
        for (int i = 0; i < groupList.size(); i++) {
            OutBean outBean = groupList.get(i);
            String outId = outBean.getId();
            if (!outId.equals(id)) {
                outBean.setSelectPosSet(null);
            }
        }
        outAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_base_back:
            finish();
            break;
            case R.id.next:
                // Mode "2" hands the joined ids, the names and money as a string back to the
                // caller through setResult, then closes.
                if (chargeId.equals("2")) {// 选择需求领域
                    Intent intent = new Intent();
                    String ids = getAllCollectedIds();
                    String names = getAllCollectedIdStr();
                    intent.putExtra("ids", ids);
                    intent.putExtra("names", names);
                    intent.putExtra("money", String.valueOf(money));
                    setResult(RESULT_OK, intent);
                    finish();
                }else if (chargeId.equals("3")){
                    String toSubmitIds = getAllCollectedIds();
                    if (StringUtils.isEmpty(toSubmitIds)){
                        ToastUtils.showShort("请选择");
                        return;
                    }
                    // 如果支付金额大于0 支付操作
                    if (money > 0){
                        UserBean userInfo = getUserInfo();
                        StringUtils.isEmpty(TxtSetUtils.testTxt(userInfo.getCoin()));
                        getPersonalMsgPro(money);
                    }else { // 保存信息
                        updateUserMsg(toSubmitIds);
                    }
                }else {
                    // Other modes pass only the first selected id on as kind.
                    // clearAllChoosedExpcetThisId keeps picks to one group, so the list holds only
                    // that group's ids.
                    ArrayList<String> toSubmitList = getNetSubmitData();
                    if (toSubmitList.isEmpty()) {
                        ToastUtils.showShort("请选择");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",userId);
                    bundle.putString("kind",toSubmitList.get(0));
                    ActivityUtils.startActivity(bundle, ChooseIdentityActivity.class);
                }
                break;
            case R.id.right:
                Bundle b = new Bundle();
                b.putString("userId", userId);
                b.putString("kind","");
                ActivityUtils.startActivity(b, ChooseIdentityActivity.class);
                break;
        }
    }

    /**
     * Fetches the coin balance for the user id stored in SPUtils, not the userId extra, then opens
     * the pay dialog with that balance and the amount due.
     */
    private void getPersonalMsgPro(double money) {
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO),
                UrlParams.userInfo(userid + "", ""),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject o = JsonUtils.pareJsonObject(result);
                        if (o.optInt("code") == 0) {
                            JSONObject data = o.optJSONObject("data");
                            if (data != null) {
                                int getCoin = data.optInt("coin");
                                showPayDialog(getCoin,money);
                            }
                        } else {
                            ToastUtils.showShort(o.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }


    /**
     * The dialog returns "1" for coins, "2" for WeChat and "3" for Alipay. A value with a comma is
     * a combined payment whose second part chooses WeChat on "2" and Alipay otherwise. Note that
     * demandPay uses its own codes: 1 WeChat, 2 Alipay, 3 coins.
     */
    private void showPayDialog(int getCoin ,double money) {
        DialogUtils.showPayDialogPro(this,getCoin,money,new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String s) {
                if (s.contains(",")){
                    // 组合支付
                    if (s.split(",")[1].equals("2")){ // 微信
                        // Coins convert at 100 per yuan. Example: 250 coins make 2.50, so a 10.0
                        // charge sends all 250 coins and 7.5 through WeChat.
                        BigDecimal bigDecimal = new BigDecimal(getCoin);
                        double coinRMB = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        demandPay(getCoin,1,money - coinRMB);
                    }else {// 支付宝
                        BigDecimal bigDecimal = new BigDecimal(getCoin);
                        double coinRMB = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        demandPay(getCoin,2,money - coinRMB);
                    }
                }else {
                    if (s.equals("2")){ // 微信支付 传递 coin 为 0
                        demandPay(0,1,money);
                    }else if (s.equals("1")){ // 余额支付
                        // Coin-only payment rounds money to two places and converts it to coins.
                        // Example: 10.0 becomes 1000 coins with a cash amount of 0.
                        BigDecimal bigDecimal = BigDecimal.valueOf(money).setScale(2, BigDecimal.ROUND_HALF_UP);
                        int coinRMB = bigDecimal.multiply(new BigDecimal(100)).intValue();
                        demandPay(coinRMB,3,0);
                    }else if (s.equals("3")){ // 支付宝支付 传递 coin 为 0
                        demandPay(0,2,money);
                    }
                }
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    /**
     * Sends the selected ids, coin count, cash amount and pay type, with the ids recomputed from
     * the current selections. On success a coin payment saves at once, WeChat gets the data object
     * as a string for WXPay, and Alipay gets the data string as its order info.
     */
    private void demandPay(int coin, int payType,double payAmount){
        String userid = SPUtils.getInstance().getString("userid");
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DEMANDPAY),
                UrlParams.demandPay(userid, getAllCollectedIds(),
                        String.valueOf(coin),String.valueOf(payAmount),String.valueOf(payType)),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        dismissLoading();
                        JSONObject o = JsonUtils.pareJsonObject(result);
                        if (o.optInt("code") == 0) {
                            if (payType == 3){ // 余额支付
                                updateUserMsg(getAllCollectedIds());
                            }else if (payType == 1) { // 微信
                                JSONObject data = o.optJSONObject("data");
                                doWechatPay(data.toString());
                            } else if (payType == 2){ // 支付宝
                                String data = o.optString("data");
                                doAliPay(data);
                            }
                        } else {
                            ToastUtils.showShort(o.optString("msg"));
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
     * Sends the userId extra with the joined ids as the new kind, and closes the screen once the
     * server returns code 0. Every payment route ends here after it succeeds.
     */
    private void updateUserMsg(String kind) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER),
                UrlParams.updateUserKind(userId, kind),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        dismissLoading();
                        JSONObject o = JsonUtils.pareJsonObject(result);
                        if (o.optInt("code") == 0) {
                            finish();
                        } else {
                            ToastUtils.showShort(o.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort("请求网络失败");
                    }
                });
    }

    /**
     * Builds the plain id list used by the default mode, reading sub-items by selected position. A
     * group with a non-empty set is expected to have its mAl filled.
     */
    private ArrayList<String> getNetSubmitData() {
        ArrayList<String> finalIds = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            OutBean outBean = groupList.get(i);
            if (outBean != null) {
                Set<Integer> selectPosSet = outBean.getSelectPosSet();
                if (selectPosSet != null) {
                    if (selectPosSet.size() > 0) {
                        Iterator<Integer> iterator = selectPosSet.iterator();
                        ArrayList<InnerBean> mAl = outBean.getmAl();
                        while (iterator.hasNext()) {
                            InnerBean item = mAl.get(iterator.next());
                            finalIds.add(String.valueOf(item.getId()));
                        }
                    }
                }
            }
        }
        AppLog.e("+++", String.valueOf(finalIds));
        return finalIds;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void doWechatPay(String s) {
        // 初始化微信支付
        WXPay.init(this, "YOUR_WECHAT_APP_ID");
        // WXPay.init runs before getInstance on every payment. A successful payment then saves the
        // selections through updateUserMsg.
        WXPay.getInstance().doPay(s, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("微信支付成功");
                //调用接口
                updateUserMsg(getAllCollectedIds());
            }

            @Override
            public void onError(int error_code) {
                // Only codes 1 to 3 show a message; any other code is ignored without a message.
                switch (error_code) {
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

    private void doAliPay(final String orderInfo) {
        // 创建支付宝对象
        new Alipay(this,  orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付宝支付成功");
                updateUserMsg(getAllCollectedIds());
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 get specific messages; any other code falls through to a general
                // payment error.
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
                    default: // 其它支付错误
                        ToastUtils.showShort("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        }).doPay();
    }
}
