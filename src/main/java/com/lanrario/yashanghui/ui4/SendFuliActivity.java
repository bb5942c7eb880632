/*
 * Entry screen for issuing welfare coupons. It shows a banner loaded through requestModel and
 * three entries leading to coupon creation, the coupon list and HeXiaoJuanActivity. Creation opens
 * only when the VIP status is set; otherwise a toast appears and the user stays here. getBannder
 * fills the banner, and onDestroy releases it.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivitySendFuliBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class SendFuliActivity extends BaseActivitys {
    private ActivitySendFuliBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivitySendFuliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity itself handles the title bar's left-button click.
        binding.titleBar.setOnClickLeftListener(this);
        getBannder();
    }

    @Override
    protected void setUpView() {
        //点击福利券创建
        binding.iv1.setOnClickListener(v -> {
            // The status is checked on each tap, so a change takes effect without reopening this
            // screen. A false status returns before any navigation.
            if (!Constant.getVipStatus()) {
                ToastUtils.showShort("请先升级会员");
                return;
            }
            MyActivityUtil.jumpActivity(this, CreateWelfareVouchersActivity.class);
        });
        //点击福利券
        binding.iv2.setOnClickListener(v -> {
            // Opens the list of coupons without any status check.
            MyActivityUtil.jumpActivity(this, FuliJuanListActivity.class);
        });
        binding.iv3.setOnClickListener(v -> {
            MyActivityUtil.jumpActivity(this, HeXiaoJuanActivity.class);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void getBannder() {
        List<String> list = new ArrayList<>();
        requestModel.getDataBannder().observe(this, dataBeans -> {
            dismissLoading();
            for (int i = 0; i < dataBeans.size(); i++) {
                // Image URLs keep dataBeans order, so the position passed to the click listener
                // maps back to the same banner item.
                list.add(dataBeans.get(i).getImageUrl());
            }
            ImageUrlsAdapter imageUrlsAdapter = new ImageUrlsAdapter(list);
            binding.bannder.setAdapter(imageUrlsAdapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            binding.bannder.setOnBannerListener((data, position) -> {
                Bundle bundle = new Bundle();
                // Passes the tapped item's id to the member page as a String extra named "id".
                bundle.putString("id", dataBeans.get(position).getId() + "");
                MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
            });
        });
        // The banner request is sent once, when initView runs.
        requestModel.getBannder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner after super.onDestroy, stopping the auto-scroll that start() began
        // in getBannder.
        binding.bannder.destroy();
    }
}
