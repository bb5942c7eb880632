/*
 * Lists upcoming live sessions 15 per page below a banner carousel. It reuses the same layout
 * binding as the current-live list, but with its own adapter and loadLiveUnStart. The page field
 * is set by the refresh and load-more listeners and read by the list observer to choose between
 * replacing and appending. Tapping an item opens LiveYugaoInfoActivity with the item's int id
 * under "id", the extra that screen reads.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.AdapterLiveYuGaoPager;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityMoreLiveBinding;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MoreLiveYuGaoActivity extends BaseActivitys {

    private ActivityMoreLiveBinding binding;
    private AdapterLiveYuGaoPager adapterLiveYuGaoPager;
    /**
     * Page of the most recent request. The observer replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    /**
     * Total item count from the latest response. When the adapter size equals it, load-more
     * requests nothing more.
     */
    private int total;

    @Override
    protected void setLayout() {
        binding = ActivityMoreLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLive.setOnClickLeftListener(this);
        binding.titleLive.setImageTitle("直播预告");
        setBanner();
        adapterLiveYuGaoPager = new AdapterLiveYuGaoPager(R.layout.adapter_yugao_item);
        binding.recyclerLive.setLayoutManager(new LinearLayoutManager(MoreLiveYuGaoActivity.this));
        binding.recyclerLive.setAdapter(adapterLiveYuGaoPager);
        adapterLiveYuGaoPager.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding the LiveInfo list that the observer supplies.
            LiveUnStartBean.LiveInfo info = (LiveUnStartBean.LiveInfo) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", info.getId());
            // Puts the id as an int, which matches getInt("id") in LiveYugaoInfoActivity.
            MyActivityUtil.jumpActivity(this, LiveYugaoInfoActivity.class, bundle);
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 20 and 15 shown, this requests page 2 and appends 5. The
                // next load-more sees 20 == 20 and only closes the spinner.
                if (total == adapterLiveYuGaoPager.getData().size()) {
                    binding.refresh.finishLoadMore();
                    return;
                }
                page++;
                // The middle argument is 0 here, where the current-live list passes 1.
                requestModel.loadLiveUnStart(page, 0, 15);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestModel.loadLiveUnStart(page, 0, 15);
                // The refresh indicator closes immediately, without waiting for the response.
                binding.refresh.finishRefresh();
            }
        });
    }

    @Override
    protected void setUpView() {
        requestModel.getLiveUnDataList().observe(this, new Observer<LiveUnStartBean>() {
            @Override
            public void onChanged(LiveUnStartBean bean) {
                dismissLoading();
                // Every response closes the load-more spinner, whether it came from refresh or
                // load-more.
                binding.refresh.finishLoadMore();
                total = bean.getTotal();
                if (bean.getTotal() > 0) {
                    if (page == 1) {
                        adapterLiveYuGaoPager.setList(bean.getInfo());
                    } else {
                        adapterLiveYuGaoPager.addData(bean.getInfo());
                    }
                } else {
                    // A total of 0 empties the list by passing null.
                    adapterLiveYuGaoPager.setList(null);
                }
            }
        });
        // Both this list observer and the banner observer call dismissLoading, so the first
        // response of either kind hides this loader.
        showLoading();
        // The initial request uses page 1, matching the field's initial value, so its result
        // replaces the list.
        requestModel.loadLiveUnStart(1, 0, 15);
    }


    private void setBanner() {
        getBannder();
    }

    /**
     * 获取bannder
     */
    private void getBannder() {
        // The observer captures this single list, so each banner emission adds its URLs to it.
        List<String> mImgList = new ArrayList<>();
        requestModel.getDataBannder().observe(this, bannderBeanList -> {
            dismissLoading();
            for (int i = 0; i < bannderBeanList.size(); i++) {
                mImgList.add(bannderBeanList.get(i).getImageUrl());
            }
            ImageUrlsAdapter adapter = new ImageUrlsAdapter(mImgList);
            binding.bannder.setAdapter(adapter);
            binding.bannder.setIndicator(new CircleIndicator(MoreLiveYuGaoActivity.this));
            binding.bannder.start();
            //轮播图点击事件
            binding.bannder.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Bundle bundle = new Bundle();
                    // The clicked position indexes the emitted bean list, and that bean's id is
                    // passed to MemberMsgActivity as a String.
                    bundle.putString("id", bannderBeanList.get(position).getId() + "");
                    MyActivityUtil.jumpActivity(MoreLiveYuGaoActivity.this, MemberMsgActivity.class, bundle);
                }
            });
        });
        // Triggers the banner request that the observer registered above receives.
        requestModel.getBannder();
    }
}
