/*
 * Pages through recommended members for one category id taken from the launching intent.
 * getBeautyList posts the saved user id, the current page, a page size of 12 and that id to
 * RECOMMENDUSERLIST. Page 1 replaces the adapter data and later pages append to it.
 * Pull-to-refresh resets to page 1. Load-more moves to the next page unless the adapter already
 * holds total rows. A failed request rolls the page back. Tapping a row opens MemberMsgActivity
 * for that member.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.AdapterBeautyMatching;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.BeautyListBean;
import com.lanrario.yashanghui.databinding.ActivityBeautyListNextBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

//颜值列表页面
public class BeautyListNextActivity extends BaseActivitys {


    /**
     * total is the overall row count from the last successful response. page starts at 1 and is
     * shared by refresh, load-more and the failure rollback.
     */
    private int total = 0, page = 1, id;
    private AdapterBeautyMatching adapterMatching;
    ActivityBeautyListNextBinding binding;


    @Override
    protected void setLayout() {
        binding = ActivityBeautyListNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // The id is read with getInt, matching the int BeautyListActivity puts under "id". It is
        // set here, before the delayed first request uses it.
        id = bundle.getInt("id");
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {
        adapterMatching = new AdapterBeautyMatching(R.layout.adapter_matching_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapterMatching
        );
        showLoading();
        // The first request runs 200 ms after the loading indicator appears, on a Handler bound to
        // the main looper.
        new Handler().postDelayed(() -> {
            getBeautyList();
        }, 200);
    }

    @Override
    protected void setUpView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with total 30 and 24 rows loaded, page goes from 2 to 3 and the
                // last 6 rows arrive. At 30 rows the loader simply stops.
                if (total == adapterMatching.getData().size()) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    getBeautyList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getBeautyList();
                // finishRefresh is called right after the request is sent, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        adapterMatching.setOnItemClickListener((adapter, view, position) -> {
            BeautyListBean bean = (BeautyListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The member id is sent as a string under "id", unlike the int id this screen itself
            // receives.
            bundle.putString("id", bean.getId() + "");
            MyActivityUtil.jumpActivity(BeautyListNextActivity.this, MemberMsgActivity.class, bundle);
        });
    }

    protected boolean isSetStatusBar() {
        return false;
    }

    private void getBeautyList() {
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RECOMMENDUSERLIST), UrlParams.recommendNewUserList(userId, page + "", 12 + "", id), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                AppLog.e("匹配推荐会员 " + response);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    total = data.optInt("total");
                    // When total is 0, the adapter's empty view comes from setEmpty() and the
                    // current data is not replaced.
                    if (total > 0) {
                        List<BeautyListBean> bean = JsonUtils.parseList(data.optJSONArray("rows").toString(), BeautyListBean.class);
                        if (page > 1) {
                            adapterMatching.addData(bean);
                        } else {
                            adapterMatching.setNewInstance(bean);
                        }
                    } else {
                        adapterMatching.setEmptyView(setEmpty());
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
                // finishLoadMore runs after every response, including the refresh path, so the
                // footer never stays in its loading state.
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onFilure(Call call) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a failure on page 3 resets to 2, and the retry requests
                // 3.
                if (page > 1) {
                    page--;
                }
                dismissLoading();
                binding.refresh.finishLoadMore();
            }
        });
    }

}
