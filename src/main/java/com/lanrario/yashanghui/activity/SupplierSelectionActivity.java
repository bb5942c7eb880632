/*
 * Collects optional worker-filter conditions for a demand passed in through intent extras, prices
 * them, takes payment and publishes the demand. The base-class hooks read the extras and inflate
 * the layout. They also build the picker data, start parsing the region JSON on a background
 * thread, and fetch the certificate list and the charge rule. Each picker confirmation or row
 * callback recounts the chosen rows through getChoosedPrice, which updates the total on the
 * confirm button. Confirming fetches the coin balance, shows the pay dialog, then routes through
 * activityPay to WeChat Pay, Alipay or a direct publish. Every route ends in addReleaseDemand,
 * which opens MatchListActivity. After a WeChat payment, onResume polls the order status using
 * recordNo and isWXPaySuccess.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.JsonBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.bean.ZhengShuBean;
import com.lanrario.yashanghui.databinding.ActivitySupplierselectionBinding;
import com.lanrario.yashanghui.event.CloseChooseEvent;
import com.lanrario.yashanghui.event.RePulishEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GetJsonDataUtil;
import com.lanrario.yashanghui.view.ItemChooseedView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for choosing filter rows. It implements the click listener for the confirm button and the
 * seven rows. It also implements the ItemChooseedView callback, so a row that changes its own
 * chosen state triggers a price recount.
 */
public class SupplierSelectionActivity extends BaseActivity implements View.OnClickListener, ItemChooseedView.OnTouchingLetterChangedListener {
    /**
     * View binding. It is assigned in initViews and read by every other method, so nothing may
     * touch it before that hook has run.
     */
    ActivitySupplierselectionBinding mBinding;
    //省
    private List<JsonBean> options1Items = new ArrayList<>();
    //市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //区
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //经验
    private List<String> ageList;
    //经验范围的第二级
    private List<ArrayList<String>> mOptionsAgeItems;
    //年龄
    private List<String> ageListNl;
    //年龄范围的第二级
    private List<ArrayList<String>> mOptionsAgeItemsNl;

    /**
     * Values copied from the intent extras and sent back unchanged to the publish request. money
     * is the base fee as a string and is parsed in initBottomMoneyView.
     */
    private String demandId = "", demandName = "", title, keyword, content, money;
    /**
     * Extra charge for chosen rows beyond the free allowance. Only getChoosedPrice writes it.
     */
    private double newMoney = 0.00;
    /**
     * Base fee plus newMoney. This amount goes to the coin-balance request and the pay dialog when
     * the confirm button is pressed.
     */
    private double totalMoney = 0.00;
    private String workerAddress = "";
    /**
     * Per-row price from the charge-list response. It stays 0.0 until that response arrives, so
     * until then every selection costs nothing extra.
     */
    private double price;
    /**
     * Number of chosen rows that carry no charge, from the same response. Before it arrives it is
     * 0, which combined with price 0.0 still gives a zero extra charge.
     */
    private int num;
    /**
     * Certificate options from the server. It stays null until the request succeeds with a data
     * array, and while it is null the certificate picker does not open.
     */
    private List<ZhengShuBean> zhengShuBeans;
    /**
     * Id of the picked certificate, sent as certificateId. It stays empty when no certificate is
     * chosen.
     */
    private String id1 = "";
    //选择的个数
    private int choosedNum = 0;
    //存放的是 地址，性别，年龄，学历，证书，经验
    //0       1    2     3   4    5
    private ArrayList<Integer> mAl;

    /**
     * Set to true just before the WeChat SDK is launched and cleared by the SDK's success
     * callback. checkOrderStatus only polls the server while it is still true.
     */
    private boolean isWXPaySuccess = false;
    /**
     * Payment record number returned by activityPay for WeChat orders. It is cleared once
     * checkOrderStatus sees a paid status, so a later resume does not publish again.
     */
    private String recordNo;

