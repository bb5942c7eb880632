/*
 * Shows a cash coupon passed in through the launching Intent, with call, visit-store and share
 * actions. setLayout inflates the binding, reads the HeXiaoDetail under "info" and calls
 * setUIData, which is declared last but runs before the listeners exist. Unlike the gift and
 * discount screens, it hands the claimed-progress display and the coupon package fields to
 * CouponsDetailsUtils. The phone action reads and writes the "is_Call_Permission" preference that
 * the other screens also use.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityUsedaiDetalisBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.CouponsDetailsUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

public class UsedaiDetalisActivity extends BaseActivitys {
    /**
     * Set only in setLayout, which must run before initView and setUpView use it.
     */
    private ActivityUsedaiDetalisBinding binding;

    /**
     * Coupon record from the caller; every view and action reads its getShCoupon() result.
     */
    private HeXiaoDetail bean;
    @Override
    protected void setLayout() {
        binding = ActivityUsedaiDetalisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Expects extras holding a HeXiaoDetail serialized under "info".
        bean = (HeXiaoDetail) getIntent().getExtras().getSerializable("info");
        setUIData();
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(v -> finish());
    }
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        //打电话
        binding.ivPhone.setOnClickListener(v -> {
            boolean is_call_permission = SPUtils.getInstance().getBoolean("is_Call_Permission");
            // The notice dialog appears only while the stored flag is false.
            if(!is_call_permission){
                CommonDialog.getInstance().setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(new CommonDialog.OnCommonListener() {
                            @Override
                            public void onCommonOk() {
                                // Persisting true before dialing stops the notice from showing
                                // again.
                                SPUtils.getInstance().put("is_Call_Permission",true);
                                // ACTION_DIAL opens the dialer with the number prefilled and
                                // leaves placing the call to the user.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                String num = bean.getShCoupon().getPhone();
                                Uri data = Uri.parse("tel:" + num);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show(getSupportFragmentManager(),"CommonDialog");
            }else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String num = bean.getShCoupon().getPhone();
                Uri data = Uri.parse("tel:" + num);
                intent.setData(data);
                startActivity(intent);
            }
        });
        //进店逛逛
        binding.tvIn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // + "" yields the string form of the merchant user id expected under "id".
            bundle.putString("id", bean.getShCoupon().getUserId()+"");
            MyActivityUtil.jumpActivity(UsedaiDetalisActivity.this, MemberMsgActivity.class, bundle);
        });
        //分享
        binding.tvShareWx.setOnClickListener(v -> {
            // Inherited shareWx, given the coupon name and content.
            shareWx(bean.getShCoupon().getName(),bean.getShCoupon().getContent() );
        });
    }

    private void setUIData() {

        String name = bean.getShCoupon().getName();//100元代金券100满1000.可叠加
        // The name must contain 元; for the sample name above, indexOf returns 3, so the price
        // field shows "100".
        String subStr = name.substring(0, name.indexOf("元"));
        binding.tvPrice.setText(subStr);
        binding.tvPriceDesc.setText(bean.getShCoupon().getName());
        binding.titleCenterTv.setText(bean.getShCoupon().getName() );

        // "固定日期" shows the content as is; otherwise 天 is appended to it.
        if(bean.getShCoupon().getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s",bean.getShCoupon().getValidityContent()));
        }else {
            binding.couponTime.setText(String.format("有效期：%s天",bean.getShCoupon().getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",bean.getShCoupon().getShengyunums()));

        // The progress bar and its label are filled from the coupon by the shared helper instead
        // of by the inline percentage arithmetic the other screens use.
        CouponsDetailsUtils.INSTANCE.getProgress(binding.progress,binding.tvProDesc ,bean.getShCoupon());

        // tv31 and tvCouponPackage are filled by the same helper from the coupon.
        CouponsDetailsUtils.INSTANCE.setUIData(binding.tv31,binding.tvCouponPackage,bean.getShCoupon());
        GlideUtils.glideNetWorkPic(bean.getShCoupon().getLogo(),binding.iv2);
        binding.tvName.setText(bean.getShCoupon().getMerchant());
        binding.tvPhone.setText(bean.getShCoupon().getPhone());
        binding.userDesc.setText(bean.getShCoupon().getUses());

        binding.userXz.setText(String.format("每位用户限领%s张",bean.getShCoupon().getShangxian()));
        binding.userTime.setText(bean.getShCoupon().getUseTime() );

        binding.tv21.setText(bean.getShCoupon().getGuize());

    }
}
