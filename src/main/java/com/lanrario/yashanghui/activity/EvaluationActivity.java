/*
 * Shows a paged list of evaluations fetched from the server, with pull-to-refresh and load-more at
 * the bottom. The kind passed in the launching Bundle sets both the screen title and the kind
 * value sent with each request. Refresh, load-more and the first load all go through commentList,
 * which posts userid, kind, pageNum and pageSize. The reply is parsed into EvaluationBean rows and
 * handed to onNetSuccess or onNetFail. Those two methods own the spinner, the load-more state and
 * pageNum, so pageNum moves forward only after a page has loaded.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.EvaluationAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.EvaluationBean;
import com.lanrario.yashanghui.databinding.ActivityEvaluationBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class EvaluationActivity extends BaseActivity {

    /**
     * Read from the launching Bundle in initPreData and sent as the kind request field; 1 selects
     * the own-evaluations title, and any other value, including the default 0 when no extras
     * arrive, selects the other-user title.
     */
    private int kind;
    private String mTitle = "";

    /**
     * 1-based number of the next page to request; refresh resets it to 1 and only onNetSuccess
     * advances it.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also compared with the returned row count to decide whether more
     * pages exist.
     */
    private int pageSize = 10;
    private EvaluationAdapter adapter;
    ActivityEvaluationBinding mBinding;

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {

        // initRcv must run first because the refresh and load-more setup both dereference the
        // adapter it creates.
        initRcv();
        initRefreshLayout();
        initLoadMore();
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        //设置 SwipeRefreshLayout 的颜色方案
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //下拉刷新的时候要做的事情
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while a refresh is running so that scrolling cannot
                // fire a second request for a page that is about to be reset; onNetSuccess and
                // onNetFail switch it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                commentList();
            }
        });
    }

    @Override
    protected void initNetData() {
        commentList();
    }

    private void commentList() {

        showLoading();

        // The user id saved to preferences by the login flow; every page request is filtered by it
        // together with kind.
        String userid = SPUtils.getInstance().getString("userid");
        RequestBody requestBody = UrlParams.commentList(userid, String.valueOf(kind), String.valueOf(pageNum), String.valueOf(pageSize));

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLIST), requestBody, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {

                dismissLoading();

                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Only code 0 counts as success; any other code goes to the failure path and shows
                // the server's msg text.
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject jso = jsonObject.optJSONObject("data");
                    if (jso != null) {
                        ArrayList<EvaluationBean> evaluation = new ArrayList<>();
                        JSONArray rows = jso.optJSONArray("rows");
                        if (rows != null) {
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject jsonObject1 = rows.optJSONObject(i);
                                if (jsonObject1 != null) {
                                    EvaluationBean evaluationBean = new EvaluationBean();

                                    String photo = jsonObject1.optString("photo");
                                    String nickName = jsonObject1.optString("nickName");
                                    String createTime = jsonObject1.optString("createTime");
                                    String content = jsonObject1.optString("content");
                                    String worksId = jsonObject1.optString("worksId");

                                    evaluationBean.setWorksId(worksId);
                                    // Display fields pass through TxtSetUtils.testTxt before being
                                    // stored, while worksId is stored as received because it is
                                    // later sent as the detail id.
                                    evaluationBean.setIv(TxtSetUtils.testTxt(photo));
                                    evaluationBean.setName(TxtSetUtils.testTxt(nickName));
                                    evaluationBean.setTime(TxtSetUtils.testTxt(createTime));
                                    evaluationBean.setMsg(TxtSetUtils.testTxt(content));

                                    // When a row has no shUser object, kind, serviceType and
                                    // innerId keep the bean's default values, and those defaults
                                    // are what a click forwards.
                                    JSONObject shUser = jsonObject1.optJSONObject("shUser");
                                    if (shUser != null) {
                                        int contentType = shUser.optInt("contentType");
                                        int type = shUser.optInt("type");
                                        int innerId = shUser.optInt("id");

                                        evaluationBean.setKind(contentType);
                                        evaluationBean.setServiceType(type);
                                        evaluationBean.setInnerId(innerId);
                                    }

                                    evaluation.add(evaluationBean);
                                }
                            }
                        }

                        // An empty page still reaches onNetSuccess, so an empty first page clears
                        // the list and lets the adapter's empty view show.
                        onNetSuccess(evaluation);
                    } else {
                        // A success code without a data object is handled like a failed load, but
                        // no toast is shown.
                        onNetFail();
                    }
                } else {
                    onNetFail();
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                onNetFail();

                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    /**
     * Stops the refresh spinner and marks the load-more footer as failed. pageNum is left
     * unchanged, so the next refresh or load-more asks for the same page again.
     */
    private void onNetFail() {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    private void onNetSuccess(ArrayList<EvaluationBean> evaluation) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the list, covering both the first load and a pull-to-refresh; later
        // pages are appended.
        if (pageNum == 1) {
            adapter.setList(evaluation);
        } else {
            adapter.addData(evaluation);
        }
        // With pageSize 10, a page of 7 rows ends paging and hides further load-more, while a page
        // of exactly 10 keeps it open even if no more rows exist.
        if (evaluation.size() < pageSize) {//如果条数小于每页条数
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only here, after the page has been shown; for example, a successful page 1
        // leaves pageNum at 2 for the next load-more.
        pageNum++;
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Cancels any refresh spinner so that only the load-more footer shows progress
                // during this request.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);

                commentList();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page too short to fill the screen does not trigger load-more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Shown by the adapter whenever its list is empty, for example after an empty first page.
        adapter.setEmptyView(getEmptyView());

    }

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
    }


    private void initRcv() {
        ArrayList<EvaluationBean> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new EvaluationBean("https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240",
                    "name", "time", "msg"));
        }
        adapter = new EvaluationAdapter(this, R.layout.item_evaluation_person);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {

                // The position comes from the adapter's own data list, so the cast to
                // EvaluationBean relies on this adapter holding only EvaluationBean items.
                List<?> data = adapter.getData();
                if (data != null) {
                    EvaluationBean evaluationBean = (EvaluationBean) data.get(i);
                    Bundle bundle = new Bundle();
                    bundle.putInt("kind", evaluationBean.getKind());
                    bundle.putInt("serviceType", evaluationBean.getServiceType());
                    // worksId, not innerId, is what the detail screen receives as its id.
                    bundle.putString("id", String.valueOf(evaluationBean.getWorksId()));
                    ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
                }
            }
        });
    }

    @Override
    protected void initPreData() {

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                kind = bundle.getInt("kind");

                if (kind == 1) {
                    // 个人的评价
                    mTitle = "我的评价";
                } else {
                    mTitle = "TA的评价";
                }
            }
        }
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
    protected void initViews(Bundle mSavedInstanceState) {
        mBinding = ActivityEvaluationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return 0;
    }

    @Override
    public String getTitleStrPro() {

        // Falls back to a generic list title when no Bundle set mTitle, or when the title is the
        // literal text "null".
        if (StringUtils.isEmpty(mTitle) || mTitle.equals("null")) {
            return "评价列表";
        } else {
            return mTitle;
        }
    }
}
