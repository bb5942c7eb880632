/*
 * Lists coupons in a searchable, paged list and opens a detail screen chosen by each coupon's
 * type. All loads go through requestModel.loadFulige with a search text, a fixed 1 and a page
 * number. One LiveData observer replaces or appends the results depending on page. The fields
 * page, total and content are shared by the search button, the refresh listener and that observer.
 * Users without VIP status first see a dialog that can lead to the member detail screen, and the
 * list still loads behind it.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberDetailActivity;
import com.lanrario.yashanghui.adapter.AdpterFuliGeList;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPaiFuliListBinding;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.model.CouponList;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogShowPai;

public class PaiFuliListActivity extends BaseActivitys {
    private ActivityPaiFuliListBinding binding;
    private AdpterFuliGeList adpterFuliGeList;

    /**
     * total is the server count for the current query, page is 1-based, and content is the last
     * searched text, which refresh and load-more reuse.
     */
    private int total = 0;
    private int page = 1;
    private String content;
    @Override
    protected void setLayout() {
        binding = ActivityPaiFuliListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleSearch.setOnClickLeftListener(this);
        // The dialog does not stop the rest of setup; the adapter and the first load proceed as
        // normal.
        if(!Constant.getVipStatus()){
              showDialogGe();
        }
        adpterFuliGeList = new AdpterFuliGeList(R.layout.adapter_item_flg);
        binding.recyclerGe.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGe.setAdapter(adpterFuliGeList);

        adpterFuliGeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CouponBean couponBean = (CouponBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", couponBean);
                // Cash and super cash vouchers open PaiFuliDetalictivity, which reads the bean
                // back from "info". Discount and gift coupons have their own screens, and any
                // other type opens nothing.
                if (couponBean.getType().equals("代金券") || couponBean.getType().equals("超级代金券")) {
                    MyActivityUtil.jumpActivity(PaiFuliListActivity.this, PaiFuliDetalictivity.class, bundle);
                } else if (couponBean.getType().equals("折扣券")) {
                    MyActivityUtil.jumpActivity(PaiFuliListActivity.this, PaiZhekouDetalictivity.class, bundle);
                } else if (couponBean.getType().equals("赠品券")) {
                    MyActivityUtil.jumpActivity(PaiFuliListActivity.this, PaiZengpinDetalictivity.class, bundle);
                }
            }
        });
        // Page 1 replaces the list, later pages append, and a total of 0 clears it. Example: with
        // total 12, a page-1 reply of 10 rows shows 10, so the next load-more asks for page 2.
        requestModel.getDataCouponList().observe(this, new Observer<CouponList>() {
            @Override
            public void onChanged(CouponList couponList) {
                 dismissLoading();
                 binding.refresh.finishLoadMore();
                 total = couponList.getTotal();
                 if(total > 0){
                     if(page == 1){
                         adpterFuliGeList.setList(couponList.getCouponBeans());
                     }else{
                         adpterFuliGeList.addData(couponList.getCouponBeans());
                     }
                 }else{
                     adpterFuliGeList.setList(null);
                 }
            }
        });
      showLoading();
      // First load: empty search text, page 1.
      requestModel.loadFulige("",1,1);
    }

    @Override
    protected void setUpView() {
         binding.tvSearch.setOnClickListener(view -> {
              // The input is trimmed, and an empty result is stored as "", so a blank search
              // reloads the unfiltered list from page 1.
              content = binding.editSearch.getText().toString().trim();
              if(TextUtils.isEmpty(content)){
                  content = "";
              }
              page = 1;
              requestModel.loadFulige(content,1,1);
         });

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is sent once the adapter holds total rows; otherwise page is
                // incremented first so the reply is appended.
                if(total == adpterFuliGeList.getData().size()){
                    refreshLayout.finishLoadMore();
                    return;
                }
                page = page + 1;
                requestModel.loadFulige(content,1,page);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新操作
                page = 1;
                // Reloads page 1 with the current search text; the spinner is closed right away,
                // not when the reply arrives.
                requestModel.loadFulige(content,1,page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
    //成为会员
    private void showDialogGe(){
        DialogShowPai dialogShowPai = new DialogShowPai(this);
        new XPopup.Builder(this).asCustom(dialogShowPai).show();
        // The listener is attached after show(); its only action is to open MemberDetailActivity.
        dialogShowPai.setOnClickYazhu(new DialogShowPai.OnClickYazhu() {
            @Override
            public void onClick() {
                MyActivityUtil.jumpActivity(PaiFuliListActivity.this,MemberDetailActivity.class);
            }
        });
    }
}
