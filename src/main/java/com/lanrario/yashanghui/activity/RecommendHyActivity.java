/*
 * Shows a paged, pull-to-refresh list of recommended members and opens a member detail screen on
 * tap. getNetData posts the stored user id with pageNum and pageSize. A code 0 response with a
 * rows array goes to onNetSuccess, which maps each entry to a MemberBean, replaces or appends the
 * adapter data and advances pageNum. An error code or network failure goes to onNetFailure
 * instead. pageNum is the shared paging cursor: pull-to-refresh resets it to 1, and load-more
 * requests whatever page it currently points to.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.MemberAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.HuiYuanBean;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.databinding.ActivityRecommendhyBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendHyActivity extends BaseActivity {

    ActivityRecommendhyBinding mBinding;
    private MemberAdapter textAdapter;
    /**
     * Next page to request, starting at 1. onNetSuccess increments it after each page lands, and
     * only a refresh sets it back.
     */
    private int pageNum = 1;
    /**
     * Rows asked per page; a page shorter than this is taken as the last one.
     */
    private int pageSize = 10;


    @Override
    protected int getTitleStr() {
        return R.string.ac_tjhy;
    }

    @Override
    protected void initNetData() {
        // The loading dialog shown here is dismissed in both callbacks of getNetData.
        showLoading();
        getNetData();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void getNetData() {

        // Reads the user id saved in SPUtils under "userid" and sends it with the paging values.
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RECOMMENDUSERLIST), UrlParams.recommendUserList(userId, String.valueOf(pageNum), String.valueOf(pageSize)), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                AppLog.e("推荐会员 " + response);
                if (jsonObject.optInt("code") == 0) {

                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null){

                        JSONArray jsonArray = data.optJSONArray("rows");
                        // onNetSuccess runs for any rows array, and an empty page ends the list.
                        // On an error code or a failure, pageNum stays as it was.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<HuiYuanBean> huiYuanBeans = JsonUtils.parseList(jsonArray.toString(), HuiYuanBean.class);
                            onNetSuccess(huiYuanBeans);
                        } else if (jsonArray != null) {
                            onNetSuccess(new ArrayList<HuiYuanBean>());
                        }

                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    onNetFailure();
                }
                // Runs after both a code 0 and an error response, so the dialog closes on every
                // successful HTTP reply.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                onNetFailure();
                AppLog.e("推荐会员 " + call.toString());
            }
        });
    }

    /**
     * Stops the refresh spinner and restores load-more after a failed request.
     */
    private void onNetFailure() {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNum > 1) {
            // Only a load-more request can fail past page 1. A failed first page just stops the
            // spinner and leaves the existing list.
            textAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Converts server members to adapter rows and updates paging. Example with pageSize 10: page 1
     * returning 10 rows replaces the list, calls loadMoreComplete and sets pageNum to 2. Page 2
     * returning 4 rows appends them, calls loadMoreEnd so no further load is triggered, and sets
     * pageNum to 3.
     */
    private void onNetSuccess(List<HuiYuanBean> huiYuanBeans) {

        ArrayList<MemberBean> list = new ArrayList<>();

        if (huiYuanBeans != null) {
            for (int i = 0; i < huiYuanBeans.size(); i++) {
                HuiYuanBean huiYuanBean = huiYuanBeans.get(i);
                // Null entries are skipped, so the displayed rows may be fewer than huiYuanBeans
                // while the end-of-list test still uses the full count.
                if (huiYuanBean != null) {
                    MemberBean memberBean = new MemberBean();
                    memberBean.setIv(huiYuanBean.getPhoto());
                    memberBean.setId(huiYuanBean.getId());
                    memberBean.setName(huiYuanBean.getNickName());
                    String demandName = huiYuanBean.getDemandName();
                    if (!StringUtils.isEmpty(demandName)) {
                        // Comma-separated demand names are shown with middle dots, e.g. "A,B"
                        // becomes "A·B". Empty or null values are passed through as they are.
                        memberBean.setKind(demandName.replace(",", "·"));
                    } else {
                        memberBean.setKind(demandName);
                    }

                    list.add(memberBean);
                }
            }
        }

        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 means a first load or a refresh, so it replaces the old rows instead of appending
        // to them.
        if (pageNum == 1) {
            textAdapter.setList(list);
        } else {
            textAdapter.addData(list);
        }

        if (huiYuanBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    @Override
    protected void initView() {
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityRecommendhyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initClick() {

    }

    private void initRcv() {

        textAdapter = new MemberAdapter(getActivity(), R.layout.item_user_search, 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);

        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                List<?> data = adapter.getData();
                if (data != null) {
                    // Rows are added in this class only through setList and addData with
                    // MemberBean lists, which is what this cast relies on.
                    MemberBean obj = (MemberBean) data.get(position);
                    if (obj != null) {
                        String id = obj.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // The member id is passed under the "id" key for MemberMsgActivity to
                        // read.
                        ActivityUtils.startActivity(bundle, MemberMsgActivity.class);
                    }
                }

            }
        });
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉是关闭加载更多
                textAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resetting to 1 makes onNetSuccess replace the list with the fresh first page and
                // re-enable load-more.
                pageNum = 1;
                getNetData();
            }
        });
    }

    private void initLoadMore() {
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            //showLoadMore的时候刷新是关闭的
            mBinding.mSwipeRefreshLayout.setRefreshing(false);
            textAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Requests the page pageNum currently holds, which onNetSuccess already advanced past
            // the last loaded one.
            getNetData();
        });
        // Auto load-more fires the listener when the user scrolls to the end of the list.
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多(默认为true)
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

}
