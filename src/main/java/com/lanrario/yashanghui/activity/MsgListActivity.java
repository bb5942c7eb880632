/*
 * Shows the messages of the user whose id is stored under "userid" in SPUtils as a paged,
 * pull-to-refresh list from the MSGLIST endpoint, and opens MsgDetailActivity for a tapped row.
 * initView sets up the adapter, the refresh listener and load-more, and initNetData then requests
 * the first page. releaseDemandList posts the userid with pageNum and pageSize and parses each row
 * into a MsgBean. It then passes the list to onNetSuccess, or calls onNetFail on an error code or
 * a failed request. pageNum is shared by refresh, load-more and the reply handler: it decides
 * whether a reply replaces or extends the list, and it only grows after a page is shown.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.MsgAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.MsgBean;
import com.lanrario.yashanghui.databinding.ActivityMsglistBinding;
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

public class MsgListActivity extends BaseActivity {
    ActivityMsglistBinding mBinding;
    private MsgAdapter textAdapter;
    /**
     * Next page to request; refresh resets it to 1 and onNetSuccess increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void initNetData() {
        releaseDemandList();
    }


    private void releaseDemandList() {
        // The loading indicator is shown for every request, refresh and load-more included, and
        // each callback dismisses it first.
        showLoading();
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MSGLIST),
                UrlParams.msgList(userid, String.valueOf(2),"", String.valueOf(pageNum),
                        String.valueOf(pageSize)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String string) {
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                        // A non-zero code shows the server's msg and ends the refresh or
                        // load-more. The list and pageNum stay as they were.
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                // Rows that are not JSON objects are skipped; missing fields come
                                // back from the opt getters as empty strings, or as 0 for
                                // readFlag.
                                ArrayList<MsgBean> msgData = new ArrayList<>();
                                JSONArray rows = data.optJSONArray("rows");
                                if (rows != null) {
                                    for (int i = 0; i < rows.length(); i++) {
                                        JSONObject jsonObject1 = rows.optJSONObject(i);
                                        if (jsonObject1 != null) {
                                            String title = jsonObject1.optString("title");
                                            String createTime = jsonObject1.optString("createTime");
                                            String content = jsonObject1.optString("content");
                                            int readFlag = jsonObject1.optInt("readFlag");
                                            String id = jsonObject1.optString("id");
                                            // Every row gets the fixed flag true; the read state
                                            // is carried separately in readFlag.
                                            msgData.add(new MsgBean(TxtSetUtils.testTxt(title), TxtSetUtils.testTxt(createTime),
                                                    TxtSetUtils.testTxt(content), true, TxtSetUtils.testTxt(id),readFlag));
                                        }
                                    }
                                }
                                // Also reached with an empty list when rows is missing, so page 1
                                // is cleared and load-more ends.
                                onNetSuccess(msgData);
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            onNetFail();
                        }

                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort(getString(R.string.net_error));
                        onNetFail();
                    }
                });
    }

    /**
     * Page 1 replaces the adapter's list and later pages are appended; with pageSize 10, a page of
     * 10 rows keeps load-more open and moves pageNum from 1 to 2, while 4 rows mark the end.
     */
    private void onNetSuccess(ArrayList<MsgBean> msgData) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNum == 1) {
            textAdapter.setList(msgData);
        } else {
            textAdapter.addData(msgData);
        }
        if (msgData.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    /**
     * Ends the spinner and marks the load-more footer as failed without changing pageNum, so a
     * retry asks for the same page.
     */
    private void onNetFail() {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        textAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void initView() {
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRcv() {
        textAdapter = new MsgAdapter(MsgListActivity.this, R.layout.item_msg_pro);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MsgListActivity.this);
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are the MsgBean objects built from the reply; the id has to be numeric
                // because it is parsed to an int, and MsgDetailActivity.initPreData reads all four
                // extras back.
                List<?> data = adapter.getData();
                if (data != null) {
                    MsgBean msgBean = (MsgBean) data.get(position);
                    if (msgBean != null) {
                        String id = msgBean.getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.valueOf(id));
                        bundle.putString("title", msgBean.getTitle());
                        bundle.putString("time", msgBean.getTime());
                        bundle.putString("content", msgBean.getInner());
                        ActivityUtils.startActivity(bundle, MsgDetailActivity.class);
                    }
                }
            }
        });
    }

    private void initRefreshLayout() {
        //设置颜色变化
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置数据加载监听
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新的时候，禁止加载更多
                textAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Back to page 1 so that the reply replaces the list through setList.
                pageNum = 1;
                releaseDemandList();
            }
        });
    }

    private void initLoadMore() {
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多的时候，禁止刷新控件的操作
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                releaseDemandList();
            }
        });
        // Load-more starts on its own near the end of the list, but the next line keeps it from
        // starting while the rows do not fill the screen.
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The adapter shows this view while its list is empty, for example after an empty first
        // page.
        textAdapter.setEmptyView(getEmptyView());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMsglistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected Activity getActivity() {
        return MsgListActivity.this;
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
    protected int getTitleStr() {
        return R.string.ac_usermsg;
    }
}
