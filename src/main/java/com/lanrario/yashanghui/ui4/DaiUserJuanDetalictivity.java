/*
 * Shows the details of a welfare coupon the user has already claimed but not yet used, taken from
 * the HeXiaoDetail passed under the "info" extra. setLayout inflates the view, reads that bean and
 * fills the fields through setUIData, so the bean is in place before any listener attached in
 * setUpView can read it. The main button forwards the same bean to HexiaoQrcodeActivity for
 * redemption. The other controls share the coupon, dial the merchant's phone or open
 * MemberMsgActivity.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityFuliGeDetalictivityBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.CouponsDetailsUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

/**
 * @desc 待使用的用户券
 */
public class DaiUserJuanDetalictivity extends BaseActivitys {

    /**
     * View binding created in setLayout; every view access in this class goes through it.
     */
    private ActivityFuliGeDetalictivityBinding binding;
    /**
     * Claimed-coupon record read from the intent extras; every listener and setUIData reads its
     * coupon, so it must be set before they run.
     */
    private HeXiaoDetail bean;

    @Override
    protected void setLayout() {
        binding = ActivityFuliGeDetalictivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppManager().addActivity(this);
        // The default button text is replaced because the coupon is already claimed; tapping it
        // now leads to the redemption QR code.
        binding.tvGet.setText("福利券已领取，立即使用");
        Bundle bundle = getIntent().getExtras();
        // Callers must put a serializable HeXiaoDetail under "info"; the cast fails on any other
        // type.
        bean = (HeXiaoDetail) bundle.getSerializable("info");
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
        binding.tvShareWx.setOnClickListener(view -> {
            // Shares the coupon's name as the title and its content as the body.
            shareWx(bean.getShCoupon().getName(), bean.getShCoupon().getContent());
        });
        binding.tvGet.setOnClickListener(view -> {
            //跳转到核销二维码页面
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", bean);
            // Passes the whole bean on under the same "info" key this screen read it from.
            MyActivityUtil.jumpActivity(this, HexiaoQrcodeActivity.class, bundle);
        });
        binding.ivPhone.setOnClickListener(view -> {
            //判断是否有拨打电话的权限
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")) {
                // The saved "is_Call_Permission" flag starts false, so the first tap shows this
                // explanation dialog. Confirming it stores true and dials, and later taps go
                // straight to the else branch.
                CommonDialog.getInstance()
                        .setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission", true);
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + bean.getShCoupon().getPhone()));
                            startActivity(intent);
                        }).show(getSupportFragmentManager(), "CommonDialog");
            } else {
                // Same dial intent as the dialog's confirm path, used once the flag is true.
                Intent it = new Intent(Intent.ACTION_DIAL);
                it.setData(Uri.parse("tel:" + bean.getShCoupon().getPhone()));
                startActivity(it);
            }
        });
        binding.tvIn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The coupon's merchant is sent as a string under "id".
            bundle.putString("id", bean.getShCoupon().getUserId() + "");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData() {
        String price = bean.getShCoupon().getName();
        // The coupon name must contain "元"; the text before its first "元" becomes the price
        // figure, so "20元代金券" shows "20".
        String substring = price.substring(0, price.indexOf("元"));
        binding.tvPrice.setText(substring);
        binding.tvPriceDesc.setText(bean.getShCoupon().getName());
        binding.titleCenterTv.setText(bean.getShCoupon().getName());
        // A "固定日期" validity shows its content unchanged; any other value is treated as a count of
        // days and gets the "天" suffix, e.g. content 30 shows "有效期：30天".
        if (bean.getShCoupon().getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getShCoupon().getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getShCoupon().getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张", bean.getShCoupon().getShengyunums()));
        // Hands the progress bar and its label to CouponsDetailsUtils with the coupon, instead of
        // computing the claimed percentage inline as the other two detail screens do.
        CouponsDetailsUtils.INSTANCE.getProgress(binding.progress, binding.tvProDesc, bean.getShCoupon());

        CouponsDetailsUtils.INSTANCE.setUIData(binding.tv31, binding.tvCouponPackage, bean.getShCoupon());

        GlideUtils.glideNetWorkPic(bean.getShCoupon().getLogo(), binding.iv2);
        binding.tvName.setText(bean.getShCoupon().getMerchant());
        binding.tvPhone.setText(bean.getShCoupon().getPhone());
        binding.userDesc.setText(bean.getShCoupon().getUses());
        // Per-user claim limit from getShangxian, e.g. 2 shows "每位用户限领2张".
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShCoupon().getShangxian()));
        binding.userTime.setText(bean.getShCoupon().getUseTime());
        binding.tv21.setText(bean.getShCoupon().getGuize());
    }
}
