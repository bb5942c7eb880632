/*
 * Shows a paged list of works in a two-column staggered grid that supports pull-to-refresh and
 * load-more. setUpView shows a loading indicator and requests page 1. A refresh resets to page 1
 * and replaces the list, while load-more moves to the next page and appends. Every reply, success
 * or failure, dismisses the loading indicator and ends both refresh and load-more. Tapping an item
 * opens ArticleDetailProActivity for that work.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ArticleDetailProActivity;
import com.lanrario.yashanghui.adapter.AdapterWordShow;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.databinding.ActivityWordsShowBinding;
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

public class WordsShowActivity extends BaseActivitys {

    ActivityWordsShowBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityWordsShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    private AdapterWordShow adapterWordShow;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickLeftListener(this);
        adapterWordShow = new AdapterWordShow(R.layout.adapter_item_words);
        // Two spans, with orientation 1 being StaggeredGridLayoutManager.VERTICAL, so items fill
        // two columns that scroll vertically.
        binding.recyclerWords.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        binding.recyclerWords.setAdapter(adapterWordShow);
    }

    /**
     * total holds the server's item count from the last successful reply. page is 1-based and
     * shared between the refresh listener and the reply handler.
     */
    private int total;
    private int page = 1;


    @Override
    protected void setUpView() {
        showLoading();
        getWorkList();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the adapter holds total items. For example, with total 30
                // and 30 loaded nothing is requested, and with 24 loaded page 3 is requested.
                if (total==adapterWordShow.getData().size()) {
                    refreshLayout.finishLoadMore();
                }else {
                    page++;
                    getWorkList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getWorkList();
            }
        });

        adapterWordShow.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data, so the position must match the
            // list that was just shown.
            DongtaiFuwuBean bean = (DongtaiFuwuBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId()+"");
            // kind is the work's type minus one, so type 1 is sent as kind 0.
            bundle.putInt("kind", bean.getType() - 1);
            bundle.putInt("serviceType", 0);
            ActivityUtils.startActivity(bundle, ArticleDetailProActivity.class);
        });
    }

    private void getWorkList(){
        // The request asks for 12 items per page. page is read when the parameters are built, so
        // it must be updated before this call.
        OkHttp3Utils.sendPostRequest(
                UrlUtils.getUrlType(UrlUtils.UrlType.DTWORKSLIST),
                UrlParams.dtWorksList(
                        "",
                        page +"",
                        12 + "",
                        1 + "",
                        "",
                        1 + "",
                        "",
                        ""), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String body) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(body);
                        AppLog.e("作品列表 "+body);
                        int code = jsonObject.optInt("code");
                        if (code==0){
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data!=null){
                                total = data.optInt("total");
                                JSONArray rows = data.optJSONArray("rows");
                                // When rows is absent or empty the adapter is left untouched, even
                                // on page 1, so a refresh with no rows keeps the old items.
                                if (rows!=null&&rows.length()>0){
                                    List<DongtaiFuwuBean> parseList =
                                            JsonUtils.parseList(rows.toString(), DongtaiFuwuBean.class);
                                    // Page 1 replaces the whole list, and later pages append to
                                    // it.
                                    if (page==1)
                                        adapterWordShow.setList(parseList);
                                    else adapterWordShow.addData(parseList);
                                }
                            }
                        }else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        // Runs for both success and error codes, so the spinner and both refresh
                        // states always close.
                        dismissLoading();
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFilure(Call call) {
                        ToastUtils.showShort("网络请求失败");
                        // Rolls back the page counter so the next load-more retries the same page.
                        // For example, if page 3 fails, page drops to 2 and the next load-more
                        // asks for 3 again.
                        if (page > 1) page--;
                        dismissLoading();
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }
                });
    }
}
