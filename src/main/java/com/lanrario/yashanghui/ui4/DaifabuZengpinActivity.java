/*
 * Shows a pending gift coupon, read from the "info" extra, and lets its owner publish it. It also
 * adds itself to the app-wide activity stack. The publish flow matches the voucher screen: audit
 * status 1 and a balance of at least 50 lead to a direct payment, while a lower balance offers
 * WeChat, Alipay or wallet payment of 50. Results come back through requestModel's LiveData, and
 * each success ends in showSucess, whose popup finishes the activity. Sold-out progress is
 * computed here from the bean's counts. The WeChat flow uses the wxPayPending flag to ignore
 * replayed values.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPreZengpinJuanBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogTuiGuangPay;
import com.lanrario.yashanghui.view.ShowCreateSucess;

public class DaifabuZengpinActivity extends BaseActivitys {

    private ActivityPreZengpinJuanBinding binding;
    private CouponBean bean;
    /**
     * True only between sending the WeChat pay request and the first callback after it, so the
     * observer ignores any value that did not answer that request.
     */
    private boolean wxPayPending;
    @Override
    protected void setLayout() {
        binding=ActivityPreZengpinJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
       // Save is removed from the layout and edit kept invisible, so their listeners below cannot
       // be tapped while hidden.
       binding.tvSave.setVisibility(View.GONE);
       binding.tvEdit.setVisibility(View.INVISIBLE);
       binding.tvSubmit.setText("发布");

        // Registering in the shared activity stack lets other screens close this one by class, as
        // this screen does with the creation screen.
        ActivityManager.getAppManager().addActivity(this);
        // This throws unless the launching intent carries a CouponBean under "info".
        bean= (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(v -> finish());
    }

    @Override
    protected void setUpView() {
        binding.tvSave.setOnClickListener(v -> {
            ActivityManager.getAppManager().finishActivity(CreateWelfareVouchersActivity.class);
            ToastUtils.showShort("您的福利券已保存至“发放福\n利券”中的“待发布页面”");
        });
        binding.tvEdit.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("info",bean);
            MyActivityUtil.jumpActivityFinish(DaifabuZengpinActivity.this, EditFuliActivity.class,bundle);
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Status other than 1 means the coupon is still under review, so only a toast is
            // shown.
            if (bean.getAuditStatus()==1){
                // The balance string is parsed as a float: "50" goes straight to the direct
                // payment, while "20" opens the dialog. Non-numeric text throws.
                if (Float.parseFloat(getUserInfo().getCoumoney())>=50){
                    requestModel.directPayment(bean.getId(),ConstantUtils.getUserInfo().getId(),0,3,50);

                }else {
                    DialogTuiGuangPay dialog = new DialogTuiGuangPay(DaifabuZengpinActivity.this);
                    dialog.setPayMoney("50");
                    dialog.show();

                    dialog.setOnClickPayListener(new DialogTuiGuangPay.OnClickPayListener() {
                        @Override
                        public void onClickPay(int payType) {
                            // Codes 1, 2 and 3 pick WeChat, Alipay and wallet, matching each
                            // request's type argument; any other code is ignored.
                            switch (payType){
                                case 1:
                                    payWx(50);
                                    break;
                                case 2:
                                    payAli(50);
                                    break;
                                case 3:
                                    payWallet(50);
                                    break;
                            }

                        }
                    });
                }

            }else {
                ToastUtils.showShort("审核中，请稍候。。。");
            }
        });
        binding.ivPhone.setOnClickListener(v -> {
            // The first tap shows an explanation; confirming stores the flag, so later taps open
            // the dialer directly with the bean's phone number.
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")){
                CommonDialog.getInstance().setCommonTips("权限设置").setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission",true);
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + bean.getPhone()));
                            startActivity(intent);
                        }).show(getSupportFragmentManager(),"CommonDialog");
            }else {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + bean.getPhone()));
                startActivity(intent);
            }
        });
        binding.tvIn.setOnClickListener(v->{
            Bundle bundle=new Bundle();
            // The numeric user id is turned into a string because the member screen reads "id" as
            // a string.
            bundle.putString("id",bean.getUserId()+"");
            MyActivityUtil.jumpActivity(DaifabuZengpinActivity.this, MemberMsgActivity.class,bundle);
        });
        // Any emitted value shows the publish success texts.
        requestModel.getDirectPayment().observe(this, result->{
            showSucess(true);
        });
    }
    private void setUIData() {

        String name=bean.getName();
        // The price is the text before the first "赠", e.g. "100元赠50元" gives "100元"; a name without
        // it is shown whole.
        if (name.contains("赠")) {
            String substring = name.substring(0, name.indexOf("赠"));
            binding.tvPrice.setText(substring);
        } else {
            binding.tvPrice.setText(bean.getName());
        }
        binding.titleCenterTv.setText(bean.getName());
        binding.tvPriceDesc.setText(bean.getName());

        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",bean.getShengyunums()));

        // A remaining count of zero or less shows the bar full at 100%.
        if (bean.getShengyunums()<=0){
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        }else {
            // The float casts avoid integer division: 200 issued with 50 left gives (150/200)*100
            // = 75, shown as "已抢75%".
            int count= (int) (((float)(bean.getNums()-bean.getShengyunums())/(float) bean.getNums())*100);
            binding.tvProDesc.setText(String.format("已抢%s", count + "%"));
            binding.progress.setProgress(count);
        }




        GlideUtils.glideNetWorkPic(bean.getLogo(),binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张",bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }

    private void payWx(int money){
        showLoading();
        // Old observers are removed and the flag cleared before observing. LiveData delivers its
        // held value to the new observer right away, and that replay finds the flag false and is
        // dropped.
        requestModel.getDataPayWx().removeObservers(this);
        wxPayPending = false;
        requestModel.getDataPayWx().observe(this, payInfo -> {
            if (!wxPayPending) {
                return;
            }
            // The flag is cleared again at once, so a later emission cannot start a second payment
            // for the same request.
            wxPayPending = false;
            WXPay.init(DaifabuZengpinActivity.this, "YOUR_WECHAT_APP_ID");
            WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    showSucess(false);
                }

                @Override
                public void onError(int error_code) {

                }

                @Override
                public void onCancel() {

                }
            });
        });
        // Setting the flag after observe but before loadPay makes only the reply to this request
        // pass the check.
        wxPayPending = true;
        requestModel.loadPay(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,1,money);
    }
    final void showSucess(boolean isB){
        dismissLoading();
        ShowCreateSucess sucess=new ShowCreateSucess(DaifabuZengpinActivity.this);
        new XPopup.Builder(DaifabuZengpinActivity.this)
                .asCustom(sucess).show();
        String content1="发布提示";
        String content2="祝贺您，已成功发布福利券！";
        if (!isB){
            content1="充值提示";
            content2="祝贺您，已成功充值福利券推广费！";
        }
        sucess.setContent(content1, content2, "确定");
        sucess.setOnClickCloseListener(() -> finish());
        sucess.setOnClickSaveListener(() -> finish());
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
    private void payAli(int money) {
        showLoading();
        // The observer is added only when the LiveData has none, so repeated Alipay taps reuse the
        // first registration instead of adding more.
        if (!requestModel.getDataPayAli().hasObservers())
        requestModel.getDataPayAli().observe(this, payInfo -> {
            Alipay aliPay = new Alipay(DaifabuZengpinActivity.this, payInfo, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    showSucess(false);
                }

                @Override
                public void onDealing() {

                }

                @Override
                public void onError(int error_code) {

                }

                @Override
                public void onCancel() {

                }
            });
            // doPay runs only after the wrapper is built with the order info from the response.
            aliPay.doPay();
        });
        // Payment type 2 matches the dialog's Alipay case.
        requestModel.loadPayAli(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,2,money);
    }
    private void payWallet(int money){
        showLoading();
        // Every wallet result clears the loading view, and only true shows the recharge popup.
        requestModel.getDataPaySucess().observe(this, aBoolean -> {
            dismissLoading();
            if (aBoolean) {
                showSucess(false);
            }
        });
        // Payment type 3 marks a wallet payment of the given amount.
        requestModel.loadPayWallet(bean.getId(),ConstantUtils.getUserInfo().getId(),0,3,money);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the loading view whenever the screen is covered, e.g. by a payment app.
        dismissLoading();
    }
}