    /**
     * Seeds mAl, then fires two independent requests. Their results arrive asynchronously and only
     * fill fields that later clicks read.
     */
    @Override
    protected void initNetData() {
        initLocalTagData();
        //资格证书列表
        getCertificateList();
        //普通像费用
        getChargeList();
    }

    /**
     * Recounts from zero by asking each of the six priced rows whether it is chosen. The skill row
     * is not counted. Only rows beyond num are charged at price each. Example: num=2, price=5.0
     * and four chosen rows give (4-2)*5.0 = 10.0. Two chosen rows give 0. The bottom button is
     * refreshed with the new total before the charge is returned.
     */
    private double getChoosedPrice() {
        choosedNum = 0;
        //地区选着
        choosedCount(mBinding.diquxuanzhe);
        //性别选着
        choosedCount(mBinding.xingbiexuanzhe);
        //年龄范围
        choosedCount(mBinding.nianlingfanwei);
        //学历选着
        choosedCount(mBinding.xuelixuanzhe);
        //证书选着
        choosedCount(mBinding.zhengshuxuanzhe);
        //经验范围
        choosedCount(mBinding.jingyanfanwei);
        if (choosedNum > num) {
            newMoney = (choosedNum - num) * price;
        } else {
            newMoney = 0;
        }
        initBottomMoneyView();
        return newMoney;
    }

    /**
     * Adds one to choosedNum when the row reports itself as chosen. It relies on getChoosedPrice
     * having reset the counter first.
     */
    private void choosedCount(ItemChooseedView view) {
        if (view.getChoosed()) {
            choosedNum++;
        }
    }

    /**
     * 本地初始化集合，采集点击事件
     */
    private void initLocalTagData() {
        //存放的是 地址，性别，年龄，学历，证书，经验
        //0       1    2     3   4    5
        mAl = new ArrayList<>(6);
        // Fills six slots with 0, one per condition in the order listed above. The picker
        // callbacks later add a 1 at the matching index.
        mAl.add(0, 0);
        mAl.add(1, 0);
        mAl.add(2, 0);
        mAl.add(3, 0);
        mAl.add(4, 0);
        mAl.add(5, 0);
    }

