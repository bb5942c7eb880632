/*
 * Shows one coupon passed in the intent extras under "info" and lets the user claim it, share it,
 * call the merchant or open the merchant's member page. bean is read in setLayout before setUIData
 * fills the views, and every later handler reads it. Claiming branches on type: "超级代金券" goes
 * through a count picker and a payment-method dialog to loadSuperVoucherPay, and any other type
 * calls loadLingqu directly. Results come back through requestModel observers registered in
 * initView: plain claim, the used-up notice, WeChat and Alipay payment payloads and
 * getDataPayYaBi. Each success path shows a toast and finishes.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityFuliGeDetalictivityBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.dialog.SuperVoucherPayDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.CouponsDetailsUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogChongzhi;
import com.lanrario.yashanghui.view.ShowCreateDialog;

public class FuliGeDetalictivity extends BaseActivitys {
  private   ActivityFuliGeDetalictivityBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityFuliGeDetalictivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getExtras() must be non-null and hold a CouponBean under "info", as the list screen puts
        // it; otherwise this line throws.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        Log.e("TAG", "setLayout:  === " +GsonUtils.toJson(bean));
        AppLog.e("详情 "+ GsonUtils.toJson(bean));
        // Runs after binding is inflated, since it writes to its views.
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(v -> {
            finish();
        });

        requestModel.getDataLingJuan().observe(this, aBoolean -> {
            dismissLoading();
            // True means claimed, so the screen closes; false keeps it open for another try.
            if (aBoolean) {
                ToastUtils.showShort("领取成功");
                finish();
            } else {
                ToastUtils.showShort("领取失败");
            }
        });

        requestModel.getDataCouponUsedUp().observe(this, aBoolean -> {
            dismissLoading();
            // Any emitted value shows the notice that the free claiming quota is spent; the value
            // itself is not read.
            ShowCreateDialog dialog = new ShowCreateDialog(this);
            dialog.setContent("", "免费会员可免费领取的额度已用完，再领取福利券需要先成为雅商汇荟的付费会员。", "好的，我知道了");
            new XPopup.Builder(this)
                    .asCustom(dialog)
                    .show();
        });
        requestModel.getDataPayWx().observe(this, s -> {
            dismissLoading();
            WXPay.init(this, "YOUR_WX_APP_ID");
            // s is the payment payload handed to the WXPay library; only onSuccess acts, so an
            // error or cancel leaves the screen as it is.
            WXPay.getInstance().doPay(s, new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("领取成功");
                    finish();
                }

                @Override
                public void onError(int error_code) {

                }

                @Override
                public void onCancel() {

                }

            });
        });
        requestModel.getDataPayAli().observe(this, s -> {
            dismissLoading();
            // Same flow through Alipay: the payload string goes to the constructor and doPay
            // starts it, with only onSuccess closing the screen.
            new Alipay(this, s, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("领取成功");
                    finish();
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
            }).doPay();
        });
        requestModel.getDataPayYaBi().observe(this, aBoolean -> {
            // Any emitted value is taken as success; the boolean is not checked.
            dismissLoading();
            ToastUtils.showShort("领取成功");
            finish();
        });

        requestModel.getDataSuperVoucherPay().observe(this, aBoolean -> {
            // Only a false result hides the loading indicator; on true it is left showing here.
            if (!aBoolean)
                dismissLoading();
        });
    }

    @Override
    protected void setUpView() {
        binding.tvShareWx.setOnClickListener(v -> {
            Log.e("分享", GsonUtils.toJson(bean));
            shareWx(bean.getName(), bean.getContent());
        });
        binding.tvGet.setOnClickListener(v -> {
            String phone = ConstantUtils.getUserInfo().getPhoto();
            String nickName = ConstantUtils.getUserInfo().getNickName();
            // Claiming is blocked until both getPhoto and getNickName are non-empty; the dialog
            // only informs and does not navigate.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(nickName)) {
                ShowCreateDialog dialog = new ShowCreateDialog(this);
                dialog.setContent("完善资料", "敬请阁下完善雅阁资料，个性化头像与昵称非常关键，方便您更好的使用各种福利券\n", "好的，我知道了");
                new XPopup.Builder(this)
                        .asCustom(dialog)
                        .show();
            } else {
                if (bean.getType().equals("超级代金券")) {
                    // getNums sets the picker's count limit; zero or less means none remain.
                    if (bean.getNums() > 0) {
                        SuperVoucherPayDialog.getInstance()
                                .setCount(bean.getNums())
                                .setOnPayClickListener(count -> {
                                    // Total is unit price times chosen count, e.g. price 5 and
                                    // count 3 gives the text of 15.
                                    String money = String.valueOf(bean.getCouponPrice() * count);
                                    DialogChongzhi dialogChongzhi = new DialogChongzhi(this);
                                    dialogChongzhi.setPayMoney(money);
                                    dialogChongzhi.show();
                                    dialogChongzhi.setOnClickPayListener(payWay -> {
                                        // payWay from DialogChongzhi is passed on unchanged
                                        // together with the chosen count.
                                        loadSuperVoucherPay(payWay, count);
                                    });
                                })
                                .show(getSupportFragmentManager(), "SuperVoucherPayDialog");
                    } else {
                        ToastUtils.showShort("福利券已领完");
                    }
                } else {
                    showLoading();
                    requestModel.loadLingqu(bean.getId(), ConstantUtils.getUserInfo().getId());
                }
            }
        });
        binding.ivPhone.setOnClickListener(v -> {
            // The flag is stored once the user accepts the explanation dialog, so the explanation
            // shows until it has been accepted once.
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")) {
                CommonDialog.getInstance()
                        .setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission", true);
                            call();
                        })
                        .show(getSupportFragmentManager(), "CommonDialog");
            } else {
                call();
            }
        });
        binding.tvIn.setOnClickListener(v-> {
            Bundle bundle1 = new Bundle();
            // Concatenating with "" stores getUserId as a String under "id".
            bundle1.putString("id", bean.getUserId() + "");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle1);
        });
    }
    /**
     * Shows loading before the request; the result observers in initView hide it.
     */
    final void loadSuperVoucherPay(int payWay, int count) {
        showLoading();
        requestModel.loadSuperVoucherPay(getUserInfo().getId(), bean.getId(),count, payWay);
    }

    private void call() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + bean.getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    private void setUIData() {
        String a = bean.getName();
        // The price label is the name up to, not including, the first "元", e.g. "50元代金券" gives
        // "50"; a name without "元" makes indexOf return -1 and substring throw.
        String name = a.substring(0, a.indexOf("元"));
        binding.tvPrice.setText(name);
        binding.tvPriceDesc.setText(bean.getName());
        binding.titleCenterTv.setText(bean.getName());
        // A "固定日期" validity shows the content as is; any other value is read as a day count and
        // gets 天 appended.
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张", bean.getShengyunums()));
        // Progress bar and its text, and the next two views, are filled from bean by
        // CouponsDetailsUtils.
        CouponsDetailsUtils.INSTANCE.getProgress(binding.progress, binding.tvProDesc, bean);
        CouponsDetailsUtils.INSTANCE.setUIData(binding.tv31, binding.tvCouponPackage, bean);
        GlideUtils.glideNetWorkPic(bean.getLogo(), binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", +bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }


    /**
     * Set in setLayout from the intent and read by setUIData and every click handler.
     */
    CouponBean bean;

}
