/*
 * Shows a paged list of the members the signed-in user follows, and opens a member's detail screen
 * when a row is tapped. The base activity's init hooks build the list, pull-to-refresh and
 * load-more, then initNetData fetches the first page. Both gestures call getNetData, which posts
 * pageNum, pageSize and the user id, turns each object row into a MemberBean and hands the batch
 * to onNetSuccess. pageNum is shared state: refresh and a successful unfollow reset it to 1 so the
 * list is replaced, and each successful page advances it so load-more appends. The id cached by
 * getNetData is also what delWorksCollect sends, so an unfollow needs at least one earlier load.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.MemberAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityMyattentionBinding;
import com.lanrario.yashanghui.event.CloseChooseEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class MyAttentionActivity extends BaseActivity {

    ActivityMyattentionBinding mBinding;
    private MemberAdapter basicShowAdapter;
    /**
     * Next page to request, starting at 1; onNetSuccess increments it after every page it applies.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request, and the threshold onNetSuccess uses to decide whether more pages
     * exist.
     */
    private int pageSize = 10;

    @Override
    protected void initNetData() {
        getNetData();
    }

    /**
     * 取消关注
     */
    public void delWorksCollect(String userId) {
        // Sends the cached id, a fixed "1" and the followed user's id. The cached id stays 0 until
        // getNetData has run with a non-null user.
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.DELWORKSCOLLECT),
                UrlParams.addWorksCollect(String.valueOf(id), String.valueOf(1), String.valueOf(userId)),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        // On success the list restarts from page 1, so setList replaces the
                        // adapter contents with fresh server data instead of appending.
                        if (object.optInt("code") == 0) {
                            pageNum = 1;
                            getNetData();
                        } else {
                            ToastUtils.showShort(object.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }

    @Override
    protected void initView() {
        iniRcv();
        initRefreshLayout();
        initLoadMore();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMyattentionBinding.inflate(getLayoutInflater());
        View mRootView = mBinding.getRoot();
        setContentView(mRootView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initClick() {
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
        return R.string.ac_wdgz;
    }

    private void iniRcv() {
        // Each row uses the item_user_guanzhu layout.
        basicShowAdapter = new MemberAdapter(MyAttentionActivity.this, R.layout.item_user_guanzhu, 4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        // The empty view shows while the adapter holds no rows, for example after page 1 returns
        // zero rows.
        basicShowAdapter.setEmptyView(getEmptyView());
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The list is cast to MemberBean because this adapter is only ever filled with
                // MemberBean lists by onNetSuccess.
                List<?> data = adapter.getData();
                if (data == null)
                    return;
                MemberBean bean = (MemberBean) data.get(position);
                if (bean == null)
                    return;
                String id = bean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                ActivityUtils.startActivity(bundle, MemberMsgActivity.class);
            }
        });
    }

    private void initRefreshLayout() {
        // Sets the refresh spinner colour.
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Load-more is turned off just above and pageNum goes back to 1, so a pull
                // replaces the list rather than appending. onNetSuccess or the failure path turns
                // load-more back on.
                pageNum = 1;
                getNetData();
            }
        });
    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner so the pull and load-more indicators are not both
                // shown while the next page loads.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData();
            }
        });
        // Auto load-more fires the listener when the user scrolls to the end of the list.
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page too short to fill the screen does not trigger another load by itself.
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The signed-in user's id, written by getNetData before each request and read by
     * delWorksCollect.
     */
    private int id;

    private void getNetData() {
        UserBean userInfo = getUserInfo();
        // With no user info, no request is sent and the list is left as it is.
        if (userInfo == null)
            return;
        id = userInfo.getId();
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.USERFOLLOW),
                UrlParams.userFollow(String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(id)),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        // Posts a CloseChooseEvent for other subscribers on every successful
                        // response, before the code is checked. This activity does not register
                        // for events itself.
                        EventBus.getDefault().post(new CloseChooseEvent());
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        AppLog.e("我的关注 " + result);
                        if (object.optInt("code") == 0) {
                            JSONObject optJSONObject = object.optJSONObject("data");
                            // A success code without a "data" object returns here without changing
                            // the list or pageNum.
                            if (optJSONObject == null)
                                return;
                            ArrayList<MemberBean> personList = new ArrayList<>();
                            JSONArray dataArray = optJSONObject.optJSONArray("rows");
                            if (dataArray != null) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject jsonObject = dataArray.optJSONObject(i);
                                    if (jsonObject == null)
                                        continue;
                                    MemberBean memberBean = new MemberBean();
                                    memberBean.setId(TxtSetUtils.testTxt(jsonObject.optString("id")));
                                    memberBean.setIv(TxtSetUtils.testTxt(jsonObject.optString("photo")));
                                    memberBean.setName(TxtSetUtils.testTxt(jsonObject.optString("nickName")));
                                    memberBean.setAddress(TxtSetUtils.testTxt(jsonObject.optString("address")));

                                    String optString1 = jsonObject.optString("demandName");
                                    // Commas in the demand names become middle dots, so "a,b" is
                                    // shown as "a·b". An empty value is passed through unchanged.
                                    if (!StringUtils.isEmpty(optString1)) {
                                        optString1 = optString1.replace(",", "·");
                                    }
                                    memberBean.setKind(TxtSetUtils.testTxt(optString1));
                                    personList.add(memberBean);
                                }
                            }
                            // Rows that are not JSON objects were skipped above, so the batch can
                            // be shorter than the rows array.
                            onNetSuccess(personList);
                        } else {
                            ToastUtils.showShort(object.optString("msg"));
                            mBinding.mSwipeRefreshLayout.setRefreshing(false);
                            basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            basicShowAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort(getString(R.string.net_error));
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        basicShowAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void onNetSuccess(ArrayList<MemberBean> list) {

        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A page-1 result replaces the whole list, and any later page is appended.
        if (pageNum == 1) {
            basicShowAdapter.setList(list);
        } else {
            basicShowAdapter.addData(list);
        }
        // A short page means the server has no more rows. With pageSize 10, 7 rows call
        // loadMoreEnd, while 10 rows call loadMoreComplete and let the next scroll request page
        // pageNum + 1.
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;

    }
}