    //证书列表
    private void getCertificateList() {
        // A response code of 0 means success. The data array is parsed into ZhengShuBean objects.
        // A success without data leaves the list null, and any other code shows the server's msg.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CERTIFICATELIST), UrlParams.certificateList(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (jsonArray != null) {
                        zhengShuBeans = JsonUtils.parseList(jsonArray.toString(), ZhengShuBean.class);
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("请求网络失败");
            }
        });
    }

    //普通像费用
    private void getChargeList() {
        // On success, data.num and data.price become the free allowance and unit price used by
        // getChoosedPrice. Without a data object, both keep their previous values.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CHARGELIST), UrlParams.chargeList("3"), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        num = data.optInt("num");
                        price = data.optDouble("price");
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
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
        // All seven rows open pickers on click. Only the six priced rows also register the
        // letter-changed callback, which matches getChoosedPrice leaving the skill row out.
        mBinding.qdxx.setOnClickListener(this);
        mBinding.diquxuanzhe.setOnClickListener(this);
        mBinding.xingbiexuanzhe.setOnClickListener(this);
        mBinding.nianlingfanwei.setOnClickListener(this);
        mBinding.xuelixuanzhe.setOnClickListener(this);
        mBinding.zhengshuxuanzhe.setOnClickListener(this);
        mBinding.jingyanfanwei.setOnClickListener(this);
        mBinding.jinengxuanzhe.setOnClickListener(this);
        mBinding.diquxuanzhe.setOnTouchingLetterChangedListener(this);
        mBinding.xingbiexuanzhe.setOnTouchingLetterChangedListener(this);
        mBinding.nianlingfanwei.setOnTouchingLetterChangedListener(this);
        mBinding.xuelixuanzhe.setOnTouchingLetterChangedListener(this);
        mBinding.zhengshuxuanzhe.setOnTouchingLetterChangedListener(this);
        mBinding.jingyanfanwei.setOnTouchingLetterChangedListener(this);
    }

    @Override
    protected void initView() {
        // Shows the base fee on the button before any row is chosen, labels the rows, then builds
        // the two-level data for the experience and age pickers once.
        initBottomMoneyView();
        initShowView();
        dealJingYanData();
        dealNianLingData();
    }

    /**
     * 年龄选择
     */
    private void dealNianLingData() {
        // First-level age values are strings counting up from 16, written into indexes 0 to 79 of
        // an 81-slot array.
        String[] ageArr = new String[81];
        for (int i = 0; i < 80; i++) {
            ageArr[i] = String.valueOf(i + 16);
        }
        ageListNl = Arrays.asList(ageArr);
        mOptionsAgeItemsNl = new ArrayList<>();

        List<String> templist = new ArrayList<>();

        // templist starts as a copy of every first-level value and loses its head each round, so
        // the second-level lists shrink by one entry at a time.
        templist.clear();
        for (int p = 0; p < ageListNl.size(); p++) {
            templist.add(ageListNl.get(p));
        }
        // Row i of the second level holds the first-level values from index i onward. Because of
        // this, a chosen lower bound only offers upper bounds at or above it. Example: row 0
        // starts at "16" and row 1 starts at "17".
        for (int i = 0; i < 81; i++) {
            ArrayList<String> ageList = new ArrayList<>();
            if (i > 0) {
                templist.remove(0);
            }
            for (String s : templist) {
                ageList.add(s);
            }
            mOptionsAgeItemsNl.add(ageList);
        }
    }

    /**
     * 经验选择
     */
    private void dealJingYanData() {
        //选项1
        String[] ageArr = new String[71];
        // Experience values run from "1年" to "71年", filling all 71 slots.
        for (int i = 0; i < ageArr.length; i++) {
            ageArr[i] = String.valueOf(i + 1) + "年";
        }
        ageList = Arrays.asList(ageArr);
        mOptionsAgeItems = new ArrayList<>();

        List<String> templist = new ArrayList<>();

        templist.clear();
        for (int p = 0; p < ageList.size(); p++) {
            templist.add(ageList.get(p));
        }

        // Builds the same triangular second level as the age data. Row i starts at ageList[i], so
        // 71 rows come out of 71 values.
        for (int i = 0; i < 71; i++) {
            // Inside this loop the local ageList is the new row and hides the field of the same
            // name. The field itself keeps the first-level values.
            ArrayList<String> ageList = new ArrayList<>();
            if (i > 0) {
                templist.remove(0);
            }
            for (String s : templist) {
                ageList.add(s);
            }
            mOptionsAgeItems.add(ageList);
        }
    }

    /**
     * Parses the money extra as a double and adds newMoney. Example: money "10" with newMoney 5.0
     * shows "需支付￥15.0元". When money is empty, the button and totalMoney keep their previous
     * values, so totalMoney stays 0.0 until a fee is known.
     */
    private double initBottomMoneyView() {
        if (!StringUtils.isEmpty(money)) {
            totalMoney = Double.valueOf(money) + newMoney;
            mBinding.qdxx.setText("需支付￥" + totalMoney + "元");
        }
        return totalMoney;
    }

    /**
     * Static labels for the seven rows. The chosen values appear next to them through
     * settvMidChoosed.
     */
    private void initShowView() {
        mBinding.diquxuanzhe.setTvLeft("地区选择");
        mBinding.xingbiexuanzhe.setTvLeft("性别选择");
        mBinding.nianlingfanwei.setTvLeft("年龄范围");
        mBinding.xuelixuanzhe.setTvLeft("学历选择");
        mBinding.zhengshuxuanzhe.setTvLeft("证书选择");
        mBinding.jingyanfanwei.setTvLeft("经验范围");
        mBinding.jinengxuanzhe.setTvLeft("技能选择");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding has to be inflated and set as the content view here, because every later
        // hook reads mBinding.
        mBinding = ActivitySupplierselectionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Region data is parsed only while the province list is empty, so the assets file is read
        // once per activity instance.
        if (options1Items.size() <= 0) {
            //解析地区json数据
            dealJson();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initPreData() {
        // Bundle.getString returns null for a missing key. The "" defaults therefore survive only
        // when the intent has no extras at all.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                demandId = extras.getString("demandId");
                demandName = extras.getString("demandName");
                title = extras.getString("title");
                keyword = extras.getString("keyword");
                content = extras.getString("content");
                money = extras.getString("money");
                workerAddress = extras.getString("workerAddress");
            }
        }
    }

    /**
     * Both events simply close this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RePulishEvent message) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseChooseEvent message) {
        finish();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onResume() {
        // This runs on every resume, including the return from the WeChat app. The user info is
        // refreshed, and checkOrderStatus is given a chance to confirm a pending WeChat payment.
        super.onResume();
        getPersonalMsg();
        checkOrderStatus();
    }

    private void checkOrderStatus() {
        // Polls only when a WeChat order exists and the SDK success callback has not already
        // cleared the flag. The 3000 ms delay gives the server time to record the payment before
        // the query.
        if (!StringUtils.isEmpty(recordNo) && isWXPaySuccess) {
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAY_STATUS), UrlParams.payStatus(recordNo), new ResultListener() {
                        @Override
                        public void onSucess(Call call, String result) throws JSONException {
                            JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {

                                    // getString throws JSONException when status is missing, which
                                    // the surrounding onSucess declares.
                                    String status = data.getString("status");
                                    if (!StringUtils.isEmpty(status) && "1".equals(status)) {
                                        // recordNo is cleared before publishing, so a second
                                        // onResume cannot publish the same demand again. Any
                                        // status other than "1" only hides the loading indicator.
                                        recordNo = "";
                                        addReleaseDemand();
                                    } else {
                                        dismissLoading();
                                    }
                                } else {
                                    dismissLoading();
                                }
                            } else {
                                dismissLoading();
                            }
                        }

                        @Override
                        public void onFilure(Call call) {
                            dismissLoading();
                        }
                    });
                }
            }, 3000);
        }
    }

    private void getPersonalMsg() {
        String userid = SPUtils.getInstance().getString("userid");
        // Caches the current user as JSON under "work_user_info". The write goes through the
        // picture library's SPUtils, not the utilcode SPUtils that supplies userid.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userid), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        String dataStr = data.toString();
                        UserBean userBean = JsonUtils.parse(dataStr, UserBean.class);
                        com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userBean));
                    }
                } else {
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
     * The money parameter hides the field of the same name and carries totalMoney. The loading
     * indicator is hidden before the pay dialog opens with the coin balance from the response,
     * which defaults to 0 when absent.
     */
    private void getPersonalMsgPro(double money) {
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userid), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        int coin = data.optInt("coin");
                        showPayDialog(coin, money);
                    }
                } else {
                    dismissLoading();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qdxx:
                // choosedNum is the count from the last getChoosedPrice run, so at least one
                // priced row must have been confirmed or toggled before payment can start.
                if (choosedNum == 0) {
                    ToastUtils.showShort("至少选择一个筛选条件");
                    return;
                }
                showLoading();
                getPersonalMsgPro(totalMoney);
                break;
            case R.id.diquxuanzhe:
                showDiquDialog();
                break;
            case R.id.xingbiexuanzhe:
                showXingBiePick();
                break;
            case R.id.nianlingfanwei:
                showNianLingPick();
                break;
            case R.id.xuelixuanzhe:
                showXueLiPick();
                break;
            case R.id.zhengshuxuanzhe:
                showZhengShuPick();
                break;
            case R.id.jingyanfanwei:
                showJingYanPick();
                break;
            case R.id.jinengxuanzhe:
                showJInengPick();
                break;
        }
    }

    private void showZhengShuPick() {
        // Does nothing until the certificate list has loaded. The names list is built in the same
        // order as zhengShuBeans, so options1 indexes both lists.
        if (zhengShuBeans != null) {
            //条件选择器
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < zhengShuBeans.size(); i++) {
                strings.add(zhengShuBeans.get(i).getName());
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = strings.get(options1);
                    mBinding.zhengshuxuanzhe.settvMidChoosed(tx);
                    //获取id
                    ZhengShuBean zhengShuBean = zhengShuBeans.get(options1);
                    // The certificate id is kept separately because addReleaseDemand sends the id,
                    // not the displayed name.
                    id1 = zhengShuBean.getId();
                    mAl.add(4, 1);
                    getChoosedPrice();
                }
            }).build();
            pvOptions.setPicker(strings);
            pvOptions.show();
        }
    }

    /**
     * Only updates the row text. It does not touch mAl or the price, and addReleaseDemand never
     * sends this value.
     */
    private void showJInengPick() {
        //条件选择器
        ArrayList<String> strings = new ArrayList<>();
        strings.add("技能1");
        strings.add("技能2");
        strings.add("技能3");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = strings.get(options1);
                mBinding.jinengxuanzhe.settvMidChoosed(tx);
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    private void showJingYanPick() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the lower bound and the second-level value with "-". Example: options1=2
                // gives "3年". Row 2 starts at "3年", so option2=3 picks "6年", and the text becomes
                // "3年-6年". The guard yields an empty upper bound when the second level is empty.
                String tx = ageList.get(options1)
                        + "-" +
                        (mOptionsAgeItems.size() > 0
                                && mOptionsAgeItems.get(options1).size() > 0
                                ? mOptionsAgeItems.get(options1).get(option2)
                                : "");
                mBinding.jingyanfanwei.settvMidChoosed(tx.replace("岁", ""));

                // Marks the experience slot, then recounts so the button shows the new total.
                mAl.add(5, 1);
                getChoosedPrice();
            }
        }).build();

        pvOptions.setPicker(ageList, mOptionsAgeItems);
        pvOptions.show();

    }

    private void showXueLiPick() {
        //条件选择器
        ArrayList<String> strings = new ArrayList<>();
        // Fixed education levels. The picked text is sent as education when publishing.
        strings.add("小学");
        strings.add("初中");
        strings.add("高中");
        strings.add("大专");
        strings.add("大学本科");
        strings.add("研究生");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = strings.get(options1);
                mBinding.xuelixuanzhe.settvMidChoosed(tx);

                mAl.add(3, 1);
                getChoosedPrice();
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();

    }

    /**
     * 年龄范围
     */
    private void showNianLingPick() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same joining as the experience picker. Example: options1=4 gives "20", and row 4
                // starts at index 4, so option2=5 picks index 9, "25", giving "20-25".
                String tx = ageListNl.get(options1)
                        + "-" +
                        (mOptionsAgeItemsNl.size() > 0
                                && mOptionsAgeItemsNl.get(options1).size() > 0
                                ? mOptionsAgeItemsNl.get(options1).get(option2)
                                : "");
                mBinding.nianlingfanwei.settvMidChoosed(tx);

                mAl.add(2, 1);
                getChoosedPrice();
            }
        }).build();

        // Passing the second-level lists makes the picker's second column follow the first
        // column's selection.
        pvOptions.setPicker(ageListNl, mOptionsAgeItemsNl); //二级选择器
        pvOptions.show();
    }

    private void showXingBiePick() {
        //条件选择器
        ArrayList<String> strings = new ArrayList<>();
        // The picked text is later sent as the sex parameter.
        strings.add("男");
        strings.add("女");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = strings.get(options1);
                mBinding.xingbiexuanzhe.settvMidChoosed(tx);

                mAl.add(1, 1);
                getChoosedPrice();//选择性别后
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    //支付弹窗
    private void showPayDialog(int coin, double realMoney) {

        DialogUtils.showPayDialogPro(SupplierSelectionActivity.this, coin, realMoney, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String data) {
                showLoading();
                //判断实际支付金额是否大于0
                if (realMoney > 0) {
                    //当选择三方支付的时候，voucherPrice会大于0，weichatPrice这个参数也会大于0
                    if (data.contains(",")) {
                        String[] split = data.split(",");
                        if (split[1].equals("2")) {
                            BigDecimal cb = new BigDecimal(coin);
                            BigDecimal b2 = new BigDecimal(100);
                            double v = cb.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            activityPay(coin, 1, realMoney - v);
                        } else {
                            BigDecimal cb = new BigDecimal(coin);
                            BigDecimal b2 = new BigDecimal(100);
                            double v = cb.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();

                            activityPay(coin, 2, realMoney - v);
                        }
                    } else {
                        if (data.equals("2")) {
                            activityPay(0, 1, realMoney);
                        } else if (data.equals("1")) {
                            BigDecimal cb = BigDecimal.valueOf(realMoney);
                            BigDecimal b2 = new BigDecimal(100);
                            //以分为单位的支付
                            int itemPrice = cb.multiply(b2).intValue();
                            activityPay(itemPrice, 3, 0);
                        } else if (data.equals("3")) {
                            activityPay(0, 2, realMoney);
                        }
                    }
                    //金额小于等于0时直接发布
                } else {
                    // A non-positive total skips payment and publishes directly.
                    addReleaseDemand();
                }
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    /**
     * Creates the payment record on the server. For payType 3 the demand is published immediately.
     * For payType 1, data is a JSON object whose recordNo is saved for polling before the whole
     * object goes to the WeChat SDK. For payType 2, data is a plain string handed to Alipay. A
     * missing recordNo throws JSONException, which is rethrown unchecked.
     */
    private void activityPay(int voucherPrice, int payType, double weichatPrice) {
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RELEASEDEMANDPAY), UrlParams.releaseDemandPay(userId, String.valueOf(demandId), String.valueOf(voucherPrice), String.valueOf(weichatPrice), String.valueOf(payType)), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                AppLog.e("支付 " + jsonObject);
                if (jsonObject.optInt("code") == 0) {
                    if (payType == 3) {
                        addReleaseDemand();
                    } else {
                        try {
                            if (payType == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    recordNo = data.getString("recordNo");
                                    doWechatPay(data.toString());
                                }
                            } else if (payType == 2) {
                                String data = jsonObject.optString("data");
                                doAliPay(data);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void doAliPay(String data) {
        // Only onSuccess publishes. Error codes and cancellation just show a toast, so the user
        // stays on this screen and can confirm again.
        new Alipay(SupplierSelectionActivity.this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付宝支付成功");
                addReleaseDemand();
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
        }).doPay();
    }

    private void doWechatPay(String data) {
        // The flag is set before the SDK is launched, so a resume that happens before any callback
        // still lets checkOrderStatus confirm the order with the server.
        isWXPaySuccess = true;
        WXPay.init(SupplierSelectionActivity.this, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // Clearing the flag here stops checkOrderStatus from publishing a second time once
                // this callback has already published.
                isWXPaySuccess = false;
                ToastUtils.showShort("微信支付成功");
                addReleaseDemand();
            }

            @Override
            public void onError(int error_code) {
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

    //需求发布
    private void addReleaseDemand() {
        // The same publish request is used by every payment route. Optional text fields become ""
        // when empty so the server always receives each key. title and workerAddress are sent
        // exactly as they arrived in the extras.
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        if (TextUtils.isEmpty(keyword)) {
            map.put("keyword", "");
        } else {
            map.put("keyword", keyword);
        }
        if (TextUtils.isEmpty(content)) {
            map.put("content", "");
        } else {
            map.put("content", content);
        }
        map.put("userId", SPUtils.getInstance().getString("userid"));
        map.put("workerAddress", workerAddress);
        map.put("demandId", demandId);
        map.put("demandName", demandName);
        map.put("post", "");
        // Each row's displayed choice is sent as is. The age and experience rows therefore send
        // their "lower-upper" strings.
        if (!TextUtils.isEmpty(mBinding.diquxuanzhe.getvMindChooseText())) {
            map.put("address", mBinding.diquxuanzhe.getvMindChooseText());
        } else {
            map.put("address", "");
        }
        if (!TextUtils.isEmpty(mBinding.xingbiexuanzhe.getvMindChooseText())) {
            map.put("sex", mBinding.xingbiexuanzhe.getvMindChooseText());
        } else {
            map.put("sex", "");
        }
        if (!TextUtils.isEmpty(mBinding.nianlingfanwei.getvMindChooseText())) {
            map.put("age", mBinding.nianlingfanwei.getvMindChooseText());
        } else {
            map.put("age", "");
        }
        if (!TextUtils.isEmpty(mBinding.xuelixuanzhe.getvMindChooseText())) {
            map.put("education", mBinding.xuelixuanzhe.getvMindChooseText());
        } else {
            map.put("education", "");
        }
        if (!TextUtils.isEmpty(mBinding.jingyanfanwei.getvMindChooseText())) {
            map.put("experience", mBinding.jingyanfanwei.getvMindChooseText());
        } else {
            map.put("experience", "");
        }
        map.put("certificateId", id1);
        AppLog.e("参数 " + map.toString());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDRELEASEDEMAND), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    ToastUtils.showShort("发布成功");
                    // The 500 ms delay lets the success toast show before the screen changes.
                    // MatchListActivity receives the parameter map and the new demand id, and both
                    // PostComActivity and this screen are closed.
                    new Handler().postDelayed(() -> {
                        if (data != null) {
                            dismissLoading();

                            int id = data.optInt("id");
                            Intent intent =new Intent(SupplierSelectionActivity.this, MatchListActivity.class);
                            intent.putExtra("map", map);
                            intent.putExtra("id",id);
                            startActivity(intent);
                            ActivityUtils.finishActivity(PostComActivity.class);
                            finish();
                        }
                    }, 500);

                } else {
                    dismissLoading();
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

    private void showDiquDialog() {
        // The picker is given only the province list, so only the first column is shown. The
        // ternaries guard against empty lists, for example when the background parse has not
        // finished.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SupplierSelectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText()
                        : "";

                String tx2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(option2)
                        : "";

                String tx3 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0
                        ? options3Items.get(options1).get(option2).get(options3)
                        : "";
                // Only the province name is written to the row, and addReleaseDemand sends it as
                // address.
                mBinding.diquxuanzhe.settvMidChoosed(tx);

                mAl.add(0, 1);
                getChoosedPrice();
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);//一级选择器

        pvOptions.show();
    }

    private void dealJson() {
        // Parses assets/province.json off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //选项1
                GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
                String json = getJsonDataUtil.getJson(SupplierSelectionActivity.this, "province.json");//获取assets目录下的json文件数据

                ArrayList<JsonBean> jsonBean = parseData(json);//用Gson 转成实体

                options1Items = jsonBean;//添加省份数据

                // Builds parallel lists. Index i in options2Items and options3Items belongs to
                // province i, and index c inside them belongs to that province's city c, matching
                // the picker's column indexes.
                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String CityName = jsonBean.get(i).getCityList().get(c).getName();//添加城市
                        CityList.add(CityName);//添加省份第二级

                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                        City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                        Province_AreaList.add(City_AreaList);//添加省份的所有地区数据
                    }
                    options2Items.add(CityList);//添加省份二级数据
                    options3Items.add(Province_AreaList);//添加省份三级数据
                }
            }
        }).start();
    }

    /**
     * Turns each array element into a JsonBean with Gson. Any failure prints the stack trace and
     * returns whatever was parsed before it, possibly an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public void onTouchingLetterChanged() {
        getChoosedPrice();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_tgfsx;
    }
}
