/*
 * Previews a discount welfare coupon from a CouponBean passed in the launching Intent. The
 * merchant can save it, return to editing, dial the listed phone, open the member page, or pay a
 * fixed fee of 50 after submitting. setLayout reads the bean and fills every view before setUpView
 * wires the clicks. WeChat, Alipay and wallet payments each show a loading indicator, get their
 * order or result from requestModel through LiveData, and finish in showSucess on success. onPause
 * removes any indicator left over.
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
import com.lanrario.yashanghui.databinding.ActivityPreZhekouJuanBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogTuiGuangPay;
import com.lanrario.yashanghui.view.ShowCreateSucess;

public class PreViewZhekouActivity extends BaseActivitys {

    private ActivityPreZhekouJuanBinding binding;
    /**
     * Coupon shown on this screen. It is assigned once in setLayout from the "info" extra and used
     * by each handler and pay request.
     */
    private CouponBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityPreZhekouJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Adding this screen to ActivityManager lets the finishAllActivity call in showSucess
        // close it together with the other registered screens.
        ActivityManager.getAppManager().addActivity(this);
        // A serializable CouponBean must be in the extras under "info". It is read before
        // setUIData, which takes all its values from it.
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
            // The creation form is closed too, so leaving this preview does not return to it.
            ActivityManager.getAppManager().finishActivity(CreateWelfareVouchersActivity.class);
            ToastUtils.showShort("您的福利券已保存至“发放福\n利券”中的“待发布页面”");
            finish();
        });
        binding.tvEdit.setOnClickListener(v->{
            finish();
        });
        binding.tvSubmit.setOnClickListener(v->{
            // Only an audit status of 1 opens the pay dialog. Otherwise a toast says the audit is
            // still pending.
            if (bean.getAuditStatus() == 1){
                DialogTuiGuangPay payTypeDialog = new DialogTuiGuangPay(this);
                payTypeDialog.setPayMoney("50");
                payTypeDialog.show();
                // Code 1 pays by WeChat, 2 by Alipay and 3 from the wallet, each for 50, matching
                // the dialog's amount. Other codes are ignored.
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
                            // The dialer opens with tel: plus the phone, for example tel:12345,
                            // and the user decides whether to call.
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
            // The user id goes to the member page as a String extra named "id".
            bundle.putString("id", bean.getUserId() + "");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData() {
        String substring = bean.getName();
        // Price and title use the name up to its first 折, so 8折优惠 gives 8 and the title 8折福利卷. The
        // full name still fills tvPriceDesc.
        substring = substring.substring(0, substring.indexOf("折"));
        binding.titleCenterTv.setText(substring + "折福利卷");
        binding.tvPrice.setText(substring);
        binding.tvPriceDesc.setText(bean.getName());
        // Only "固定日期" shows the content unchanged. Other types read it as days, so 15 becomes
        // 有效期：15天.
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
        // Without this check, each tap would add one more observer and start one more WeChat
        // payment per delivered order.
        if (!requestModel.getDataPayWx().hasObservers())
        requestModel.getDataPayWx().observe(this, s -> {
            // s carries the order data produced for loadPay, and WXPay is set up before each
            // doPay.
            WXPay.init(PreViewZhekouActivity.this, "YOUR_WX_APP_ID");
            WXPay.getInstance().doPay(s, new WXPay.WXPayResultCallBack() {

                @Override
                public void onSuccess() {
                    showSucess();
                }

                // Failure and cancel leave the indicator in place until onPause or a successful
                // retry removes it.
                @Override
                public void onError(int requestCode) {
                }

                @Override
                public void onCancel() {
                }
            });
        });
        // Pay-type code 1 selects WeChat, the same code the dialog reported.
        requestModel.loadPay(bean.getId(),ConstantUtils.getUserInfo().getId(),0,1,paymoney);

    }

    /**
     * WeChat, Alipay and wallet success all land here. It hides the indicator, shows a popup whose
     * close button ends this screen, and whose other button ends all activities known to
     * ActivityManager.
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
        // Guarded like payWx, so one delivered order launches Alipay once however many taps came
        // first.
        if (!requestModel.getDataPayAli().hasObservers())
        requestModel.getDataPayAli().observe(this, s -> {
            // s is the order string for loadPayAli, and doPay hands it to Alipay.
            Alipay alipay = new Alipay(this, s, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    showSucess();
                }

                // Only onSuccess acts; dealing, error and cancel are left empty.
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
        // A false flag just hides the indicator. A true flag also shows the success popup.
        requestModel.getDataPaySucess().observe(this, flag -> {
            dismissLoading();
            if (flag) {
                showSucess();
            }
        });
        // Code 3 marks this request as a wallet payment.
        requestModel.loadPayWallet(bean.getId(),ConstantUtils.getUserInfo().getId(),0,3,paymoney);
    }


    @Override
    protected void onPause() {
        // The screen pauses when a payment app or the dialer takes over, which is where a pending
        // loading indicator gets removed.
        super.onPause();
        dismissLoading();
    }

}
