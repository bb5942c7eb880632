/*
 * Shows the details of one discount coupon passed in the "info" extra, with the same claim, share,
 * dial and member-page actions as the gift coupon page. setLayout reads the CouponBean and
 * immediately renders it through setUIData. initView wires back navigation and the claim-result
 * observers, and setUpView attaches the click handlers that read the bean when tapped. The claim
 * handler starts loading, and the observers dismiss it when the server answers.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.lanrario.yashanghui.view.ShowCreateDialog;

public class FuliGeZhekouDetalictivity extends BaseActivitys {
    private ActivityGezhekouDetalictivityBinding binding;
    /**
     * Must arrive under "info" in the intent extras; setUIData and all handlers use it without
     * checking.
     */
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding = ActivityGezhekouDetalictivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before setUIData, which reads every displayed value from it.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener(v -> {
            finish();
        });

        // Closes the page only on a successful claim; a false result just hides the loading
        // indicator.
        requestModel.getDataLingJuan().observe(this, aBoolean -> {
            dismissLoading();
            if (aBoolean)
                finish();
        });

        // Shown when the free-member quota is used up; the integer payload is ignored.
        requestModel.getDataCouponUsedUp().observe(this, integer -> {
            dismissLoading();
            ShowCreateDialog showCreateDialog = new ShowCreateDialog(this);
            showCreateDialog.setContent("", "免费会员可免费领取的额度已用完，再领取福利券需要先成为雅商汇荟的付费会员。",
                    "好的，我知道了");
            new XPopup.Builder(this)
                    .asCustom(showCreateDialog).show();
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        binding.tvShareWx.setOnClickListener(v -> {
            shareWx(bean.getName(), bean.getContent());
        });

        // Both avatar and nickname must be non-empty before a claim is sent; otherwise a
        // profile-completion prompt appears and the handler returns before showLoading.
        binding.tvGet.setOnClickListener(v -> {
            String avater = ConstantUtils.getUserInfo().getPhoto();
            String nickName = ConstantUtils.getUserInfo().getNickName();
            if (TextUtils.isEmpty(avater) || TextUtils.isEmpty(nickName)) {
                ShowCreateDialog showCreateDialog = new ShowCreateDialog(this);
                showCreateDialog.setContent("完善资料", "敬请阁下完善雅阁资料，个性化头像与昵称非常关键，方便您更好的使用各种福利券\n",
                        "好的，我知道了");
                new XPopup.Builder(this)
                        .asCustom(showCreateDialog).show();
                return;
            }

            showLoading();
            // The result returns through the observers registered in initView, keyed by this
            // coupon id and the current user's id.
            requestModel.loadLingqu(bean.getId(), ConstantUtils.getUserInfo().getId());
        });

        binding.ivPhone.setOnClickListener(v -> {
            // The first tap shows an explanation dialog and dials only after it is confirmed,
            // saving the flag; once saved, taps open the dialer directly with the merchant's
            // number prefilled.
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")) {
                CommonDialog.getInstance().setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission", true);
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + bean.getPhone()));
                            startActivity(intent);

                        }).show(getSupportFragmentManager(), "CommonDialog");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + bean.getPhone()));
                startActivity(intent);
            }
        });

        binding.tvIn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the coupon owner's user id as a string under "id" to the member page.
            bundle.putString("id", bean.getUserId() + "");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
    }

    /**
     * Renders the bean into the views; runs once from setLayout.
     */
    private void setUIData() {
        String val = bean.getName();
        // the discount is the part of the name before "折"
        int idx = val.indexOf("折");
        // The name is expected to contain 折, as indexOf's result is used directly as the end
        // index; "8.5折券" shows "8.5".
        String price = (String) val.subSequence(0, idx);
        binding.tvPrice.setText(price);

        binding.titleCenterTv.setText(bean.getName());
        binding.tvPriceDesc.setText(bean.getName());

        // "固定日期" prints the validity content unchanged; anything else prints it as a number of
        // days followed by 天.
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }

        binding.tvBillNum.setText(String.format("余票%s张", bean.getShengyunums()));
        // Zero or fewer tickets left skips the division and shows 100%.
        if (bean.getShengyunums() <= 0) {
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        } else {
            // Percent claimed = (total - remaining) / total * 100, truncated: total 50 and
            // remaining 20 give 30/50 * 100 = 60.
            int percent = (int) (((float) (bean.getNums() - bean.getShengyunums()) / (float) bean.getNums()) * 100);
            binding.tvProDesc.setText(String.format("已抢%s", percent + "%"));
            binding.progress.setProgress(percent);
        }

        GlideUtils.glideNetWorkPic(bean.getLogo(), binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }
}
