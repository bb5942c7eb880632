/*
 * Previews a gift-item welfare coupon from a CouponBean passed in the launching Intent. The
 * merchant can save it, go back to edit, dial the listed phone, open the member page, or pay a
 * fixed fee of 50 after submitting. setLayout reads the bean and fills the views before the click
 * handlers in setUpView are wired. Each of the three pay paths shows a loading indicator, gets an
 * order or a result from requestModel through LiveData, and on success ends in showSucess. onPause
 * clears any indicator still showing.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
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

public class PreViewZengpinActivity extends BaseActivitys {

    private ActivityPreZengpinJuanBinding binding;
    /**
     * Coupon being previewed. It is set once in setLayout from the "info" extra and read by every
     * handler and pay call.
     */
    private CouponBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityPreZengpinJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here lets ActivityManager reach this screen, so the finishAllActivity call
        // in showSucess closes it along with the others.
        ActivityManager.getAppManager().addActivity(this);
        // The extras must hold a serializable CouponBean under "info". It is read before setUIData
        // because every view value comes from it.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(v-> finish());
    }

    @Override
    protected void setUpView() {
        binding.tvSave.setOnClickListener(v->{
            // Closes the creation form as well, so finishing this preview does not lead back to
            // that form.
            ActivityManager.getAppManager().finishActivity(CreateWelfareVouchersActivity.class);
            ToastUtils.showShort("您的福利券已保存至“发放福\n利券”中的“待发布页面”");
            finish();
        });
        binding.tvEdit.setOnClickListener(v->{
            finish();
        });
        binding.tvSubmit.setOnClickListener(v->{
            // Payment is offered only when the audit status is 1. Any other value just shows a
            // waiting toast.
            if (bean.getAuditStatus() == 1){
                DialogTuiGuangPay payTypeDialog = new DialogTuiGuangPay(this);
                payTypeDialog.setPayMoney("50");
                payTypeDialog.show();
                // Codes 1, 2 and 3 pick WeChat, Alipay or the wallet, each charged 50, the amount
                // the dialog shows. Any other code does nothing.
                payTypeDialog.setOnClickPayListener(type->{
                    switch (type){
                        case 1://微信
                            payWx(50);
                            break;
                        case 2://支付宝
                            payAli(50);
                            break;
                        case 3://钱包
                            payWallet(50);
                            break;
                    }
                });
            }else {
                ToastUtils.showShort("审核中，请稍候。。。");
            }
        });
        binding.ivPhone.setOnClickListener(v->{
            //检测拨打电话的权限
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")){
                CommonDialog.getInstance()
                        .setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(()->{
                            SPUtils.getInstance().put("is_Call_Permission",true);
                            //跳转到拨打电话的界面
                            Intent intent =new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in, for example
                            // phone 12345 gives tel:12345. The user still places the call.
                            intent .setData(Uri.parse("tel:" + bean.getPhone()));
                            startActivity(intent);
                        })
                        .show(getSupportFragmentManager(),"CommonDialog");
            }else {
                //跳转到拨打电话的界面
                Intent intent =new Intent(Intent.ACTION_DIAL);
                intent .setData(Uri.parse("tel:" + bean.getPhone()));
                startActivity(intent);
            }
        });
        binding.tvIn.setOnClickListener(v->{
            //查看详情
            Bundle bundle = new Bundle();
            // Concatenating with an empty string stores the user id as a String extra under "id".
            bundle.putString("id", bean.getUserId() + "");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData() {
        // The price shows the name cut before its first 赠, so a name A赠B gives A. A name without 赠
        // is shown whole.
        String substring = bean.getName();
        if (substring.contains("赠")) {
            substring = substring.substring(0, substring.indexOf("赠"));
            binding.tvPrice.setText(substring);
        }else {
            binding.tvPrice.setText(bean.getName());
        }
        // The title always appends 赠品卷 to whatever the price shows, so A赠B gives the title A赠品卷.
        binding.titleCenterTv.setText(substring + "赠品卷");
        binding.tvPriceDesc.setText(bean.getName());
        // Fixed-date validity shows the content as given. Any other validity type treats the
        // content as a day count, so 30 shows 有效期：30天.
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));

        }
        binding.tvBillNum.setText(String.format("余票%s张", bean.getNums()));

        GlideUtils.glideNetWorkPic(bean.getLogo(), binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }

    private void payWx(int paymoney) {
        showLoading();
        // The guard stops a second tap from adding another observer, which would start a second
        // WeChat payment each time the LiveData delivers an order.
        if (!requestModel.getDataPayWx().hasObservers())
        requestModel.getDataPayWx().observe(this, s -> {
            // s is the order payload delivered for loadPay. WXPay is initialised on each delivery,
            // before doPay.
            WXPay.init(PreViewZengpinActivity.this, "YOUR_WX_APP_ID");
            WXPay.getInstance().doPay(s, new WXPay.WXPayResultCallBack() {

                @Override
                public void onSuccess() {
                    showSucess();
                }

                // Error and cancel do nothing here, so the loading indicator stays until onPause
                // or a later showSucess clears it.
                @Override
                public void onError(int requestCode) {
                }

                @Override
                public void onCancel() {
                }
            });
        });
        // The fourth argument matches the dialog's pay-type code, 1 for WeChat here.
        requestModel.loadPay(bean.getId(),ConstantUtils.getUserInfo().getId(),0,1,paymoney);

    }

    /**
     * This is the shared end of all three pay paths. It clears the loading indicator and shows a
     * success popup. The close button finishes only this screen, while the other button finishes
     * every activity registered with ActivityManager.
     */
    final void showSucess() {
        dismissLoading();
        ShowCreateSucess suc = new ShowCreateSucess(this);
        XPopup.Builder builder = new XPopup.Builder(this);
        BasePopupView basePopupView = builder.asCustom(suc);
        basePopupView.show();
        suc.setContent("充值提示", "祝贺您，已成功充值福利券推广费！", "确定");
        suc.setOnClickCloseListener(() -> {
            finish();
        });
        suc.setOnClickSaveListener(() -> {
            ActivityManager.getAppManager().finishAllActivity();
        });
    }


    private void payAli(int paymoney) {
        showLoading();
        // The same one-observer guard as payWx, so repeated taps do not launch Alipay more than
        // once per delivered order.
        if (!requestModel.getDataPayAli().hasObservers())
        requestModel.getDataPayAli().observe(this, s -> {
            // s is the order string delivered for loadPayAli. The Alipay helper starts the payment
            // in doPay.
            Alipay alipay = new Alipay(this, s, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    showSucess();
                }

                // Dealing, error and cancel do nothing, so only success leads on to showSucess.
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
            alipay.doPay();
        });
        requestModel.loadPayAli(bean.getId(),ConstantUtils.getUserInfo().getId(),0,2,paymoney);
    }

    private void payWallet(int paymoney) {
        showLoading();
        // A false flag only clears the indicator. True also goes on to showSucess, which dismisses
        // it again.
        requestModel.getDataPaySucess().observe(this, flag -> {
            dismissLoading();
            if (flag) {
                showSucess();
            }
        });
        // Pay-type code 3 marks a wallet payment of the given amount.
        requestModel.loadPayWallet(bean.getId(),ConstantUtils.getUserInfo().getId(),0,3,paymoney);
    }


    @Override
    protected void onPause() {
        // Leaving for a payment app or the dialer pauses this screen, so a loading indicator left
        // by a pay path is cleared here.
        super.onPause();
        dismissLoading();
    }

}
