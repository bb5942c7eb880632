/*
 * Displays the details of one gift coupon passed in the launching intent, then wires the page's
 * buttons. setLayout inflates the binding, reads the CouponBean from the "info" extra and fills
 * the views through setUIData. initView and setUpView only attach click listeners, and those
 * listeners use binding and bean, so they rely on setLayout having run first. The buttons lead to
 * the phone dialer, the publisher's member page, the list of users who claimed this coupon, an
 * in-app share popup and a WeChat share.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityZengpinDetailBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.ShowCreateSucess;

//正在领取 的赠品详情
public class GoingZengpinDetalisActivity extends BaseActivitys {

    private ActivityZengpinDetailBinding binding;
    private CouponBean bean;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityZengpinDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The intent must carry extras holding a CouponBean under "info". Nothing here checks for
        // it, and setUIData dereferences bean straight away.
        bean= (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }
    private void setUIData() {

        String name = bean.getName();

        // The price label keeps only the text before the first "赠", so a name like "50元赠..." shows
        // "50元". A name without that character is shown whole.
        if (name.contains("赠")) {
            String substring = name.substring(0, name.indexOf( "赠"));
            binding.tvPrice.setText( substring);
        }else {
            binding.tvPrice.setText(bean.getName());
        }

        binding.titleCenterTv.setText(bean.getName());
        binding.tvPriceDesc.setText(bean.getName());
        // A fixed-date validity shows its content as given. Any other validity type is read as a
        // number of days and gets the "天" suffix.
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s",bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天",bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",bean.getShengyunums()));
        // With no tickets left, the bar is pinned at 100% without dividing. Otherwise the claimed
        // share is (nums - remaining) / nums, truncated to an int: nums 200 with 50 remaining
        // gives 150 / 200 * 100 = 75.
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
            // The stored flag makes the explanation dialog appear only until the user confirms it
            // once. Confirming saves true, and later taps go straight to the dialer. ACTION_DIAL
            // only pre-fills the number; it does not place the call.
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
            // The member page receives the publisher's user id as a String, while the claim list
            // below receives the coupon id as an int. Each target must read the matching type.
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
            // The listener is attached after show(). Tapping the popup's action button opens
            // FuliGeActivity.
            sucess.setOnClickSaveListener(() ->{
                MyActivityUtil.jumpActivity(GoingZengpinDetalisActivity.this,FuliGeActivity.class);
            });

        });
        binding.tvShareWx.setOnClickListener(v->{
            shareWx(bean.getName(),bean.getContent());
        });
    }
}
