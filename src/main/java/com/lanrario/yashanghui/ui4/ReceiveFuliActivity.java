/*
 * Entry screen for receiving welfare coupons. It shows a banner of images loaded through
 * requestModel, plus two entries: one to FuliGeActivity and one to MyJuanListActivity. initView
 * starts the banner load, and tapping a banner image opens the member page for the banner item at
 * that position.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityReceiveFuliBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ReceiveFuliActivity extends BaseActivitys {
    private ActivityReceiveFuliBinding binding;
    @Override
    protected void setLayout() {
        binding = ActivityReceiveFuliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity itself is registered as the title bar's left-button listener.
        binding.titleBar.setOnClickLeftListener(this);
        getBannder();
    }

    private void getBannder() {
        // The image URL list is built inside the observer and then handed to the banner adapter.
        List<String> list = new ArrayList<>();
        requestModel.getDataBannder().observe(this, dataBeans -> {
            dismissLoading();
            for (int i = 0; i < dataBeans.size(); i++) {
                // URLs are added in dataBeans order, so a tapped banner position indexes the same
                // item when its id is read below.
                list.add(dataBeans.get(i).getImageUrl());
            }
            ImageUrlsAdapter imageUrlsAdapter = new ImageUrlsAdapter(list);
            binding.bannder.setAdapter(imageUrlsAdapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            binding.bannder.setOnBannerListener((data, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBeans.get(position).getId() + "");
                MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
            });
        });
        // Sends the request whose reply arrives through the LiveData observed above.
        requestModel.getBannder();
    }

    @Override
    protected void setUpView() {
        binding.iv1.setOnClickListener(v->{
            MyActivityUtil.jumpActivity(this,FuliGeActivity.class);
        });
        binding.iv2.setOnClickListener(v->{
            MyActivityUtil.jumpActivity(this,MyJuanListActivity.class);
        });
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

}
