/*
 * Shows one in-progress coupon, passed in as the serializable "info" extra, and lets the user call
 * the merchant, open the publisher's profile, see who claimed the coupon and share it. setLayout
 * reads the bean and fills every view, so bean is already set when the listeners in setUpView use
 * it.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityGoingDetalisBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.CouponsDetailsUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.ShowCreateSucess;

public class GoingDetalisActivity extends BaseActivitys {

    private ActivityGoingDetalisBinding binding;
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding = ActivityGoingDetalisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requires the launching Intent to carry a CouponBean under "info", as
        // FuliJuanListActivity supplies.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }
    private void setUIData(){
        String text = bean.getName();
        // The price shown is the name up to the first "元", so the name must contain it; for
        // example "20元代金券" gives "20".
        int indexOf = text.indexOf("元");
        binding.tvPrice.setText(text.substring(0,indexOf));
        binding.tvPriceDesc.setText(bean.getName());
        binding.titleCenterTv.setText(bean.getName());
        // A "固定日期" validity shows the content as given; any other validity shows it as a count
        // followed by 天.
        if(bean.getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s",bean.getValidityContent()));
        }else{
            binding.couponTime.setText(String.format("有效期：%s天",bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",bean.getShengyunums()));

        // Progress bar, its label and the coupon-type texts are filled by CouponsDetailsUtils from
        // the same bean.
        CouponsDetailsUtils.INSTANCE.getProgress(binding.progress,binding.tvProDesc,bean);
        CouponsDetailsUtils.INSTANCE.setUIData(binding.tv31,binding.tvCouponPackage,bean);
        GlideUtils.glideNetWorkPic(bean.getLogo(),binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张",bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void setUpView() {
        binding.ivPhone.setOnClickListener(view -> {
            // On the first tap, an explanation dialog is shown and the flag is saved only when the
            // user confirms; later taps dial directly. ACTION_DIAL opens the dialer with the
            // number filled in but does not place the call.
            if(!SPUtils.getInstance().getBoolean("is_Call_Permission")){
                CommonDialog.getInstance().setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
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
            // The profile screen receives userId as a String under "id", while the claim list
            // below receives the coupon id as an int under the same key.
            bundle.putString("id",bean.getUserId()+"");
            MyActivityUtil.jumpActivity(GoingDetalisActivity.this, MemberMsgActivity.class,bundle);
        });
        binding.tvGet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id",bean.getId());
            MyActivityUtil.jumpActivity(GoingDetalisActivity.this, UserLingquListActivity.class,bundle);
        });
        binding.tvShareFlg.setOnClickListener(view -> {
            // In-site sharing only shows a success popup here; its button opens FuliGeActivity.
            ShowCreateSucess createSucess = new ShowCreateSucess(GoingDetalisActivity.this);
            createSucess.setVisility(true);
            createSucess.setContent("站内分享成功","福利券已成功分享到【福利阁】","进入福利阁");
            new XPopup.Builder(GoingDetalisActivity.this).asCustom(createSucess).show();
            createSucess.setOnClickSaveListener(() ->{
                MyActivityUtil.jumpActivity(GoingDetalisActivity.this,FuliGeActivity.class);
            });
        });
        binding.tvShareWx.setOnClickListener(view -> {
            // Shares the coupon name and content through shareWx.
            shareWx(bean.getName(),bean.getContent());
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
