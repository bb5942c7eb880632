/*
 * Shows the detail page of a gift coupon and lets the user claim it, call the merchant, open the
 * merchant's member page or share it. The coupon arrives as the serializable "info" CouponBean in
 * the launching Intent. setLayout binds the view and fills every label from that bean once.
 * setUpView wires the buttons, and initView observes the claim result. A tap on the claim button
 * starts loading and calls requestModel.loadLingqu; the answer comes back through the
 * getDataLingJuan observer, which hides loading and, on success, shows a popup whose button closes
 * the screen.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityGeZengpindetalictivityBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogWxShare;
import com.lanrario.yashanghui.view.ShowCreateDialog;

public class PaiZengpinDetalictivity extends BaseActivitys {


    private ActivityGeZengpindetalictivityBinding binding;
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding = ActivityGeZengpindetalictivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The bean must be read before setUIData runs, because every label is filled from it; the
        // Intent is expected to carry extras with an "info" entry.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(view -> {
            finish();
        });

        // Every result hides the loading that the claim button started; a false result leaves the
        // screen as it is and shows no message.
        requestModel.getDataLingJuan().observe(this, aBoolean -> {
            dismissLoading();
            if(aBoolean){
                ShowCreateDialog dialog = new ShowCreateDialog(PaiZengpinDetalictivity.this);
                dialog.setContent("领取成功","您已成功领取福利券，现在可以马上\n进行助力分享\n","好的，我知道了");
                // Back and outside touches are both disabled, so the popup's own button is the
                // only way out, and that button finishes this screen.
                XPopup.Builder builder = new XPopup.Builder(PaiZengpinDetalictivity.this)
                        .dismissOnBackPressed(false)//按返回键不关闭弹窗
                        .dismissOnTouchOutside(false)
                        ;
                builder.asCustom(dialog).show();
                dialog.setOnClickSaveListener(() -> {
                    finish();
                });
            }
        });
    }

    @Override
    protected void setUpView() {
        binding.tvShareWx.setOnClickListener(view -> {
            DialogWxShare dialogWxShare = new DialogWxShare(PaiZengpinDetalictivity.this);
            dialogWxShare.show();
        });

        binding.tvGet.setOnClickListener(view -> {
            // 领取
            showLoading();
            // Sends the coupon id and the logged-in user's id; the outcome is delivered to the
            // getDataLingJuan observer registered in initView, not returned here.
            requestModel.loadLingqu(bean.getId(), ConstantUtils.getUserInfo().getId());
        });

        binding.ivPhone.setOnClickListener(view -> {
            // The stored flag records whether the explanation dialog was accepted before, so the
            // first tap shows it and later taps go straight to the dialer.
            boolean isCallPhonePermission = SPUtils.getInstance().getBoolean("is_Call_Permission");
            if(!isCallPhonePermission){
                CommonDialog.getInstance().setCommonTips("权限设置").setCommonContent("“示例应用”想要访问您的电话功能拔打号码的时候需要访问您的通话功能").setOnCommonListener(() -> {
                    SPUtils.getInstance().put("is_Call_Permission",true);
                    // ACTION_DIAL only opens the dialer with the merchant's number filled in; the
                    // user still has to place the call.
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
            // The merchant's user id is converted to a string and passed under the key "id".
            bundle.putString("id","" + bean.getUserId());
            MyActivityUtil.jumpActivity(PaiZengpinDetalictivity.this, MemberMsgActivity.class,bundle);
        });

        binding.tvShareWx.setOnClickListener(view -> {
            // Shares through the inherited shareWx, using the coupon's name and content.
            shareWx(bean.getName(),bean.getContent());
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData(){
        String name = bean.getName();
        // The large price label shows the text before the first 赠; for example, "咖啡赠蛋糕" shows
        // "咖啡". A name without 赠 is shown whole, and the description always gets the full name.
        if(name.contains("赠")){
            String substring = name.substring(0, name.indexOf("赠"));
            binding.tvPrice.setText(substring);
        }else{
            binding.tvPrice.setText(bean.getName());
        }
        binding.tvPriceDesc.setText(bean.getName());
        // For "固定日期" the validity content is shown as it is; any other validity type treats the
        // content as a number of days and appends 天.
        if(bean.getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        }else{
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }

        binding.tvBillNum.setText(String.format("余票%s张", bean.getShengyunums()));
        // A remaining count of zero or less is shown as fully claimed without computing the ratio.
        if(bean.getShengyunums() <= 0){
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        }else{
            // 已领取的百分比
            float itemMany = (float)(bean.getNums() - bean.getShengyunums()) / bean.getNums();
                itemMany = itemMany * 100;
                // The cast truncates toward zero: with nums 3 and 1 remaining, 2/3 becomes 66.66…
                // and then 66, so the label reads "已抢66%" and the bar is set to 66.
                int rwNum = (int)itemMany;
            binding.tvProDesc.setText(String.format("已抢%s", rwNum + "%"));
            binding.progress.setProgress(rwNum);
        }
        // Loads the merchant logo from the network into iv2 through GlideUtils.
        GlideUtils.glideNetWorkPic(bean.getLogo(),binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }
}
