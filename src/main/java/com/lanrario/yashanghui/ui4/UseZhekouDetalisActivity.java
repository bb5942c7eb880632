/*
 * Shows a discount coupon passed in through the launching Intent, with call, visit-store and share
 * actions. setLayout inflates the binding, reads the HeXiaoDetail under "info" and fills the views
 * from its ShCoupon via setUIData. The listeners set in initView and setUpView read the same bean
 * and binding. Tapping the phone icon checks the shared "is_Call_Permission" preference to decide
 * whether a notice dialog comes before the dialer.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityUsezkDetailBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

public class UseZhekouDetalisActivity extends BaseActivitys {
    /**
     * Assigned only in setLayout; initView and setUpView dereference it and so rely on setLayout
     * running first.
     */
    private ActivityUsezkDetailBinding binding;

    /**
     * Coupon record from the caller; all displayed text and every action read its getShCoupon()
     * result.
     */
    private HeXiaoDetail bean;
    @Override
    protected void setLayout() {
        binding = ActivityUsezkDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requires extras with a HeXiaoDetail serialized under "info".
        bean = (HeXiaoDetail) getIntent().getExtras().getSerializable("info");

        setUIData();
    }

    private void setUIData() {
        String name = bean.getShCoupon().getName();
        // The name must contain 折: the price field gets the text before its first occurrence, e.g.
        // "8折券" shows "8". Unlike the gift screen, there is no fallback to the whole name.
        String subStr = name.substring(0, name.indexOf("折"));
        binding.tvPrice.setText(subStr);
        binding.tvPriceDesc.setText(bean.getShCoupon().getName());
        binding.titleCenterTv.setText(bean.getShCoupon().getName() );

        // "固定日期" shows the content unchanged; any other validity appends 天 to the content as a
        // count.
        if(bean.getShCoupon().getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s",bean.getShCoupon().getValidityContent()));
        }else {
            binding.couponTime.setText(String.format("有效期：%s天",bean.getShCoupon().getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",bean.getShCoupon().getShengyunums()));


        // A non-positive remaining count is shown as 100% claimed, skipping the division.
        if(bean.getShCoupon().getShengyunums() <= 0){
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        }else {
            // (nums − shengyunums) / nums × 100, truncated to int; e.g. 80 total and 20 left give
            // 60 / 80 × 100 = 75.
            int pro = (int) ((float)(bean.getShCoupon().getNums() - bean.getShCoupon().getShengyunums())/ (float)bean.getShCoupon().getNums()  * 100);
            binding.tvProDesc.setText(String.format("已抢%s","" + pro + "%"));
            binding.progress.setProgress(pro);
        }
        GlideUtils.glideNetWorkPic(bean.getShCoupon().getLogo(),binding.iv2);
        binding.tvName.setText(bean.getShCoupon().getMerchant());
        binding.tvPhone.setText(bean.getShCoupon().getPhone());
        binding.userDesc.setText(bean.getShCoupon().getUses());

        binding.userXz.setText(String.format("每位用户限领%s张",bean.getShCoupon().getShangxian()));
        binding.userTime.setText(bean.getShCoupon().getUseTime() );

        binding.tv21.setText(bean.getShCoupon().getGuize());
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
            // False until the notice dialog has been accepted once on this or another screen that
            // uses the same key.
            boolean is_call_permission = SPUtils.getInstance().getBoolean("is_Call_Permission");
            if(!is_call_permission){
                CommonDialog.getInstance().setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(new CommonDialog.OnCommonListener() {
                            @Override
                            public void onCommonOk() {
                                // Saving true first means later taps go straight to the else
                                // branch.
                                SPUtils.getInstance().put("is_Call_Permission",true);
                                // ACTION_DIAL only fills in the number in the dialer and does not
                                // place the call itself.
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
            // The user id is converted to a string with + "" before being passed under "id" to the
            // member page.
            bundle.putString("id", bean.getShCoupon().getUserId()+"");
            MyActivityUtil.jumpActivity(UseZhekouDetalisActivity.this, MemberMsgActivity.class, bundle);
        });
        //分享
        binding.tvShareWx.setOnClickListener(v -> {
            // Uses the inherited shareWx with the coupon's name and content.
            shareWx(bean.getShCoupon().getName(),bean.getShCoupon().getContent() );
        });
    }
}
