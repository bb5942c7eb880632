/*
 * Lists recommended works in a two-column staggered grid with pull-to-refresh and load-more
 * paging. The page and total fields are shared between the refresh listener and getServiceList.
 * Refresh resets page to 1, load-more advances it unless the adapter already holds total items,
 * and a response replaces the list on page 1 but appends on later pages. Tapping an item opens
 * ArticleDetailProActivity with the item's id, its type minus one as kind, and serviceType 1. The
 * first page is requested from initView with the loading indicator shown.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.AdapterWordRecomment;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.ActivityWordRecommendBinding;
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

public class WordRecommendActivity extends BaseActivitys {
    ActivityWordRecommendBinding binding;
    private AdapterWordRecomment adapterWordRecomment;
    /**
     * The row count reported by the last successful response. Load-more compares it with the
     * adapter size to decide whether more pages exist.
     */
    private int total;
    /**
     * A 1-based page index. A failed request steps it back so the same page is asked for again on
     * the next load-more.
     */
    private int page = 1;
    @Override
    protected void setLayout() {
        binding = ActivityWordRecommendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickLeftListener(this);
        adapterWordRecomment = new AdapterWordRecomment(R.layout.adapter_item_words);
        binding.recyclerWords.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        binding.recyclerWords.setAdapter(adapterWordRecomment);
        showLoading();
        getServiceList();
    }

    @Override
    protected void setUpView() {
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equality is the stop condition. With total 30 and 12 rows per page, pages 1 to 3
                // bring the adapter to 12, 24 and then 30 items, and the next load-more just
                // closes the footer.
                if (total == adapterWordRecomment.getData().size()) {
                    // 已经全部加载完毕
                    refreshLayout.finishLoadMore();
                }else {
                    page += 1;
                    getServiceList();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getServiceList();
                // finishRefresh is called right away rather than from the response, so the refresh
                // header closes before the new page arrives.
                refreshLayout.finishRefresh();
            }});

        adapterWordRecomment.setOnItemClickListener((adapter, view, i) -> {
            //服务详情
            DongtaiFuwuBean dto = (DongtaiFuwuBean) adapter.getData().get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id",dto.getId()+"");
            // kind is the item type shifted down by one, so type 1 becomes kind 0.
            bundle.putInt("kind",dto.getType()-1);
            bundle.putInt("serviceType",1);
            ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
        });
    }
    private void getServiceList() {
        // The page size is the string "12", matching the paging arithmetic in onLoadMore; the
        // other arguments are fixed filters passed to dtWorksList as they stand.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST), UrlParams.dtWorksList("", page + "", "12", "2", "", "1", "", ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(s);
                AppLog.e("推荐 品列表 "+s);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        total = data.optInt("total");
                        JSONArray rows = data.optJSONArray("rows");
                        // A missing or empty rows array leaves the adapter untouched, so a refresh
                        // that returns no rows keeps the old list on screen.
                        if (rows != null && rows.length() > 0) {
                            List<DongtaiFuwuBean> dongtaiFuwuBeans = JsonUtils.parseList(rows.toString(), DongtaiFuwuBean.class);
                            if (page == 1) {
                                adapterWordRecomment.setList(dongtaiFuwuBeans);
                            } else {
                                adapterWordRecomment.addData(dongtaiFuwuBeans);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                // Both branches end here, dismissing the loading indicator and closing any open
                // load-more footer whether or not rows arrived.
                dismissLoading();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络请求失败");
                // Undoing the increment from onLoadMore keeps page at the last page that loaded;
                // page is never lowered below 1.
                if (page > 1) {
                    page -= 1;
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
