/*
 * Displays the details of one discount coupon passed in the launching intent and wires the page's
 * buttons. setLayout inflates the binding, reads the CouponBean from the "info" extra and fills
 * the views through setUIData. The listeners added in initView and setUpView use both binding and
 * bean, so they depend on setLayout running before them. The buttons open the dialer, the
 * publisher's member page, the claim list for this coupon, an in-app share popup and a WeChat
 * share.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityZhekouDetailBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.ShowCreateSucess;

public class GoingZhekouDetalisActivity extends BaseActivitys {

    private ActivityZhekouDetailBinding binding;
    private CouponBean bean;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {

        binding = ActivityZhekouDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras with a CouponBean under "info" are required. A missing one is not caught here,
        // and setUIData reads bean immediately.
        bean= (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    private void setUIData() {

        String name = bean.getName();
        // Only the part of the name before the first "折" becomes the price label, so "8折券"
        // displays "8". Names without "折" appear unchanged.
        if (name.contains("折")) {
            String substring = name.substring(0, name.indexOf( "折"));
            binding.tvPrice.setText( substring);
        } else {
            binding.tvPrice.setText(bean.getName());
        }
        binding.titleCenterTv.setText(bean.getName());
        binding.tvPriceDesc.setText(bean.getName());
        // The fixed-date validity type prints its content verbatim. Every other type treats the
        // content as a day count and appends "天".
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s",bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天",bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",bean.getShengyunums()));
        // Zero or negative remaining tickets short-circuit to 100%, so no division happens.
        // Otherwise the percentage is the claimed fraction times 100, cut to an int: 30 total with
        // 10 left gives 20 / 30 * 100 = 66.
        if (bean.getShengyunums() <= 0) {
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        } else {
            int progress = (int) ((float) (bean.getNums() - bean.getShengyunums()) / bean.getNums() * 100);
            binding.tvProDesc.setText(String.format("已抢%s", progress+"%"));
            binding.progress.setProgress(progress);
        }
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
        binding.titleLeftImg.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    protected void setUpView() {
        binding.ivPhone.setOnClickListener(v -> {
            // The saved flag decides whether the explanation dialog is shown. Its confirm action
            // stores true, so the dialog appears only until the first confirmation, and later taps
            // dial directly. ACTION_DIAL opens the dialer with the number filled in but does not
            // call.
            boolean isCallPermission = SPUtils.getInstance().getBoolean("is_Call_Permission");
            if (!isCallPermission) {
                CommonDialog.getInstance()
                        .setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission", true);
                            Intent intent2 = new Intent(Intent.ACTION_DIAL);
                            Uri uri2 = Uri.parse("tel:" + bean.getPhone());
                            intent2.setData(uri2);
                            startActivity(intent2);
                        }).show(getSupportFragmentManager(), "CommonDialog");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + bean.getPhone());
                intent.setData(uri);
                startActivity(intent);
            }
        });
        binding.tvIn.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // The user id goes out as a String, but the coupon id for the claim list is put as an
            // int. The receiving screens must read those exact types.
            bundle.putString("id", bean.getUserId()+"");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
        binding.tvGet.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getId());
            MyActivityUtil.jumpActivity(this, UserLingquListActivity.class, bundle);
        });
        binding.tvShareFlg.setOnClickListener(v->{
            ShowCreateSucess sucess=new ShowCreateSucess(this);
            sucess.setVisility(true);
            sucess.setContent("站内分享成功","福利券已成功分享到【福利阁】","进入福利阁");
            new XPopup.Builder(this).asCustom(sucess).show();
            // This listener is set after the popup is shown. Its action button navigates to
            // FuliGeActivity.
            sucess.setOnClickSaveListener(() ->{
                MyActivityUtil.jumpActivity(GoingZhekouDetalisActivity.this,FuliGeActivity.class);
            });

        });
        binding.tvShareWx.setOnClickListener(v->{
            shareWx(bean.getName(),bean.getContent());
        });
    }
}
