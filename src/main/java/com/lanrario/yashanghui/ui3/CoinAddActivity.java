/*
 * Shows six fixed coin top-up packages in a grid, keeps the chosen one in price and buyNum, and
 * starts payment when the pay button is tapped. The pay dialog returns a payment type.
 * getPayParams sends that type with the chosen package to the server and passes the reply to WXPay
 * when the type is 1, or to Alipay for any other type. A success callback from either SDK calls
 * ConstantUtils.getPersonalMsg() and closes the screen. onResume shows the cached user's coin
 * balance each time the screen comes back.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterCoinAdd;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.CoinAddBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityCoinAddBinding;
import com.lanrario.yashanghui.dialog.DialogCoinPay;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 雅币充值
 */
public class CoinAddActivity extends BaseActivitys {

    ActivityCoinAddBinding binding;
    private AdapterCoinAdd adapterCoinAdd;

    /**
     * These defaults match the first package, which setUpView pre-selects, so paying without
     * tapping an item buys that package; buyNum holds the bare number, without the suffix the list
     * label shows.
     */
    private String price = "30";
    private String buyNum = "3000";

    @Override
    protected void setLayout() {
        binding = ActivityCoinAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvCz.setOnClickLeftListener(this);
    }

    @Override
    protected void setUpView() {
        adapterCoinAdd = new AdapterCoinAdd(R.layout.adapter_add_coin_item);
        // Three columns, so the six packages fill two rows.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setAdapter(adapterCoinAdd);
        // Each package label is the price times 100 with the two-character coin suffix appended,
        // e.g. price "68" gives "6800雅币"; only the first package starts selected.
        List<CoinAddBean> list = new ArrayList<>();
        CoinAddBean coinAddBean = new CoinAddBean();
        coinAddBean.setPrice("30");
        coinAddBean.setBuyNum("3000" + "雅币");
        coinAddBean.setSelect(true);
        list.add(coinAddBean);
        CoinAddBean coinAddBean2 = new CoinAddBean();
        coinAddBean2.setPrice("68");
        coinAddBean2.setBuyNum("6800" + "雅币");
        coinAddBean2.setSelect(false);
        list.add(coinAddBean2);
        CoinAddBean coinAddBean3 = new CoinAddBean();
        coinAddBean3.setPrice("128");
        coinAddBean3.setBuyNum("12800" + "雅币");
        coinAddBean3.setSelect(false);
        list.add(coinAddBean3);
        CoinAddBean coinAddBean4 = new CoinAddBean();
        coinAddBean4.setPrice("198");
        coinAddBean4.setBuyNum("19800" + "雅币");
        coinAddBean4.setSelect(false);
        list.add(coinAddBean4);
        CoinAddBean coinAddBean5 = new CoinAddBean();
        coinAddBean5.setPrice("328");
        coinAddBean5.setBuyNum("32800" + "雅币");
        coinAddBean5.setSelect(false);
        list.add(coinAddBean5);
        CoinAddBean coinAddBean6 = new CoinAddBean();
        coinAddBean6.setPrice("648");
        coinAddBean6.setBuyNum("64800" + "雅币");
        coinAddBean6.setSelect(false);
        list.add(coinAddBean6);

        adapterCoinAdd.setNewInstance(list);
        // Single selection: every item's flag is cleared before the tapped one is set, and the
        // tapped item's values are copied into the fields that getPayParams reads.
        adapterCoinAdd.setOnItemClickListener((adapter, view, position) -> {
            List<?> list1 = adapter.getData();
            for (int i = 0; i < list1.size(); i++) {
                CoinAddBean coinAddBean1 = (CoinAddBean) list1.get(i);
                coinAddBean1.setSelect(false);
            }
            CoinAddBean clickBean = (CoinAddBean) adapter.getData().get(position);
            clickBean.setSelect(true);
            price = clickBean.getPrice();
            // 去掉末尾的"雅币"两个字
            buyNum = clickBean.getBuyNum().substring(0,clickBean.getBuyNum().length()-2);
            // A full refresh is used because the previously selected item, which can be at any
            // position, also changed.
            adapter.notifyDataSetChanged();
        });

        binding.btnCz.setOnClickListener(view -> {
            DialogCoinPay dialogCoinPay = new DialogCoinPay(this);
            new XPopup.Builder(this).asCustom(dialogCoinPay).show();
            dialogCoinPay.setData(price);
            // The callback gives the chosen payment type; the dialog closes and the loading
            // indicator shows before the request, and getPayParams's callbacks dismiss it.
            dialogCoinPay.setonSelecyPayListener(type -> {
                dialogCoinPay.dismiss();
                showLoading();
                getPayParams(type);
            });
        });
    }

    /**
     * 获取支付数据
     */
    private void getPayParams(int type) {
        // price and buyNum are read from the fields when the request is sent, and
        // ConstantUtils.getUserInfo() is used without a null check here, so a cached user is a
        // precondition.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PRICECZ),
                UrlParams.buildCz(ConstantUtils.getUserInfo().getId(),
                        price, buyNum, type), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("充值 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // Code 0 means success; for type 1 the "data" field is read as an object
                        // and its JSON text goes to WXPay, and for any other type "data" is read
                        // as a string and goes to Alipay.
                        if (jsonObject.optInt("code") == 0) {
                            if (type == 1) {
                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                payWx(jsonObject1.toString());
                            } else {
                                String url = jsonObject.optString("data");
                                payAli(url);
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        // Loading is dismissed on every reply once the SDK call has been made,
                        // because the payment SDK carries on in its own UI.
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 微信支付
     */
    private void payWx(String data) {
        AppLog.e("微信支付 " + data);
        // The WXPay singleton is initialised with this activity before getInstance() is used.
        WXPay.init(this, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("充值成功");
                ConstantUtils.getPersonalMsg();
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Only error code 1 shows a message; other codes end without feedback.
                if (error_code == 1) {
                    ToastUtils.showShort("未安装微信或微信版本过低");
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("充值取消");
            }
        });
    }

    /**
     * 阿里支付
     */
    private void payAli(String data) {
        // The string from the server's "data" field is passed to Alipay, and payment begins only
        // when doPay() is called below; the dealing and error callbacks do nothing.
        Alipay alipay = new Alipay(this, data, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("充值成功");
                ConstantUtils.getPersonalMsg();
                finish();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {

            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("充值取消");
            }
        });
        alipay.doPay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from a payment app, and is skipped when
        // no user is cached.
        UserBean userBean1 = ConstantUtils.getUserInfo();
        if (userBean1 != null) {
            binding.tvPrice.setText(userBean1.getCoin() + "雅币");
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
