/*
 * Shows a pending coupon, read from the serialized CouponBean in the "info" extra, and lets its
 * owner publish it. Publishing needs audit status 1. A coupon balance of at least 50 goes straight
 * to a direct payment. A lower balance opens a dialog offering WeChat, Alipay or wallet payment of
 * 50. Each payment result comes back through a LiveData on requestModel observed here, and every
 * success path ends in showSucess, whose popup finishes the activity. setLayout inflates the
 * binding and reads the bean that the listeners in setUpView depend on.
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
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPreViewJuanBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.CouponsDetailsUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogTuiGuangPay;
import com.lanrario.yashanghui.view.ShowCreateSucess;

public class DaifabuDetailActivity extends BaseActivitys {

    private ActivityPreViewJuanBinding binding;
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding=ActivityPreViewJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getExtras() returns null when the launching intent has no extras, so this line throws
        // unless the caller always supplies a CouponBean under "info".
        bean= (CouponBean) getIntent().getExtras().getSerializable("info");
        // The edit button stays INVISIBLE, keeping its layout space, while save is GONE, so
        // neither listener wired below can be tapped while they stay hidden.
        binding.tvEdit.setVisibility(View.INVISIBLE);
        binding.tvSave.setVisibility(View.GONE);
        binding.tvSubmit.setText("发布");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(v -> finish());
    }

    @Override
    protected void setUpView() {
        binding.tvSave.setOnClickListener(v -> {
            // Closes the creation screen through the app-wide activity stack before telling the
            // user where the coupon was saved.
            ActivityManager.getAppManager().finishActivity(CreateWelfareVouchersActivity.class);
            ToastUtils.showShort("您的福利券已保存至“发放福\n利券”中的“待发布页面”");
        });
        binding.tvEdit.setOnClickListener(v -> {
           Bundle bundle=new Bundle();
           bundle.putSerializable("info",bean);
            // Hands the same bean on under the "info" key that this screen itself reads.
            MyActivityUtil.jumpActivityFinish(DaifabuDetailActivity.this, EditDaijinActivity.class,bundle);
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Only audit status 1 may be published; any other value just shows the "under review"
            // toast.
            if (bean.getAuditStatus()==1){
                // The balance is a string parsed as a float: "60.5" takes the direct path and
                // "49.99" opens the payment dialog. A non-numeric value throws
                // NumberFormatException.
                if (Float.parseFloat(Constant.getUserInfo().getCoumoney())>=50){
                    // The type code 3 and the amount 50 match the wallet branch; the result
                    // arrives through the getDirectPayment observer registered at the end of
                    // setUpView.
                    requestModel.directPayment(bean.getId(),ConstantUtils.getUserInfo().getId(),0,3,50);
                }else {
                    DialogTuiGuangPay dialog = new DialogTuiGuangPay(DaifabuDetailActivity.this);
                    dialog.setPayMoney("50");
                    dialog.show();
                    dialog.setOnClickPayListener(new DialogTuiGuangPay.OnClickPayListener() {
                        @Override
                        public void onClickPay(int payType) {
                            // The dialog's codes 1, 2 and 3 equal the type argument each pay
                            // method sends (loadPay 1, loadPayAli 2, loadPayWallet 3); any other
                            // code does nothing.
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
            }
            else {
                ToastUtils.showShort("审核中，请稍候。。。");
            }
        });
        binding.ivPhone.setOnClickListener(v -> {
            // The flag reads false until the dialog is first confirmed, so the explanation shows
            // once and later taps dial directly. ACTION_DIAL only opens the dialer with the number
            // filled in and places no call.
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
            // The numeric user id becomes a string, e.g. 42 becomes "42", because the member
            // screen reads "id" as a string.
            bundle.putString("id",bean.getUserId()+"");
            MyActivityUtil.jumpActivity(DaifabuDetailActivity.this, MemberMsgActivity.class,bundle);
        });
        // Any emitted value counts as success and shows the publish texts (isB true); the value
        // itself is not inspected.
        requestModel.getDirectPayment().observe(this, result->{
            showSucess(true);
        });
    }
    private void setUIData() {
        String data = bean.getName();
        // The price is the text before the first "元", e.g. "50元代金券" gives "50". A name without "元"
        // makes indexOf return -1, and substring then throws.
        String price = data.substring(0, data.indexOf("元"));

        binding.tvPrice.setText(price);
        binding.titleCenterTv.setText(bean.getName());
        binding.tvPriceDesc.setText(bean.getName());

        // "固定日期" means the content is shown as written; any other validity treats the content as a
        // day count and appends "天".
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张", bean.getShengyunums()));
       // Progress bar, its label and the package texts are filled by CouponsDetailsUtils from the
       // same bean.
       CouponsDetailsUtils.INSTANCE.getProgress(binding.progress, binding.tvProDesc, bean);
        CouponsDetailsUtils.INSTANCE.setUIData(binding.tv31, binding.tvCouponPackage, bean);
        GlideUtils.glideNetWorkPic(bean.getLogo(), binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }


    private void payWx(int money) {
        showLoading();
        // Dropping earlier observers keeps repeated taps from stacking payment callbacks on this
        // LiveData.
        requestModel.getDataPayWx().removeObservers(this);
        // LiveData hands its current value to a newly added observer at once. Keeping that value
        // lets the identity check below skip the replay, so only a response produced by the
        // loadPay call at the end of this method starts payment.
        final Object staleWxInfo = requestModel.getDataPayWx().getValue();
        requestModel.getDataPayWx().observe(this, payInfo -> {
            if (payInfo == staleWxInfo) {
                return;
            }
            // The SDK is initialised with this activity on every response, just before doPay.
            WXPay.init(DaifabuDetailActivity.this, "YOUR_WECHAT_APP_ID");
            WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    // Success shows the recharge texts (isB false). Error and cancel leave the
                    // loading view up until onPause dismisses it.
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
        // The request goes out only after the observer is in place, with payment type 1.
        requestModel.loadPay(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,1,money);
    }
    /**
     * isB true shows the publish texts and false shows the recharge texts. The popup is shown
     * first and filled afterwards, and both of its buttons finish this activity.
     */
    final void showSucess(boolean isB){
        dismissLoading();
        ShowCreateSucess sucess=new ShowCreateSucess(DaifabuDetailActivity.this);
        new XPopup.Builder(DaifabuDetailActivity.this)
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
        requestModel.getDataPayAli().removeObservers(this);
        // Same replay guard as in payWx: the value already held is captured so only the reply to
        // loadPayAli below is acted on.
        final Object staleAliInfo = requestModel.getDataPayAli().getValue();
        requestModel.getDataPayAli().observe(this, payInfo -> {
            if (payInfo == staleAliInfo) {
                return;
            }
            // The Alipay wrapper takes the order info from the response, and doPay starts the
            // payment once construction is done.
            Alipay aliPay = new Alipay(DaifabuDetailActivity.this, payInfo, new Alipay.AlipayResultCallBack() {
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
            aliPay.doPay();
        });
        // Payment type 2 matches the dialog's Alipay case.
        requestModel.loadPayAli(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,2,money);
    }
    private void payWallet(int money){
        showLoading();
        // Every emission clears the loading view, but only true shows the recharge popup; false
        // leaves the screen open.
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
        // Clears the loading view whenever another screen, such as a payment app, covers this one.
        dismissLoading();
    }
}
