/*
 * Shows the signed-in user's wallet, made of a header of balances and a paged, pull-to-refresh
 * list of money records. initNetData starts two requests: one fetches user info to fill the
 * header, and the other asks the record-list endpoint for one page. Pull-to-refresh, the two
 * filter tabs and load-more all go through getNetData, which sends the shared pageNum and
 * recordType. onNetSuccess then replaces or appends the adapter data and moves pageNum on. The
 * user-info response is also stored as JSON under the key work_user_info before the header is
 * updated.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.TransactionNewAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.TransactionNewBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityMywalletBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @desc 我的钱包(积分)
 **/
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {
    ActivityMywalletBinding mBinding;
    private TransactionNewAdapter textAdapter;
    /**
     * Next page to request. Refresh and the filter tabs reset it to 1, and each successful page
     * adds one, so a reload goes through setList instead of addData.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Filter sent with each list request: empty for all records, and "2" while the fenxiao tab is
     * selected.
     */
    private String recordType="";
    /**
     * Set from the response "total" field and used only to decide whether the rows are parsed.
     */
    private int total = 0;


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMywalletBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }


    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_wdqb;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initClick() {
        mBinding.tixian.setOnClickListener(this);
        mBinding.how.setOnClickListener(this);
        mBinding.quanbu.setOnClickListener(this);
        mBinding.fenxiao.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        iniRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189)); // 设置刷新进度颜色
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while page 1 is fetched, so the footer cannot start
                // another request at the same time; onNetSuccess or a failure turns it back on.
                textAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                getNetData();
            }
        });
    }

    /**
     * 添加自动加载更多功能
     */
    private void initLoadMore() {
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops the pull spinner so only the footer shows progress. pageNum is left alone
                // here because the last success already advanced it.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData();
            }
        }); //设置加载监听
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);  //默认为true
        // With this false, no load-more footer is shown when the first page does not fill the
        // screen.
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);  //设置是否在第一页（或者数据不满以为页数）就show FooterView
    }

    private void iniRcv() {
        textAdapter = new TransactionNewAdapter(this, R.layout.item_transaction);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.myrcv.setLayoutManager(manager);
        mBinding.myrcv.setAdapter(textAdapter);
        // Shown when setList receives an empty list, for example when total is 0.
        textAdapter.setEmptyView(getEmptyView());

    }

    @Override
    protected void initNetData() {
        getPersonalMsg();
        getNetData();
    }

    /**
     * Requests page pageNum of size pageSize for recordType. On code 0, rows are parsed only when
     * total > 0, so a total of 0 passes an empty list to onNetSuccess, which clears the list on
     * page 1. On any other code or a network failure, loading stops and load-more is marked
     * failed, but pageNum is kept, so a retry asks for the same page again.
     */
    private void getNetData() {
        int id = getUserInfo().getId();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MONEYRECORDLIST), UrlParams.moneyRecordList(String.valueOf(id), String.valueOf(pageNum), String.valueOf(pageSize),recordType), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    ArrayList<TransactionNewBean> list = new ArrayList<>();
                    total = jsonObject.optInt("total");
                    JSONArray jsonArray = jsonObject.optJSONArray("rows");
                    if (total > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.optJSONObject(i);
                            TransactionNewBean bean = JsonUtils.parse(json.toString(), TransactionNewBean.class);
                            list.add(bean);
                        }
                    }
                    onNetSuccess(list);
                } else {
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    textAdapter.getLoadMoreModule().loadMoreFail();
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                textAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(R.string.net_error);
            }
        });
    }

    /**
     * Worked example with pageSize 10. Page 1 returns 10 rows: setList, then loadMoreComplete, and
     * pageNum becomes 2. Page 2 returns 4 rows: addData, then loadMoreEnd, and pageNum becomes 3,
     * with no further automatic loads.
     */
    private void onNetSuccess(ArrayList<TransactionNewBean> transactionListBeans) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNum == 1) {
            textAdapter.setList(transactionListBeans);
        } else {
            textAdapter.addData(transactionListBeans);
        }
        // A short page is treated as the last one. A full page keeps load-more open, even if the
        // next page turns out to be empty.
        if (transactionListBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tixian:
                ActivityUtils.startActivity(CashOutActivity.class);
                break;
            case R.id.quanbu:
                mBinding.quanbu.setTextColor(getResources().getColor(R.color.c_011f18));
                mBinding.quanbu.setTextSize(17);
                mBinding.fenxiao.setTextColor(getResources().getColor(R.color.c_354F46));
                mBinding.fenxiao.setTextSize(14);
                // Going back to page 1 makes the response replace the list instead of appending to
                // records loaded under the other filter.
                pageNum = 1;
                recordType="";
                getNetData();
                break;
            case R.id.fenxiao:
                mBinding.fenxiao.setTextColor(getResources().getColor(R.color.c_011f18));
                mBinding.fenxiao.setTextSize(17);
                mBinding.quanbu.setTextColor(getResources().getColor(R.color.c_354F46));
                mBinding.quanbu.setTextSize(14);
                pageNum = 1;
                // Only the filter value differs from the quanbu branch; the text styling swaps
                // which tab looks selected.
                recordType="2";
                getNetData();
                break;
            case R.id.how:
                ActivityUtils.startActivity(EarnPointsMsgActivity.class);
                break;
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    private void getPersonalMsg() {
        showLoading();
        // The user id here is read from the preference key "userid", while getNetData takes it
        // from getUserInfo().getId().
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userid),""), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                AppLog.e("钱包 "+jsonObject);

                int code = jsonObject.optInt("code");
                if (code == 0) {
                    // A code-0 response without a "data" object leaves the header unchanged and
                    // shows no message.
                    if (jsonObject.optJSONObject("data") != null) {
                        UserBean userInfo = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserBean.class);
                        // The parsed user is saved as JSON under work_user_info before the header
                        // is filled from the same object.
                        com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userInfo));
                        updataUi(userInfo);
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

    //更新UI
    private void updataUi(UserBean userBean) {
        // Fills the header. The available amount is always shown through String.valueOf of a
        // double (12.5 shows as "12.5"). The withdrawn total is set only when non-empty, otherwise
        // the old text stays. Promotion points fall back to "0".
        if (userBean != null) {
            //可提现
            double tixiancoin = userBean.getTixiancoin();
            mBinding.bilAllPrice.setText(String.valueOf(tixiancoin));
            //累计已提现
            String coin = userBean.getCoin();
            if (!StringUtils.isEmpty(coin)) {
                mBinding.bilAllOutPrice.setText(coin);
            }
            //推广积分
            if (!TextUtils.isEmpty(userBean.getCoumoney())) {
                mBinding.priceTui.setText(userBean.getCoumoney());
            } else {
                mBinding.priceTui.setText("0");
            }
        }
    }
}
