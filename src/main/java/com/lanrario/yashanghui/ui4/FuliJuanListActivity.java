/*
 * Shows the current user's coupons in two tabs, an unreleased list and an in-progress list, which
 * share one RecyclerView and one paged request. Every reload calls requestModel.loadCouponList
 * with the user id, the tab index held in position, and page. A single observer registered in
 * loadData writes each response into whichever adapter isDaiFa selects. It replaces the list on
 * page 1 and appends on later pages, so tab switches, pull-to-refresh, deletions and onResume all
 * reset page to 1 before requesting. A recharge button opens a payment dialog that routes to
 * payWx, payAli or payYaBi.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterJuanLoading;
import com.lanrario.yashanghui.adapter.AdapterJuanReleased;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityFuliJuanListBinding;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogChongzhi;
import com.lanrario.yashanghui.view.ShowCreateSucess;

import okhttp3.Call;

import org.json.JSONException;

public class FuliJuanListActivity extends BaseActivitys {

    private ActivityFuliJuanListBinding binding;
    /**
     * Page number last requested, starting at 1; the list observer reads it to choose between
     * replacing and appending, so it must be set before each loadCouponList call.
     */
    private int page = 1;
    /**
     * Server-reported count from the latest list response; onLoadMore stops paging once the active
     * adapter holds exactly this many rows.
     */
    private int total = 0;
    //是否待发布
    private boolean isDaiFa = true;
    /**
     * Tab index sent to loadCouponList as the list type: 0 for the unreleased tab, 1 for
     * in-progress. The tab listener keeps it in step with isDaiFa.
     */
    private int position = 0;
    private AdapterJuanReleased adapterJuanReleased;
    private AdapterJuanLoading adapterJuanLoading;
    @Override
    protected void setLayout() {
        binding = ActivityFuliJuanListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        setTabLayout();
        adapterJuanReleased = new AdapterJuanReleased(R.layout.adapter_item_dfb);
        binding.recyclerJuan.setLayoutManager(new LinearLayoutManager(this));
        adapterJuanLoading = new AdapterJuanLoading(R.layout.adapter_item_jxz);
        // isDaiFa starts true, so the unreleased adapter is attached first, matching tab 0 and
        // position 0.
        if(isDaiFa)
            binding.recyclerJuan.setAdapter(adapterJuanReleased);
        else
            binding.recyclerJuan.setAdapter(adapterJuanLoading);
        // Opens the unreleased detail screen that matches the coupon type, passing the CouponBean
        // as "info"; a type matching none of the three branches does nothing.
        adapterJuanReleased.setOnItemClickListener((adapter, view, position) -> {
            CouponBean couponBean = (CouponBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",couponBean);
            if(couponBean.getType().equals("代金券") ||
                    couponBean.getType().equals("超级代金券")){
                //代发满减
                MyActivityUtil.jumpActivity(FuliJuanListActivity.this,DaifabuDetailActivity.class,bundle);
            }else if(couponBean.getType().equals("折扣券")){
                MyActivityUtil.jumpActivity(FuliJuanListActivity.this,DaiFabuZhekouActivity.class,bundle);
                //代发折扣
            }else if(couponBean.getType().equals("赠品券")){
                //代发赠品
                MyActivityUtil.jumpActivity(FuliJuanListActivity.this,DaifabuZengpinActivity.class,bundle);
            }
        });
        // Unreleased coupons are deleted straight away through delCoupon, with no confirmation
        // popup.
        adapterJuanReleased.setOnDeleteItemClickListener(new AdapterJuanReleased.OnDeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(int position, CouponBean couponBean) {
                //删除未发布的优惠券
                delCoupon(couponBean.getId());
            }
        });
        //进行中的券列表
        adapterJuanLoading.setOnItemClickListener((adapter, view, position) -> {
            CouponBean couponBean = (CouponBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",couponBean);
            if(couponBean.getType().equals("代金券") ||
                    couponBean.getType().equals("超级代金券")){
                //满减
                MyActivityUtil.jumpActivity(FuliJuanListActivity.this,GoingDetalisActivity.class,bundle);
            }else if(couponBean.getType().equals("折扣券")){
                MyActivityUtil.jumpActivity(FuliJuanListActivity.this,GoingZhekouDetalisActivity.class,bundle);
                //折扣
            }else if(couponBean.getType().equals("赠品券")){
                //赠品
                MyActivityUtil.jumpActivity(FuliJuanListActivity.this,GoingZengpinDetalisActivity.class,bundle);
            }
        });
        // Runs after loadRemoveJuan from the in-progress delete confirmation; on success it
        // reloads page 1 of the current tab, and on failure it only hides the loading indicator.
        requestModel.getDataRemoveJuan().observe(this, aBoolean -> {
            dismissLoading();
            if(aBoolean){
               page = 1;
               requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
            }
        });
        // Any of the three delete views in an in-progress row shows a warning popup; removal is
        // requested only when its confirm button is pressed.
        adapterJuanLoading.setOnItemChildClickListener((adapter, view, position) -> {
            CouponBean couponBean = (CouponBean) adapter.getData().get(position);
            int id = view.getId();
            if(id == R.id.ddelete || id == R.id.pdelete || id == R.id.zdelete){
                ShowCreateSucess createSucess = new ShowCreateSucess(FuliJuanListActivity.this);
                new XPopup.Builder(FuliJuanListActivity.this).asCustom(createSucess).show();
                createSucess.setContent("删除提示","如在发布者删除福利券之前，已领取的福利券依然有效，发布者须兑现这些福利券",
                        "确定");
                createSucess.setOnClickSaveListener(() -> {
                    showLoading();
                    requestModel.loadRemoveJuan(couponBean.getId());
                });
            }
        });
        // Only registers the list observer; the first request comes from onResume, which runs
        // after this.
        loadData();
    }

    /**
     * Posts the delete through OkHttp3Utils instead of requestModel. On success it requests page 1
     * again, and the list observer hides the loading indicator when that response arrives.
     */
    private void delCoupon(int id){
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DEL_COUPON),
                UrlParams.delCoupon(id+""), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) throws JSONException {
                        page = 1;
                        requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void setUpView() {
        // The dialog amount is fixed at "50", matching the 50 passed to loadPay and loadPayAli.
        // pos 1 goes to WeChat, 2 to Alipay, and any other value to payYaBi.
        binding.tvCz.setOnClickListener(view -> {
            DialogChongzhi dialogChongzhi = new DialogChongzhi(this);
            dialogChongzhi.setPayMoney("50");
            dialogChongzhi.show();
            dialogChongzhi.setOnClickPayListener(pos -> {
                if(pos == 1){
                    //微信
                    payWx();
                }else if(pos == 2){
                    //支付宝
                    payAli();
                }else{
                    payYaBi();
                }

            });
        });

        // Selecting a tab sets isDaiFa and position together, swaps the adapter and reloads from
        // page 1. The detached adapter keeps its old rows until it is next filled; reselecting a
        // tab does nothing.
        binding.tabSend.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0){
                    isDaiFa = true;
                    page = 1;
                    position = 0;
                    binding.recyclerJuan.setAdapter(adapterJuanReleased);
                    requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
                }else if(tab.getPosition() == 1){
                    page = 1;
                    isDaiFa = false;
                    position = 1;
                    binding.recyclerJuan.setAdapter(adapterJuanLoading);
                    requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
                }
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
                // Example: with total 25 and 20 rows shown, page goes to 2 and is requested; once
                // all 25 rows are shown, the spinner is stopped with no request.
                if(isDaiFa){
                    if(total == adapterJuanReleased.getData().size()){
                        refreshLayout.finishLoadMore();
                        return;
                    }else{
                        page++;
                        requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
                    }
                }else{
                    if(total == adapterJuanLoading.getData().size()){
                        refreshLayout.finishLoadMore();
                        return;
                    }else{
                        page++;
                        requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
                // The refresh spinner is finished as soon as the request is sent, not when data
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    private void payAli() {
        showLoading();
        // The hasObservers check keeps repeated taps from adding another observer, which would
        // launch a second Alipay payment for one response.
        if(!requestModel.getDataPayAli().hasObservers())
        requestModel.getDataPayAli().observe(this,aliPayInfoBean -> {
            Alipay alipay = new Alipay(FuliJuanListActivity.this,aliPayInfoBean, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    dismissLoading();
                    ToastUtils.showShort("充值成功");
                }

                @Override
                public void onDealing() {

                }

                @Override
                public void onError(int error_code) {
                    dismissLoading();
                }

                @Override
                public void onCancel() {
                    dismissLoading();
                }
            });
            alipay.doPay();
        });
        // Requested after the observer is in place, so the response reaches the callback that
        // starts the payment.
        requestModel.loadPayAli(0,ConstantUtils.getUserInfo().getId(),
                1,2,50);

    }


    private void payWx() {
        // Same single-observer guard as payAli. Unlike payAli, no loading indicator is shown here,
        // and error or cancel leave the screen unchanged.
        if(!requestModel.getDataPayWx().hasObservers())
        requestModel.getDataPayWx().observe(this,wxPayInfoBean -> {
            // Initialised on every response, before doPay, as the trailing comment requires.
            WXPay.init(FuliJuanListActivity.this, "YOUR_WX_APP_ID"); //要在支付前调用
            WXPay.getInstance().doPay(wxPayInfoBean, new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    dismissLoading();
                    //支付成功
                    ToastUtils.showShort("充值成功");
                }

                @Override
                public void onError(int error_code) {

                }

                @Override
                public void onCancel() {

                }
            });
        });
        requestModel.loadPay(0,ConstantUtils.getUserInfo().getId(),
                1,1,50);
    }

    //雅币充值
    private void payYaBi() {
        if (!requestModel.getDataPayYaBi().hasObservers())
        requestModel.getDataPayYaBi().observe(this,s -> {
            ToastUtils.showShort("雅币充值成功");
        });
        requestModel.loadPayYaBi(ConstantUtils.getUserInfo().getId());
    }

    private void loadData(){
        // total is updated on every response. Example: total 0 clears the list through
        // setList(null). A positive total with null beans leaves the rows unchanged. With page 1
        // the rows are replaced, and on later pages they are appended. finishLoadMore here ends
        // the spinner started by onLoadMore.
        requestModel.getDataCouponList().observe(this, couponList -> {
            dismissLoading();
            binding.refresh.finishLoadMore();
            total = couponList.getTotal();
            if(isDaiFa){
                if(couponList.getTotal() >0){
                    if(couponList.getCouponBeans() != null){
                        if(page == 1){
                            adapterJuanReleased.getData().clear();
                            adapterJuanReleased.setList(couponList.getCouponBeans());
                        }else {
                            adapterJuanReleased.addData(couponList.getCouponBeans());
                        }
                    }
                }else{
                    adapterJuanReleased.setList(null);
                }
            }else{
                if(couponList.getTotal() >0){
                    if(couponList.getCouponBeans()!=null){
                        if(page == 1){
                            adapterJuanLoading.getData().clear();
                            adapterJuanLoading.setList(couponList.getCouponBeans());
                        }else{
                            adapterJuanLoading.addData(couponList.getCouponBeans());
                        }
                    }
                }else{
                    adapterJuanLoading.setList(null);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 of the current tab on first start and whenever the screen returns, for
        // example after a detail screen or deletion.
        showLoading();
        page = 1;
        requestModel.loadCouponList(ConstantUtils.getUserInfo().getId(),position,page);
    }
    private void setTabLayout(){
        // Tab order must match indices 0 and 1 in the tab listener and the position values sent to
        // the server.
        String[] strings = new String[]{"待发布","进行中"};
        for (int a = 0;a<strings.length;a++){
            TabLayout.Tab tab = binding.tabSend.newTab();
            tab.setText(strings[a]);
            binding.tabSend.addTab(tab);
        }
    }
}
