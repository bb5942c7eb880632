/*
 * Paged list of the demands this user has published. Each page is fetched with the stored "userid"
 * plus pageNum and pageSize. Pull-to-refresh resets pageNum to 1, and the load-more module asks
 * for the next page; both call getReleaseDemandList. Its callback builds MacthedBean rows and
 * passes them to onNetSuccess or onNetFail. onNetSuccess replaces the list on page 1 and appends
 * on later pages, ends paging on a short page, and advances pageNum. Tapping a row opens
 * MatchListActivity with that demand's criteria and id.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.MacthedAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.MacthedBean;
import com.lanrario.yashanghui.databinding.ActivityMacthedlistBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 已发布岗位列表
 */
public class MacthedListActivity extends BaseActivity {
    ActivityMacthedlistBinding mBinding;
    /**
     * Next page to request. It starts at 1, rises only after a successful load and is set back to
     * 1 by pull-to-refresh.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request. It is also the threshold in onNetSuccess that decides whether
     * more pages exist.
     */
    private int pageSize = 10;
    private MacthedAdapter textAdapter;


    @Override
    protected void initNetData() {
        // The first load uses pageNum 1, so onNetSuccess replaces the adapter's list.
        getReleaseDemandList();
    }

    private void getReleaseDemandList() {
        // The saved user id is sent as the token parameter of the list request.
        String token = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RELEASEDEMANDLIST), UrlParams.releaseDemandList(token, String.valueOf(pageNum), String.valueOf(pageSize)), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json.optInt("code") == 0) {
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        ArrayList<MacthedBean> macthedBeans = new ArrayList<>();
                        JSONArray rows = data.optJSONArray("rows");
                        if (rows != null) {
                            // Null entries are skipped. If "rows" is missing, an empty list still
                            // reaches onNetSuccess, so page 1 shows the empty view and load-more
                            // ends.
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject object = rows.optJSONObject(i);
                                if (object != null) {
                                    MacthedBean macthedBean = new MacthedBean();
                                    String demandName = object.optString("demandName");
                                    String workerAddress = object.optString("workerAddress");
                                    String sex = object.optString("sex");
                                    macthedBean.setSex(sex);
                                    macthedBean.setEducation(object.optString("education"));
                                    macthedBean.setAge(object.optString("age"));
                                    String id = object.optString("id");
                                    macthedBean.setAddress(object.optString("address"));
                                    macthedBean.setExperience(object.optString("experience"));
                                    macthedBean.setCertificateId(object.optString("certificateId"));
                                    // Builds the one-line summary from four fields joined by "-",
                                    // e.g. demandName, workerAddress, sex and education give
                                    // "name-place-sex-education". Each part goes through
                                    // TxtSetUtils.testTxt first.
                                    macthedBean.setTxt(TxtSetUtils.testTxt(demandName) + "-" + TxtSetUtils.testTxt(workerAddress) + "-" + TxtSetUtils.testTxt(sex) + "-" + TxtSetUtils.testTxt(object.optString("education")));
                                    macthedBean.setId(id);
                                    macthedBeans.add(macthedBean);
                                }
                            }
                        }
                        onNetSuccess(macthedBeans);
                    }
                } else {
                    ToastUtils.showShort(json.optString("msg"));
                    // pageNum is left unchanged on failure, so a retry asks for the same page
                    // again.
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

    /**
     * Stops the refresh spinner and re-enables load-more, then marks the load as failed so the
     * footer can retry. pageNum is not advanced.
     */
    private void onNetFail() {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        textAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void onNetSuccess(ArrayList<MacthedBean> macthedBeans) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        //请求成功后，将加载更多功能重新打开
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 means a first load or a refresh, so the old rows are replaced; later pages are
        // appended.
        if (pageNum == 1) {
            textAdapter.setList(macthedBeans);
        } else {
            textAdapter.addData(macthedBeans);
        }
        // With pageSize 10, a reply of 7 rows ends paging, while 10 rows completes the load and
        // allows another request. If the last page holds exactly 10 rows, one more request returns
        // 0 rows and then ends paging.
        if (macthedBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only after the rows are applied, so the next load-more asks for the following
        // page.
        pageNum++;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A refresh restarts from page 1 and replaces the list through onNetSuccess.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        //在请求之前将加载功能停止，避免进行多次请求
                        textAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        pageNum = 1;
                        getReleaseDemandList();
                    }
                });
    }

    private void initLoadMore() {
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // A load-more stops any refresh spinner that is still showing, so the two
                        // indicators never show together.
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        getReleaseDemandList();
                    }
                }
        );
        // 设置滑动到最后一个Item是否会自动加载更多
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // The empty view appears when the adapter has no rows, e.g. after a first page with no
        // results.
        View emptyView = getEmptyView();
        textAdapter.setEmptyView(emptyView);
    }


    private void initRcv() {
        // initLoadMore and the refresh listener both use textAdapter, which is why initView calls
        // initRcv first.
        textAdapter = new MacthedAdapter(this, R.layout.item_kindmacthed);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null) {
                    MacthedBean macthedBean = (MacthedBean) data.get(position);
                    if (macthedBean != null) {
                        // These keys are the ones MatchListActivity.initPreData reads to build its
                        // filter tags. Each value goes through testTxt before being stored.
                        HashMap<String, String> hm=new HashMap<>();
                        hm.put("address", TxtSetUtils.testTxt(macthedBean.getAddress()));
                        hm.put("sex", TxtSetUtils.testTxt(macthedBean.getSex()));
                        hm.put("age", TxtSetUtils.testTxt(macthedBean.getAge()));
                        hm.put("education", TxtSetUtils.testTxt(macthedBean.getEducation()));
                        hm.put("experience", TxtSetUtils.testTxt(macthedBean.getExperience()));
                        hm.put("certificateId", TxtSetUtils.testTxt(macthedBean.getCertificateId()));
                        Intent intent=new Intent(MacthedListActivity.this,MatchListActivity.class);
                        intent.putExtra("map",hm);
                        // The id string is parsed to an int because MatchListActivity reads it
                        // with getIntExtra, which defaults to -1.
                        intent.putExtra("id",Integer.valueOf(macthedBean.getId()).intValue());
                        // With show false, MatchListActivity keeps its republish button hidden
                        // when no users match.
                        intent.putExtra("show",false);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mBinding must be set here because initView and the network callbacks read its views.
        mBinding = ActivityMacthedlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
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
        // Title string resource for this screen.
        return R.string.ac_ppjl;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
