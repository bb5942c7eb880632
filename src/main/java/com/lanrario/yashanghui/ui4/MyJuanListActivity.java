/*
 * Shows the current user's coupons in two tabs, unused and used, in one RecyclerView that swaps
 * between two adapters. Every load goes through requestModel.loadMyJuanList with the user id from
 * ConstantUtils.getUserInfo(), the selected tab index and a page number. A single LiveData
 * observer places each reply into the right adapter. The fields position, page, useJuan and total
 * are shared by the tab listener, the load-more listener and that observer, so each request sets
 * page before it is sent. Tapping a coupon opens one of three detail screens chosen by its coupon
 * type, with a separate set of screens for used and unused coupons.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterMyJuan;
import com.lanrario.yashanghui.adapter.AdapterMyJuanUse;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityMyJuanListBinding;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.model.UserLingListBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

public class MyJuanListActivity  extends BaseActivitys {

    private ActivityMyJuanListBinding binding;
    /**
     * Adapter for the used tab (index 1); adapterMyJuan below serves the unused tab (index 0) and
     * has its delete control turned on.
     */
    private AdapterMyJuanUse adapterMyJuanUse;
    private AdapterMyJuan adapterMyJuan;
    /**
     * Tab labels, "to be used" then "used"; the array index of each label is the status value sent
     * to the server as position.
     */
    private String[]titles = {"待使用","已使用"};
    private int position = 0;
    /**
     * 1-based page of the current tab. It is reset to 1 on every tab change, refresh and resume,
     * which tells the observer to replace the list instead of appending.
     */
    private int page = 1;

    /**
     * True while the used tab is selected; it decides which adapter receives the next reply.
     */
    private boolean useJuan = false;
    /**
     * Item count reported by the server for the current query, compared with the adapter size to
     * stop paging.
     */
    private int total = 0;
    @Override
    protected void setLayout() {
          binding = ActivityMyJuanListBinding.inflate(getLayoutInflater());
          setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleMy.setOnClickLeftListener(this);
        adapterMyJuanUse = new AdapterMyJuanUse(R.layout.adapter_item_juan_use);
        adapterMyJuan = new AdapterMyJuan(R.layout.adapter_item_dfb);
        adapterMyJuan.setShowDelete(true);

        binding.recyclerMy.setLayoutManager(new LinearLayoutManager(this));
        setTabLayout();
        // The adapter is picked from useJuan when a reply arrives and is set again on every reply,
        // so a tab switch shows the matching list. Page 1 replaces the list, later pages append,
        // and a total of 0 clears it. Example: with total 25, a page-2 reply of 5 rows after 20
        // leaves the adapter at 25 rows, so the next load-more sends no request.
        requestModel.getDataMyLingBean().observe(this, new Observer<UserLingListBean>() {
            @Override
            public void onChanged(UserLingListBean userLingListBean) {
                 dismissLoading();
                 // Closes the load-more spinner whether or not the reply added rows.
                 binding.refresh.finishLoadMore();
                 total = userLingListBean.getTotal();
                 if(useJuan){
                     binding.recyclerMy.setAdapter(adapterMyJuanUse);
                     if(userLingListBean.getTotal() > 0){
                        if(page == 1){
                            adapterMyJuanUse.setList(userLingListBean.getDataList());
                        }else{
                            adapterMyJuanUse.addData(userLingListBean.getDataList());
                        }
                     }else{
                         adapterMyJuanUse.setList(null);
                     }
                 }else{
                     binding.recyclerMy.setAdapter(adapterMyJuan);
                     if(userLingListBean.getTotal() > 0){
                         if(page == 1){
                             adapterMyJuan.setList(userLingListBean.getDataList());
                         }else{
                             adapterMyJuan.addData(userLingListBean.getDataList());
                         }
                     }else{
                         adapterMyJuan.setList(null);
                     }
                 }
            }
        });
        adapterMyJuan.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                 // Here position is the tapped row, not the tab field. The whole item goes to the
                 // detail screen as a Serializable under "info"; a type other than the three
                 // checked opens nothing.
                 HeXiaoDetail info = (HeXiaoDetail)adapter.getData().get(position);
                 Bundle bundle = new Bundle();
                 bundle.putSerializable("info",info);
                 if(info.getShCoupon().getType().equals("代金券") || info.getShCoupon().getType().equals("超级代金券")){
                     MyActivityUtil.jumpActivity(MyJuanListActivity.this,DaiUserJuanDetalictivity.class,bundle);
                 }else if(info.getShCoupon().getType().equals("折扣券")){
                     MyActivityUtil.jumpActivity(MyJuanListActivity.this,DaiZhekouDetalictivity.class,bundle);
                 }else if(info.getShCoupon().getType().equals("赠品券")){
                     MyActivityUtil.jumpActivity(MyJuanListActivity.this,DaiZengpinDetalictivity.class,bundle);
                 }
            }
        });
        // Used coupons open the Use* detail screens instead, with the same type-to-screen mapping.
        adapterMyJuanUse.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HeXiaoDetail info = (HeXiaoDetail)adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info",info);
                if(info.getShCoupon().getType().equals("代金券") || info.getShCoupon().getType().equals("超级代金券")){
                    MyActivityUtil.jumpActivity(MyJuanListActivity.this,UsedaiDetalisActivity.class,bundle);
                }else if(info.getShCoupon().getType().equals("折扣券")){
                    MyActivityUtil.jumpActivity(MyJuanListActivity.this,UseZhekouDetalisActivity.class,bundle);
                }else if(info.getShCoupon().getType().equals("赠品券")){
                    MyActivityUtil.jumpActivity(MyJuanListActivity.this,UseZengpinDetalisActivity.class,bundle);
                }
            }
        });
        // The spinner shown here is dismissed by the first reply, which comes from the request
        // made in onResume.
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first start and on every return from a detail screen, so the current
        // tab reloads from page 1 and the observer replaces its list.
        page = 1;
        requestModel.loadMyJuanList(ConstantUtils.getUserInfo().getId(),position,1);
    }

    @Override
    protected void setUpView() {
        binding.tabMy.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is also the status argument of the request: 0 asks for unused
                // coupons, 1 for used ones.
                position = tab.getPosition();
                if(tab.getPosition() == 0){
                      useJuan = false;
                }else if(tab.getPosition() == 1){
                      useJuan = true;
                }
                page = 1;
                requestModel.loadMyJuanList(ConstantUtils.getUserInfo().getId(),position,1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the active adapter already holds total rows, no request is sent. Otherwise
                // page is incremented before the call, so the observer sees page > 1 and appends.
                if(useJuan){
                      if(adapterMyJuanUse.getData().size() == total){
                          refreshLayout.finishLoadMore();
                          return;
                      }
                      page = page + 1;
                      requestModel.loadMyJuanList(ConstantUtils.getUserInfo().getId(),position,page);
                }else{
                    if(adapterMyJuan.getData().size() == total){
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    page = page + 1;
                    requestModel.loadMyJuanList(ConstantUtils.getUserInfo().getId(),position,page);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新操作
                refreshLayout.finishRefresh();
                // Refresh goes back to page 1; the spinner was already closed on the line above,
                // without waiting for the reply.
                page = 1;
                requestModel.loadMyJuanList(ConstantUtils.getUserInfo().getId(),position,1);
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void  setTabLayout(){
        // Adds one tab per entry of titles, in array order, which makes index 0 the unused tab.
        for(int i = 0;i<titles.length;i++){
            TabLayout.Tab tab = binding.tabMy.newTab();
            tab.setText(titles[i]);
            binding.tabMy.addTab(tab);
        }
    }
}
