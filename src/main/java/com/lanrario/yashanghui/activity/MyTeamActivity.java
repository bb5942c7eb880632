/*
 * Shows a paged list of the members in the signed-in user's team, with a header holding the user's
 * parent phone and a button that opens a fixed explanatory dialog. The init hooks set up the list,
 * refresh and load-more. initNetData and both gestures call getNetData, which shows a loading
 * indicator, posts the user's meCode with pageNum and pageSize, maps each object row into a
 * MemberBean and passes the batch to onNetSuccess. pageNum is the shared cursor: refresh sets it
 * to 1 so the list is replaced, and each successful page increments it so the next load appends.
 * userInfo is re-read on every request and used again when the header is built.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.MemberAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityMyteamBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyTeamActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyteamBinding mBinding;
    private MemberAdapter basicShowAdapter;
    private UserBean userInfo;
    /**
     * Next page to request. Refresh resets it to 1, and onNetSuccess increments it after applying
     * a page.
     */
    private int pageNum = 1;
    /**
     * Rows per request, and the limit below which onNetSuccess treats a page as the last.
     */
    private int pageSize = 10;

    @Override
    protected void initNetData() {
        getNetData();
    }

    private void getNetData() {
        // The loading indicator is dismissed in both the success and failure callbacks.
        showLoading();
        userInfo = getUserInfo();
        // Needs a signed-in user, because getUserInfo's result is dereferenced here with no null
        // check.
        String meCode = userInfo.getMeCode();
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.TEAMUSERLIST),
                UrlParams.myTeam(TxtSetUtils.testTxt(meCode), String.valueOf(pageNum), String.valueOf(pageSize)),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        // Dismissed before parsing, so the indicator also closes when the code is
                        // non-zero or "data" is missing.
                        dismissLoading();
                        AppLog.e("我的团队 " + result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if (object.optInt("code") == 0) {
                            JSONObject optJSONObject = object.optJSONObject("data");
                            if (optJSONObject == null)
                                return;
                            ArrayList<MemberBean> memberList = new ArrayList();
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
                                    // A numeric type below 3 gets the first label, and 3 or above
                                    // gets the second. A missing or non-numeric type reads as 0
                                    // through optInt, so it falls into the first.
                                    String optInt1 = jsonObject.optInt("type") < 3 ? "个人" : "企业";
                                    memberBean.setPersonKind(optInt1);
                                    memberBean.setTime(TxtSetUtils.testTxt(jsonObject.optString("createTime")));
                                    memberBean.setPhone(TxtSetUtils.testTxt(jsonObject.optString("phone")));
                                    memberBean.setParentPhone(TxtSetUtils.testTxt(jsonObject.optString("parentPhone")));
                                    // The same "photo" value also fills setIv above, so both
                                    // fields hold the same text.
                                    memberBean.setPhoto(TxtSetUtils.testTxt(jsonObject.optString("photo")));
                                    memberList.add(memberBean);
                                }
                            }
                            onNetSuccess(memberList);
                        } else {
                            // A non-zero code only shows the server's message and leaves the list
                            // and pageNum unchanged.
                            ToastUtils.showShort(object.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        // On failure, the spinner stops and load-more is re-enabled. pageNum is
                        // not advanced, so the next attempt requests the same page.
                        dismissLoading();
                        mBinding.mSwipeRefreshLayout.setRefreshing(false);
                        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });


    }

    private void onNetSuccess(ArrayList<MemberBean> list) {
        // A fresh header view is inflated on every successful page.
        View view = getLayoutInflater().inflate(R.layout.layout_lever_up, null);
        TextView phone = view.findViewById(R.id.phone);
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The parent phone replaces the layout's default text only when it is non-empty. Otherwise
        // the layout's own text stays.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getParentPhone())) {
            phone.setText(userInfo.getParentPhone());
        }
        // Existing headers are cleared before the new one is added, so the list keeps a single
        // header however many pages load.
        basicShowAdapter.removeAllHeaderView();
        basicShowAdapter.addHeaderView(view);
        // Page 1 replaces the list, and later pages are appended.
        if (pageNum == 1) {
            basicShowAdapter.setList(list);
        } else {
            basicShowAdapter.addData(list);
        }
        // Fewer rows than pageSize ends paging. For example, 4 rows out of 10 calls loadMoreEnd,
        // while a full 10 calls loadMoreComplete so scrolling can fetch the next page.
        if (list.size() < pageSize) {
            basicShowAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            basicShowAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;

    }

    @Override
    protected void initClick() {
        mBinding.fxxq.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                getNetData();
            }
        });
    }

    private void initLoadMore() {
        basicShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clears any pull spinner so only the load-more indicator shows while the next
                // page is fetched.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                basicShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getNetData();
            }
        });
        basicShowAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page shorter than the screen does not start another load by itself.
        basicShowAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void initRcv() {
        basicShowAdapter = new MemberAdapter(MyTeamActivity.this, R.layout.item_user_team, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(basicShowAdapter);
        basicShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data == null)
                    return;
                // Safe to cast, since onNetSuccess only fills this adapter with MemberBean lists.
                // The tapped member's id is passed to the detail screen under the key "id".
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

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMyteamBinding.inflate(getLayoutInflater());
        View mRootView = mBinding.getRoot();
        setContentView(mRootView);
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // fxxq is the only view registered with this listener, in initClick.
        if (vId == R.id.fxxq) {
            showDes();
        }
    }

    private void showDes() {
        // Shows a fixed explanatory text in a dialog. It makes no network call.
        DialogUtils.showMetionDialog(this, "分销说明：A推荐B成为会员（无论B是雅客、雅主），B所有的真钱收入，A都能获得一定比例的雅币，每月结算一次");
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
        return R.string.ac_wdtd;
    }
}
