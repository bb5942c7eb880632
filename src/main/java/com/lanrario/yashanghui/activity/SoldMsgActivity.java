/*
 * Lists sold-item messages for the stored user in a paged RecyclerView with pull-to-refresh and
 * automatic load-more. releaseDemandList requests page pageNum with pageSize rows and turns each
 * row into a SoldMsgBean. It passes the list to onNetSuccess, or calls onNetFail on an error code
 * or a network failure. A refresh resets pageNum to 1 so the next success replaces the list, while
 * load-more reuses the pageNum already advanced by the last success, so its results are appended.
 * Tapping a row opens ArticleDetailProActivity with that row's kind and id.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.SoldMsgAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.SoldMsgBean;
import com.lanrario.yashanghui.databinding.ActivitySoldmsgBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoldMsgActivity extends BaseActivity {
    ActivitySoldmsgBinding mBinding;
    /**
     * The next page to request, starting at 1; onNetSuccess increments it after each page and a
     * pull-to-refresh sets it back to 1. A failure leaves it unchanged, so a retry asks for the
     * same page again.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the page size, and also used as the threshold that decides the last
     * page has arrived.
     */
    private int pageSize = 10;
    private SoldMsgAdapter adapter;

    @Override
    protected void initNetData() {
        releaseDemandList();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {
        // initRcv must run first because the refresh and load-more setup both call methods on the
        // adapter it creates.
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置下拉刷新监听器
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while the first page reloads so a scroll cannot
                // request a later page at the same time; onNetSuccess or onNetFail turns it back
                // on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                releaseDemandList();
            }
        });
    }

    private void releaseDemandList() {
        // The user id is read from SPUtils under "userid" and sent with the current page number
        // and size.
        String string = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MSGLIST), UrlParams.msgList(string,
                "2", "2", String.valueOf(pageNum), String.valueOf(pageSize)), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject parentOj = JsonUtils.pareJsonObject(result);
                int code = parentOj.optInt("code");
                // On code 0 with a data object, every non-null row is converted, including a row
                // without shWorks, which then has only the avatar and name set. A missing rows
                // array gives an empty list, which ends paging.
                if (code == 0) {
                    JSONObject dateOj = parentOj.optJSONObject("data");
                    if (dateOj != null) {
                        ArrayList<SoldMsgBean> mmList = new ArrayList<>();
                        JSONArray mdateArr = dateOj.optJSONArray("rows");
                        if (mdateArr != null) {
                            for (int j = 0; j < mdateArr.length(); j++) {
                                JSONObject jsonObject = mdateArr.optJSONObject(j);
                                if (jsonObject != null) {
                                    SoldMsgBean mm = new SoldMsgBean();
                                    mm.setIv(TxtSetUtils.testTxt(jsonObject.optString("photo")));
                                    mm.setName(TxtSetUtils.testTxt(jsonObject.optString("nickName")));
                                    JSONObject dateOj2 = jsonObject.optJSONObject("shWorks");
                                    if (dateOj2 != null) {
                                        mm.setKind(dateOj2.optInt("contentType"));
                                        mm.setInneriv(TxtSetUtils.testTxt(dateOj2.optString("cover")));
                                        mm.setInnername(TxtSetUtils.testTxt(dateOj2.optString("nickName")));

                                        // optDouble gives NaN when price is absent, so the text
                                        // becomes "NaN"; a price of 12 becomes "12.0" through
                                        // double-to-string conversion.
                                        mm.setMoney(TxtSetUtils.testTxt(dateOj2.optDouble("price") + ""));

                                        // A missing id yields 0 and so the string "0".
                                        mm.setId(String.valueOf(dateOj2.optInt("id")));
                                    }
                                    mmList.add(mm);
                                }
                            }
                        }
                        onNetSuccess(mmList);
                    }
                } else {
                    // A non-zero code shows the server's msg field and then goes through the
                    // failure path.
                    ToastUtils.showShort(parentOj.optString("msg"));
                    onNetFail();
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
                onNetFail();
            }
        });
    }

    private void onNetSuccess(ArrayList<SoldMsgBean> list) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the adapter contents, and later pages are appended.
        if (pageNum == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }


        // A short page marks the end. With pageSize 10, a page of 7 rows calls loadMoreEnd and
        // stops further loads, while exactly 10 rows calls loadMoreComplete and allows another
        // request. A list that ends on a full page therefore takes one more, empty request to
        // stop.
        if (list.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    private void onNetFail() {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // On page 1 only the refresh spinner stops; the load-more failure state is shown only when
        // a later page failed.
        if (pageNum > 1) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any pull-to-refresh spinner so the two loading states don't show together;
                // the request uses the current pageNum, which is already one past the last loaded
                // page.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                //上拉加载更多
                releaseDemandList();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this false, load-more does not fire when the first page doesn't fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setEmptyView(getEmptyView());
    }

    @Override
    public View getEmptyView() {
        // Inflated without a parent; the adapter shows this view whenever its list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return emptyView;
    }

    private void initRcv() {
        adapter = new SoldMsgAdapter(SoldMsgActivity.this, R.layout.item_msg_sold);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.myrcv.setLayoutManager(manager);
        mBinding.myrcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row at the tapped position is cast to SoldMsgBean, and the detail screen
                // gets its kind, its id string and a fixed serviceType of 1.
                List<?> data = adapter.getData();
                if (data != null) {
                    SoldMsgBean soldMsgBean = (SoldMsgBean) data.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("kind", soldMsgBean.getKind());
                    bundle.putInt("serviceType", 1);
                    bundle.putString("id", soldMsgBean.getId());
                    ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivitySoldmsgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_scxx;
    }
}
