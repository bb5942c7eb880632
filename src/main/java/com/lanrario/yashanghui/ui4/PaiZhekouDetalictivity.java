/*
 * Shows the detail page of a discount coupon passed as the "info" CouponBean extra, with the same
 * actions as the gift page: claim, call the merchant, open the member page and share. Labels are
 * filled once from the bean in setLayout, and the click handlers are attached in setUpView. A
 * claim tap shows loading and calls requestModel.loadLingqu. The getDataLingJuan observer set up
 * in initView hides loading and, on success, opens a confirmation popup that can only be closed by
 * its button, which finishes the screen.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityGezhekouDetalictivityBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogWxShare;
import com.lanrario.yashanghui.view.ShowCreateDialog;

public class PaiZhekouDetalictivity extends BaseActivitys {


    private ActivityGezhekouDetalictivityBinding binding;
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding = ActivityGezhekouDetalictivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setUIData reads this bean immediately, so this assignment has to come first.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(view -> {
            finish();
        });

        // Both outcomes hide the loading; only true brings up the confirmation popup, and false
        // shows nothing further.
        requestModel.getDataLingJuan().observe(this, aBoolean -> {
            dismissLoading();
            if(aBoolean){
                ShowCreateDialog dialog = new ShowCreateDialog(PaiZhekouDetalictivity.this);
                dialog.setContent("领取成功","您已成功领取福利券，现在可以马上\n进行助力分享\n","好的，我知道了");
                XPopup.Builder builder = new XPopup.Builder(PaiZhekouDetalictivity.this)
                        .dismissOnBackPressed(false)//按返回键不关闭弹窗
                        .dismissOnTouchOutside(false)
                        ;
                builder.asCustom(dialog).show();
                // Confirming the popup closes this detail screen.
                dialog.setOnClickSaveListener(() -> {
                    finish();
                });
            }
        });
    }

    @Override
    protected void setUpView() {
        binding.tvShareWx.setOnClickListener(view -> {
            DialogWxShare dialogWxShare = new DialogWxShare(PaiZhekouDetalictivity.this);
            dialogWxShare.show();
        });

        binding.tvGet.setOnClickListener(view -> {
            // 领取
            showLoading();
            // Passes the coupon id and the current user's id; the claim result returns
            // asynchronously through getDataLingJuan.
            requestModel.loadLingqu(bean.getId(), ConstantUtils.getUserInfo().getId());
        });

        binding.ivPhone.setOnClickListener(view -> {

            // The first tap shows an explanation dialog and saves the flag once the user accepts
            // it; after that the dialer opens directly.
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
                // Opens the dialer with "tel:" plus the merchant phone, without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getPhone());
                intent.setData(data);
                startActivity(intent);
            }

        });
        binding.tvIn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The merchant's user id is passed to MemberMsgActivity as a string under "id".
            bundle.putString("id","" + bean.getUserId());
            MyActivityUtil.jumpActivity(PaiZhekouDetalictivity.this, MemberMsgActivity.class,bundle);
        });
        binding.tvShareWx.setOnClickListener(view -> {
            shareWx(bean.getName(),bean.getContent());
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData(){
        String name = bean.getName();
        // The name is expected to contain 折, and the text before its first occurrence becomes the
        // price label; for example, "8.5折券" gives "8.5".
        String substring = name.substring(0, name.indexOf("折"));
        binding.tvPrice.setText(substring);
        binding.tvPriceDesc.setText(bean.getName());
        // The string "固定日期" marks a fixed validity text; otherwise the content is a count of days
        // and gets the 天 suffix.
        if(bean.getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        }else{
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }

        binding.tvBillNum.setText(String.format("余票%s张", bean.getShengyunums()));
        // Sold-out coupons, with remaining at zero or below, show 100% directly.
        if(bean.getShengyunums() <= 0){
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        }else{
            // 已领取的百分比
            float itemMany = (float)(bean.getNums() - bean.getShengyunums()) / bean.getNums();
            itemMany = itemMany * 100;
            // The claimed share is truncated to a whole percent: with nums 200 and 50 remaining,
            // 150/200 = 0.75, which gives 75 and "已抢75%".
            int rwNum = (int)itemMany;
            binding.tvProDesc.setText(String.format("已抢%s", rwNum + "%"));
            binding.progress.setProgress(rwNum);
        }
        GlideUtils.glideNetWorkPic(bean.getLogo(),binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        // Shows the per-user claim limit from getShangxian.
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }
}
