/*
 * Shows a paged list of hot events, 12 per page, with pull-to-refresh and load-more on a refresh
 * layout. page and total are shared by the refresh listener and the request callback. page picks
 * which page to fetch and whether the reply replaces or extends the list; total decides when
 * load-more stops. Tapping a row opens ActivitActivity with the row's id.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ActivitActivity;
import com.lanrario.yashanghui.adapter.AdapterHotGame;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.GameHotBean;
import com.lanrario.yashanghui.databinding.ActivityHotGameBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 热点赛事
 */
public class HotGameActivity extends BaseActivitys {

    ActivityHotGameBinding binding;
    private AdapterHotGame adapterHotGame;
    /**
     * page is 1-based; total is the item count the server last reported.
     */
    private int page = 1;
    private int total = 0;

    @Override
    protected void setLayout() {
        binding = ActivityHotGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.hotTitle.setOnClickLeftListener(this);
        adapterHotGame = new AdapterHotGame(R.layout.adapter_hot_game_item);
        binding.hotRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.hotRecycler.setAdapter(adapterHotGame);

    }

    @Override
    protected void setUpView() {
        showLoading();
        // The first load is posted 100 ms after the loading indicator is shown.
        new Handler().postDelayed(() -> {
            getActivityList();
        }, 100);

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the adapter holds total items, e.g. total 30 after pages of
                // 12, 12 and 6; if the counts never match, it keeps requesting further pages.
                if (total == adapterHotGame.getData().size()) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    getActivityList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the reply replace the list; finishRefresh is called
                // right away rather than when the reply arrives.
                page = 1;
                getActivityList();
                refreshLayout.finishRefresh();
            }
        });
        adapterHotGame.setOnItemClickListener((adapter, view, position) -> {
            GameHotBean hotBean = (GameHotBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The event id is passed to ActivitActivity under the "id" key.
            bundle.putInt("id",hotBean.getId());
            ActivityUtils.startActivity(bundle,ActivitActivity.class);
        });

    }

    /**
     * 获取热点比赛列表
     */
    private void getActivityList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYLIST),
                UrlParams.pageNubSize(page + "", "12", String.valueOf(1)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("热点比赛列表 " + result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            if (jsonObject1 != null) {
                                // total is updated on every successful reply, so the load-more
                                // check uses the latest count.
                                total = jsonObject1.optInt("total");
                                if (total > 0) {
                                    JSONArray jsonArray = jsonObject1.optJSONArray("rows");
                                    List<GameHotBean> list = JsonUtils.parseList(jsonArray.toString(), GameHotBean.class);
                                    // Page 1 replaces the list (a first load or a refresh); any
                                    // later page is appended.
                                    if (page == 1) {
                                        adapterHotGame.setList(list);
                                    } else {
                                        adapterHotGame.addData(list);
                                    }
                                } else {
                                    // With total 0 the empty view is set, but rows already in the
                                    // adapter are not cleared.
                                    adapterHotGame.setEmptyView(setEmpty());
                                }
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        dismissLoading();
                        // Load-more is finished on every reply, whether or not the server returned
                        // code 0.
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // page is rolled back on failure, so the next load-more requests the
                        // page that failed again.
                        if (page > 1) {
                            page--;
                        }
                        dismissLoading();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
