/*
 * Lists coupons in a paged, searchable list and opens a detail screen chosen by each coupon's
 * type. Requests go through requestModel.loadFulige with the search text and a page number, and
 * one observer of getDataCouponList receives every page. That observer replaces the list on page 1
 * and appends on later pages, so page and total are the state shared between the request side and
 * the response side. Load-more stops once the adapter holds total items, and a notice dialog is
 * shown at most once per day of the month, tracked through a stored day number.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdpterFuliGeList;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityFuliGeBinding;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.SharedPreferencesHelper;
import com.lanrario.yashanghui.view.ShowCreateDialog;

import java.util.Calendar;

public class FuliGeActivity extends BaseActivitys {
    private AdpterFuliGeList adpterFuliGeList;
    /**
     * Set only by the search button; refresh and load-more send whatever it holds.
     */
    private String content;
    /**
     * Count reported by the last response, compared with the adapter size to decide whether
     * another page exists.
     */
    private int total = 0;
    /**
     * Page of the latest request; 1 makes the observer replace the list, anything larger makes it
     * append.
     */
    private int page = 1;
    private ActivityFuliGeBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityFuliGeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleSearch.setOnClickLeftListener(this);
        adpterFuliGeList = new AdpterFuliGeList(R.layout.adapter_item_flg);
        binding.recyclerGe.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGe.setAdapter(adpterFuliGeList);
        // Types other than the four checked open nothing, and getType must not be null since
        // equals is called on it.
        adpterFuliGeList.setOnItemClickListener((adapter, view, position) -> {
            CouponBean bean = (CouponBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", bean);
            if (bean.getType().equals("代金券") || bean.getType().equals("超级代金券")) {
                MyActivityUtil.jumpActivity(this, FuliGeDetalictivity.class, bundle);
            } else if (bean.getType().equals("折扣券")) {
                MyActivityUtil.jumpActivity(this, FuliGeZhekouDetalictivity.class, bundle);
            } else if (bean.getType().equals("赠品券")) {
                MyActivityUtil.jumpActivity(this, FuliGeZengpinDetalictivity.class, bundle);
            }
        });

        // A total of 0 or less clears the list whatever the page, and the load-more indicator is
        // finished on every response.
        requestModel.getDataCouponList().observe(this, couponList -> {
            dismissLoading();
            binding.refresh.finishLoadMore();
            total = couponList.getTotal();
            if (total > 0) {
                if (page == 1) {
                    adpterFuliGeList.setList(couponList.getCouponBeans());
                } else {
                    adpterFuliGeList.addData(couponList.getCouponBeans());
                }
            } else {
                adpterFuliGeList.setList(null);
            }
        });
        showLoading();
        // First page with no search text.
        requestModel.loadFulige("", 1, 1);
    }

    @Override
    protected void setUpView() {
        binding.tvSearch.setOnClickListener(v -> {
            content = binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // Resetting page makes the observer replace the list instead of appending to it.
            page = 1;
            requestModel.loadFulige(content, 1, 1);
        });

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25 and 20 rows shown, page goes up and the next response is appended;
                // at 25 rows no request is made and the indicator just closes.
                if (total == adpterFuliGeList.getData().size()) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    requestModel.loadFulige(content, 1, page);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestModel.loadFulige(content, 1, page);
                // The refresh indicator is closed right away, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        //判断是否是新的一天，来显示弹窗
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(this);
        // Day of the month stored when the dialog was last shown.
        int firststar = sharedPreferencesHelper.getFirstStart();
        Calendar calendar = Calendar.getInstance();
        // Calendar.DATE is the day of the month, 1 to 31; on day 1 the dialog always shows, since
        // a day stored last month would otherwise be larger than today and block it.
        if (calendar.get(Calendar.DATE) == 1) {
            //说明是第一天启动
            ShowCreateDialog dialog = new ShowCreateDialog(this);
            dialog.setContent("更多福利", "所有点击阁下分享的福利券的新用\n户，经注册后，立即成为阁下的\n团队成员，为阁下打造\n持续收入", "好的，我知道了");
            new XPopup.Builder(this)
                    .asCustom(dialog).show();
            sharedPreferencesHelper.putFirstStart(calendar.get(Calendar.DATE));
        } else if (calendar.get(Calendar.DATE) > firststar) {
            ShowCreateDialog dialog = new ShowCreateDialog(this);
            dialog.setContent("更多福利", "所有点击阁下分享的福利券的新用\n户，经注册后，立即成为阁下的\n团队成员，为阁下打造\n持续收入", "好的，我知道了");
            new XPopup.Builder(this)
                    .asCustom(dialog).show();
            sharedPreferencesHelper.putFirstStart(calendar.get(Calendar.DATE));
        }
    }


}
