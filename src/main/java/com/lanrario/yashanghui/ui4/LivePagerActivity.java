/*
 * Shows the live-stream landing screen: an image banner, a list of streams in progress and a list
 * of upcoming ones. initView registers an observer for each list and then starts both loads under
 * one loading indicator. Tapping a stream opens LiveDetalisActivity, and tapping an upcoming item
 * opens LiveYugaoInfoActivity, each receiving the item's int ID under "id". setUpView fills the
 * banner through getBannder and links the "more" buttons to the full list screens.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.AdapterLivePager;
import com.lanrario.yashanghui.adapter.AdapterLiveYuGaoPager;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityLivePagerBinding;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class LivePagerActivity extends BaseActivitys {
    private ActivityLivePagerBinding binding;
    private AdapterLivePager adapterLivePager;
    private AdapterLiveYuGaoPager adapterLiveYuGaoPager;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityLivePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLive.setOnClickLeftListener(this);

        adapterLivePager = new AdapterLivePager(R.layout.adapter_live_item);
        binding.recyclerLive.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLive.setAdapter(adapterLivePager);
        adapterLivePager.setOnItemClickListener((adapter, view, position) -> {
            // Only the item's ID is passed on; the detail screen loads everything else itself.
            LiveUnStartBean.LiveInfo item = (LiveUnStartBean.LiveInfo) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            MyActivityUtil.jumpActivity(LivePagerActivity.this, LiveDetalisActivity.class, bundle);
        });

        adapterLiveYuGaoPager = new AdapterLiveYuGaoPager(R.layout.adapter_yugao_item);
        binding.recyclerYugao.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerYugao.setAdapter(adapterLiveYuGaoPager);
        adapterLiveYuGaoPager.setOnItemClickListener((adapter, view, position) -> {
            LiveUnStartBean.LiveInfo item = (LiveUnStartBean.LiveInfo) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            MyActivityUtil.jumpActivity(LivePagerActivity.this, LiveYugaoInfoActivity.class, bundle);
        });

        requestModel.getLiveStartDataList().observe(this, data -> {
            dismissLoading();
            // A total of zero or less clears the list with setList(null) instead of keeping stale
            // items.
            if (data.getTotal() > 0) {
                adapterLivePager.setList(data.getInfo());
            } else {
                adapterLivePager.setList(null);
            }
        });
        requestModel.getLiveUnDataList().observe(this, data -> {
            dismissLoading();
            if (data.getTotal() > 0) {
                adapterLiveYuGaoPager.setList(data.getInfo());
            } else {
                adapterLiveYuGaoPager.setList(null);

            }
        });

        // One indicator covers both loads, and each observer dismisses it, so it closes when the
        // first response arrives.
        showLoading();
        requestModel.loadLiveStart(1, 1, 2);
        requestModel.loadLiveUnStart(1, 0, 2);
    }

    @Override
    protected void setUpView() {
        getBannder();
        binding.tvMoreLive.setOnClickListener(v -> {
            MyActivityUtil.jumpActivity(this, MoreLiveActivity.class);
        });
        binding.tvMoreYugao.setOnClickListener(v -> {
            MyActivityUtil.jumpActivity(this, MoreLiveYuGaoActivity.class);
        });
    }

    private void getBannder() {
        // Created once per call and captured by the observer, which appends each emission's image
        // URLs.
        List<String> banners = new ArrayList<>();
        requestModel.getDataBannder().observe(this, bannerRelas -> {
            dismissLoading();
            for (int i = 0; i < bannerRelas.size(); i++) {
                banners.add(bannerRelas.get(i).getImageUrl());
            }
            ImageUrlsAdapter imageUrlsAdapter = new ImageUrlsAdapter(banners);
            // The adapter is rebuilt from the full URL list each time banner data arrives.
            binding.bannder.setAdapter(imageUrlsAdapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            binding.bannder.setOnBannerListener((data, position) -> {
                Bundle bundle = new Bundle();
                // Banner positions line up with bannerRelas because URLs were added in the same
                // order; this ID is passed as a String, unlike the int used by the list items.
                bundle.putString("id", "" + bannerRelas.get(position).getId());
                MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
            });
        });
        // Starts the request whose result reaches the observer registered above.
        requestModel.getBannder();
    }
}
