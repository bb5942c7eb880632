/*
 * Shows the details of a claimed, unused gift coupon passed as a HeXiaoDetail under the "info"
 * extra. setLayout inflates the view, reads the bean and renders it through setUIData, which also
 * works out the claimed-percentage bar from the coupon's total and remaining counts. Listeners
 * attached in setUpView reuse the same bean. The main button opens HexiaoQrcodeActivity with it,
 * and the others share, dial the merchant or open MemberMsgActivity.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityGeZengpindetalictivityBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

/**
 * @desc 待使用的赠品券详细页
 */
public class DaiZengpinDetalictivity extends BaseActivitys {
    private ActivityGeZengpindetalictivityBinding binding;

    /**
     * Set once in setLayout from the intent; all listeners and setUIData dereference its coupon.
     */
    private HeXiaoDetail bean;

    @Override
    protected void setLayout() {
        binding = ActivityGeZengpindetalictivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppManager().addActivity(this);
        // Since the coupon is already claimed, the button is relabelled to lead to redemption.
        binding.tvGet.setText("福利券已领取，立即使用");
        Bundle bundle = getIntent().getExtras();
        // Callers must supply extras holding a HeXiaoDetail under "info".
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
            shareWx(bean.getShCoupon().getName(), bean.getShCoupon().getContent());
        });
        binding.tvGet.setOnClickListener(view -> {
            //跳转到核销二维码页面
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", bean);
            // The redemption screen receives the same bean under the same "info" key.
            MyActivityUtil.jumpActivity(this, HexiaoQrcodeActivity.class, bundle);
        });
        binding.ivPhone.setOnClickListener(view -> {
            //判断是否有拨打电话的权限
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")) {
                // While the stored "is_Call_Permission" flag is still false, a tap shows this
                // dialog first. Confirming saves true and dials, so later taps go straight to the
                // else branch.
                CommonDialog.getInstance()
                        .setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission", true);
                            // ACTION_DIAL opens the dialer with the merchant's number prefilled;
                            // the call itself is left to the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + bean.getShCoupon().getPhone()));
                            startActivity(intent);
                        }).show(getSupportFragmentManager(), "CommonDialog");
            } else {
                Intent it = new Intent(Intent.ACTION_DIAL);
                it.setData(Uri.parse("tel:" + bean.getShCoupon().getPhone()));
                startActivity(it);
            }
        });
        binding.tvIn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();

            // Concatenating an empty string turns the numeric user id into a string, which is sent
            // under "id".
            bundle.putString("id", bean.getShCoupon().getUserId() + "");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void setUIData(){
        String price = bean.getShCoupon().getName();
        // For names containing "赠", only the text before the first "赠" is shown as the headline,
        // e.g. "咖啡一杯赠蛋糕" shows "咖啡一杯". Names without it are shown whole.
        if (price.contains("赠")){
            String substring = price.substring(0, price.indexOf("赠"));
            binding.tvPrice.setText(substring);
        }else{
            binding.tvPrice.setText(bean.getShCoupon().getName());
        }
        binding.titleCenterTv.setText(bean.getShCoupon().getName());
        binding.tvPriceDesc.setText(bean.getShCoupon().getName());

        // A "固定日期" validity shows its content unchanged; any other value is read as a number of
        // days and gets the "天" suffix.
        if (bean.getShCoupon().getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s",bean.getShCoupon().getValidityContent()));
        }else{
            binding.couponTime.setText(String.format("有效期：%s天",bean.getShCoupon().getValidityContent()));
        }

        binding.tvBillNum.setText(String.format("余票%s张",bean.getShCoupon().getShengyunums()));
        // With nothing remaining, the bar is pinned at 100% without computing a ratio.
        if (bean.getShCoupon().getShengyunums() <= 0) {
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        } else {
            // The claimed count is total minus remaining. For example, nums 200 and shengyunums 50
            // give 150, and 150/200f*100 = 75, shown as "已抢75%".
            int countSize = bean.getShCoupon().getNums() - bean.getShCoupon().getShengyunums();
            // The float division keeps the fraction and the int cast truncates the result, so 1
            // claimed of 3 gives 33, not 33.33.
            int progress = (int) ((countSize / (float) bean.getShCoupon().getNums()) * 100);
            binding.tvProDesc.setText(String.format("已抢%s", progress + "%"));
            binding.progress.setProgress(progress);
        }

        GlideUtils.glideNetWorkPic(bean.getShCoupon().getLogo(),binding.iv2);
        binding.tvName.setText(bean.getShCoupon().getMerchant());
        binding.tvPhone.setText(bean.getShCoupon().getPhone());
        binding.userDesc.setText(bean.getShCoupon().getUses());
        // Per-user claim limit, e.g. getShangxian 2 shows "每位用户限领2张".
        binding.userXz.setText(String.format("每位用户限领%s张",bean.getShCoupon().getShangxian()));
        binding.userTime.setText(bean.getShCoupon().getUseTime());
        binding.tv21.setText(bean.getShCoupon().getGuize());
    }
}
