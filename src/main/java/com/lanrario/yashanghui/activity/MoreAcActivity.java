/*
 * Shows a paged, pull-to-refresh list of activities fetched from the ACTIVITYLIST endpoint.
 * initView wires the RecyclerView adapter, the swipe-refresh listener and the load-more listener,
 * and initNetData then starts the first request. getNetData posts pageNum and pageSize.
 * onNetSuccess maps each HuoDongBean to an ActivitBean, replaces or appends the list, sets the
 * load-more state and advances pageNum. Refresh resets pageNum to 1 and load-more reuses its
 * current value, so pageNum is the shared state that decides whether a reply replaces or extends
 * the list. Tapping a row opens ActivitActivity with that row's id.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.ActivitAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.ActivitBean;
import com.lanrario.yashanghui.bean.HuoDongBean;
import com.lanrario.yashanghui.databinding.ActivityMoreacBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreAcActivity extends BaseActivity {
    /**
     * Set by initViews and read by initView and the network callbacks, so initViews has to run
     * before them.
     */
    ActivityMoreacBinding mBinding;
    private ActivitAdapter textAdapter;
    /**
     * Next page to request, starting at 1; it is incremented only after a page has been shown, and
     * a refresh puts it back to 1.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request; a reply with fewer entries than this is taken as the last page.
     */
    private int pageSize = 10;

    @Override
    protected void initNetData() {
        getNetData();
    }

    private void getNetData() {
        // A failed request stops the spinner and marks load-more as failed. An error reply or a
        // missing rows array leaves pageNum as it was, so the next request asks for the same page
        // again.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYLIST),
                UrlParams.pageNubSize(String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(1)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String string) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(string);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                JSONArray rows = data.optJSONArray("rows");
                                if (rows != null) {
                                    List<HuoDongBean> huoDongBeans = JsonUtils.parseList(rows.toString(), HuoDongBean.class);
                                    onNetSuccess(huoDongBeans);
                                }
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }

                    }

                    @Override
                    public void onFilure(Call call) {
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        textAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Builds ActivitBean rows from the parsed entries and skips null ones; each time field joins
     * start and end with a dash, so a start of 9:00 and an end of 10:00 become "9:00-10:00".
     */
    private void onNetSuccess(List<HuoDongBean> huoDongBeans) {
        ArrayList<ActivitBean> list = new ArrayList<>();
        if (huoDongBeans != null) {
            for (int i = 0; i < huoDongBeans.size(); i++) {
                HuoDongBean huoDongBean = huoDongBeans.get(i);
                if (huoDongBean != null) {
                    ActivitBean activitBean = new ActivitBean();
                    activitBean.setTitle(huoDongBean.getName());
                    activitBean.setContent(huoDongBean.getContent());
                    activitBean.setTimeone(huoDongBean.getFirstStartTime() + "-" + huoDongBean.getFirstEndTime());
                    activitBean.setTimetwo(huoDongBean.getComplexStartTime() + "-" + huoDongBean.getComplexEndTime());
                    activitBean.setOnestatus(huoDongBean.getFirstStatus());
                    activitBean.setTwostatus(huoDongBean.getComplexStatus());
                    activitBean.setId(huoDongBean.getId());
                    list.add(activitBean);
                }
            }
        }
        // Stops the spinner and turns load-more back on, since a refresh turned it off.
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 comes from the first load or a refresh, so it replaces the list; any later page
        // is appended.
        if (pageNum == 1) {
            textAdapter.setList(list);
        } else {
            textAdapter.addData(list);
        }
        // The end test counts the parsed entries, null ones included: with pageSize 10, 10 entries
        // give loadMoreComplete and allow page 2, while 7 entries give loadMoreEnd and stop
        // further loads.
        if (huoDongBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Moves to the next page after the list is updated, so after page 1 the next load-more
        // asks for page 2.
        pageNum++;
    }

    @Override
    protected void initView() {
        // initRcv creates the adapter, and the other two steps call getLoadMoreModule on it, so
        // this order has to be kept.
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRcv() {
        textAdapter = new ActivitAdapter(MoreAcActivity.this, R.layout.item_activit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MoreAcActivity.this);
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are the ActivitBean objects built in onNetSuccess; the id has to be a
                // numeric string, because it is parsed to an int for the "id" extra.
                ActivitBean activitBean = (ActivitBean) adapter.getData().get(position);
                if (activitBean != null) {
                    String id = activitBean.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.valueOf(id));
                    ActivityUtils.startActivity(bundle, ActivitActivity.class);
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
                // Reset so that onNetSuccess takes the setList branch and replaces the list.
                pageNum = 1;
                getNetData();
            }
        });
    }

    private void initLoadMore() {
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多的时候，禁止刷新控件的操作
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // Load-more stays on here; only a refresh turns it off.
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData();
            }
        });
        // Load-more starts on its own near the end of the list, but the next line keeps it from
        // starting while the rows do not fill the screen.
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMoreacBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected Activity getActivity() {
        return MoreAcActivity.this;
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
        return R.string.ac_gdhd;
    }

    @Override
    protected void initPreData() {
        super.initPreData();

    }
}
