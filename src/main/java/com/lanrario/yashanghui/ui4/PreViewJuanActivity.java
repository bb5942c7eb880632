/*
 * Previews a newly created coupon before it is published. From here the merchant can save it as a
 * draft, return to edit it, or pay a fixed promotion fee of 50. The activity registers itself with
 * ActivityManager so later steps can close tracked screens. Submitting opens a payment dialog only
 * when the audit status is 1. Each payment method shows loading, hooks an observer to the matching
 * requestModel LiveData and then fires the request; the observer hands the response to the WXPay
 * SDK, the Alipay helper or the success dialog. onPause hides any loading left showing when
 * another app or screen comes to the front.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPreViewJuanBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.event.WelfareVouchersEditEvent;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogTuiGuangPay;
import com.lanrario.yashanghui.view.ShowCreateSucess;

import org.greenrobot.eventbus.EventBus;

public class PreViewJuanActivity extends BaseActivitys {


    private ActivityPreViewJuanBinding binding;
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding = ActivityPreViewJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here lets showSucess's finishAllActivity close this preview together with
        // the other tracked screens.
        ActivityManager.getAppManager().addActivity(this);
        // The bean must be in place before setUIData dereferences it.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    protected void setUpView() {

        binding.tvSave.setOnClickListener(view -> {
            // Closes the creation screen through ActivityManager and then this preview, leaving
            // the coupon saved as a draft.
            ActivityManager.getAppManager().finishActivity(CreateWelfareVouchersActivity.class);
            ToastUtils.showShort("您的福利券已保存至“发放福\n利券”中的“待发布页面”");
            finish();
        });

        binding.tvEdit.setOnClickListener(view -> {
            // Posts a WelfareVouchersEditEvent for any subscriber, then returns to the previous
            // screen.
            EventBus.getDefault().post(new WelfareVouchersEditEvent());
            finish();
        });

        binding.tvSubmit.setOnClickListener(view -> {
            // Only an audit status of 1 allows payment; every other value shows the "under review"
            // toast.
            if(bean.getAuditStatus() == 1){
                DialogTuiGuangPay dialogTuiGuangPay = new DialogTuiGuangPay(PreViewJuanActivity.this);
                dialogTuiGuangPay.setPayMoney("50");
                dialogTuiGuangPay.show();
                dialogTuiGuangPay.setOnClickPayListener(payType -> {
                    // The pay type from the dialog (1, 2 or 3) selects the channel, and the same
                    // fee of 50 is passed to each.
                    switch (payType){
                        case 1:
                            // 微信
                            payWx(50);
                            break;
                        case 2:
                            // 支付宝
                            payAli(50);
                            break;
                        case 3:
                            // 钱包
                            payWallet(50);
                            break;
                    }
                });
            }else{
                ToastUtils.showShort("审核中，请稍候。。。");
            }
        });

        binding.ivPhone.setOnClickListener(view -> {

            // Same first-use explanation flow as the other coupon screens: the dialog is shown
            // until accepted once, then the dialer opens directly.
            boolean isCallPhonePermission = SPUtils.getInstance().getBoolean("is_Call_Permission");
            if(!isCallPhonePermission){
                CommonDialog.getInstance().setCommonTips("权限设置").setCommonContent("“示例应用”想要访问您的电话功能拔打号码的时候需要访问您的通话功能").setOnCommonListener(() -> {
                    SPUtils.getInstance().put("is_Call_Permission",true);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + bean.getPhone());
                    intent.setData(data);
                    startActivity(intent);
                }).show(getSupportFragmentManager(),"CommonDialog");
            }else{
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getPhone());
                intent.setData(data);
                startActivity(intent);
            }

        });

        binding.tvIn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id","" + bean.getUserId());
            MyActivityUtil.jumpActivity(PreViewJuanActivity.this, MemberMsgActivity.class,bundle);
        });

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData(){
        String name = bean.getName();
        // The price is the text before the first 元, and the title is rebuilt from it; for example,
        // "20元代金券" gives "20" and the title "20元优惠劵".
        String substring = name.substring(0, name.indexOf("元"));
        binding.tvPrice.setText(substring);
        binding.titleCenterTv.setText(substring + "元优惠劵");
        binding.tvPriceDesc.setText(bean.getName());
        if(bean.getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        }else{
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }

        // The preview shows the total issue count from getNums, not a remaining count.
        binding.tvBillNum.setText(String.format("余票%s张", bean.getNums()));
        GlideUtils.glideNetWorkPic(bean.getLogo(),binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }

    private void payWx(int money){
        showLoading();
        // The observer is added only when none exists yet, so repeated WeChat payment taps do not
        // stack handlers that would each start a payment for one response.
        if (!requestModel.getDataPayWx().hasObservers())
        requestModel.getDataPayWx().observe(PreViewJuanActivity.this, wxPayBean -> {

                    // Initializes the SDK with the app id before doPay; success shows the
                    // confirmation dialog, while an error or cancel only hides the loading.
                    WXPay.init(PreViewJuanActivity.this, "YOUR_WX_APP_ID");
                    WXPay.getInstance().doPay(wxPayBean, new WXPay.WXPayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            showSucess();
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
        });
        // The fourth argument 1 matches the WeChat choice in the pay dialog; the response arrives
        // in the getDataPayWx observer above.
        requestModel.loadPay(bean.getId(), ConstantUtils.getUserInfo().getId(),0,1,money);
    }

    /**
     * Hides loading and shows the success popup. Closing it finishes only this preview; its save
     * button finishes every activity tracked by ActivityManager.
     */
    final void showSucess(){
        dismissLoading();
        ShowCreateSucess dialog = new ShowCreateSucess(PreViewJuanActivity.this);
        XPopup.Builder builder = new XPopup.Builder(PreViewJuanActivity.this);
        builder.asCustom(dialog).show();
        dialog.setContent("充值提示","祝贺您，已成功充值福利券推广费！","确定");
        dialog.setOnClickCloseListener(() -> {
            finish();
        });
        dialog.setOnClickSaveListener(() -> ActivityManager.getAppManager().finishAllActivity());
    }


    private void payAli(int money){
        showLoading();
        // As with WeChat, a single observer is kept; it passes the order string to the Alipay
        // helper and starts payment.
        if (!requestModel.getDataPayAli().hasObservers())
        requestModel.getDataPayAli().observe(PreViewJuanActivity.this, s -> {
            Alipay alipay = new Alipay(PreViewJuanActivity.this, s, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    showSucess();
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
        // The pay type 2 identifies Alipay; the order string comes back through getDataPayAli.
        requestModel.loadPayAli(bean.getId(), ConstantUtils.getUserInfo().getId(),0,2,money);
    }

    private void payWallet(int money){
        showLoading();
        // A true result from the wallet request shows the success dialog; false only hides the
        // loading.
        requestModel.getDataPaySucess().observe(this, aBoolean -> {
            dismissLoading();
            if(aBoolean){
                showSucess();
            }
        });
        // The pay type 3 identifies wallet payment, charged at the given amount.
        requestModel.loadPayWallet(bean.getId(), ConstantUtils.getUserInfo().getId(),0,3,money);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading indicator whenever the screen is paused, for example when a payment
        // SDK or the dialer takes the foreground.
        dismissLoading();
    }
}
