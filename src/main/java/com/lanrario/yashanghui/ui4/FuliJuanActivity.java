/*
 * Hub page for welfare coupons, where three image tiles open SendFuliActivity, ReceiveFuliActivity
 * and PaiFuliListActivity, and a top banner is filled from the server. getBannder subscribes to
 * the banner data before sending the request, builds the image-URL list from the result and starts
 * autoplay. Tapping a slide opens the member page for that slide's id, and onDestroy releases the
 * banner.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityFuliJuanBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class FuliJuanActivity extends BaseActivitys {
    ActivityFuliJuanBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityFuliJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.setOnClickLeftListener(this);
        getBannder();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        binding.iv1.setOnClickListener(view -> {
            MyActivityUtil.jumpActivity(this,SendFuliActivity.class);
        });

        binding.iv2.setOnClickListener(view -> {
            MyActivityUtil.jumpActivity(this,ReceiveFuliActivity.class);
        });

        binding.iv3.setOnClickListener(view -> {
            MyActivityUtil.jumpActivity(this,PaiFuliListActivity.class);
        });
    }

    private void getBannder(){
        List<String>list=new ArrayList<>();
        // The observer is registered before requestModel.getBannder fires the request; slides keep
        // the server's order, so a banner position indexes the same data list.
        requestModel.getDataBannder().observe(this, data -> {
            dismissLoading();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getImageUrl());
            }
            ImageUrlsAdapter adapter=new ImageUrlsAdapter(list);
            binding.bannder.setAdapter(adapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            // Tapping the third slide, for example, sends data.get(2)'s id as the "id" extra to
            // the member page.
            binding.bannder.setOnBannerListener((data1, position) -> {
                Bundle bundle=new Bundle();
                bundle.putString("id",data.get(position).getId()+"");
                MyActivityUtil.jumpActivity(this, MemberMsgActivity.class,bundle);
            });
        });
        requestModel.getBannder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner so its autoplay does not outlive the page.
        binding.bannder.destroy();
    }
}
