/*
 * Lists, page by page, the claims of one coupon and lets the owner message each claimer. binding
 * is created in setLayout and used by the other two methods. initView wires the list, the click
 * handler and two observers; setUpView adds the refresh and load-more listeners and requests page
 * 1. Every page reply reaches a single observer, which reads the shared page field to choose
 * between replacing and appending, so page must be set before each request.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterUserLingq;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityUserLingquListBinding;
import com.lanrario.yashanghui.model.HeXiaoDetail;

/**
 * The users who claimed one of my coupons (extra "id" = the coupon), 20 a page: one not yet used
 * gets a reminder, one used gets a thank-you.
 */
public class UserLingquListActivity extends BaseActivitys {

    private ActivityUserLingquListBinding binding;
    private AdapterUserLingq adapter;
    private int couponId;
    /**
     * This is a 1-based page number; the observer treats page == 1 as a reset and anything higher
     * as an append.
     */
    private int page = 1;

    @Override
    protected void setLayout() {
        binding = ActivityUserLingquListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.setOnClickLeftListener(this);
        binding.tabSend.setVisibility(View.GONE);
        binding.tvCz.setVisibility(View.GONE);
        // If the extra is missing this is 0, and 0 is then sent as the coupon id on every request.
        couponId = getIntent().getIntExtra("id", 0);
        adapter = new AdapterUserLingq(R.layout.adapter_item_userling);
        adapter.setEmptyView(getEmptyView());
        binding.recyclerOverdue.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOverdue.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            HeXiaoDetail item = adapter.getData().get(position);
            int userId = Integer.parseInt(String.valueOf(item.getUserId()));
            // like loadLingqu, these hand their first value on as the user (UrlParams.buildGanxie(userId, couponId))
            if (item.getStatus() == 0) {
                requestModel.loadSendTixing(userId, couponId);
            } else {
                requestModel.loadSendGanxie(userId, couponId);
            }
        });
        // Every successful send shows the same toast, whether it was a reminder or a thank-you.
        requestModel.getDataSend().observe(this, ok -> ToastUtils.showShort("发送成功"));
        requestModel.getDataLingBean().observe(this, bean -> {
            binding.refresh.finishRefresh();
            binding.refresh.finishLoadMore();
            // setList replaces all rows, so a refresh drops earlier pages. Later pages are
            // appended, and a null list is skipped.
            if (page == 1) {
                adapter.setList(bean.getDataList());
            } else if (bean.getDataList() != null) {
                adapter.addData(bean.getDataList());
            }
            // Load-more stays on while fewer rows are shown than total. For example, with total
            // 45, showing 20 keeps it on; after the third page 45 of 45 are shown and it turns
            // off.
            binding.refresh.setEnableLoadMore(adapter.getData().size() < bean.getTotal());
        });
    }

    @Override
    protected void setUpView() {
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestModel.loadUserList(page, 20, couponId);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, so the observer sees a value above 1 and appends.
            page++;
            requestModel.loadUserList(page, 20, couponId);
        });
        // Page 1 is requested once during setup; the two listeners cover only later pulls.
        requestModel.loadUserList(page, 20, couponId);
    }
}
