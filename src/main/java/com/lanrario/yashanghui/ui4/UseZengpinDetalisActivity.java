/*
 * Shows a gift coupon passed in through the launching Intent and offers call, visit-store and
 * share actions for it. setLayout inflates the view binding, reads the HeXiaoDetail stored under
 * "info" and fills the views from its ShCoupon through setUIData. initView and setUpView then
 * attach click listeners that read the same bean and binding. The call action uses the
 * "is_Call_Permission" preference, which the other coupon detail screens shown here also use, so
 * accepting its notice on any of them lets later taps open the dialer directly.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityUsezpDetailBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

//赠品券
public class UseZengpinDetalisActivity  extends BaseActivitys {
    /**
     * Assigned only in setLayout, while initView and setUpView dereference it, so they depend on
     * setLayout having run first.
     */
    private ActivityUsezpDetailBinding binding;

    /**
     * Coupon record supplied by the caller; every displayed value and each click action reads its
     * getShCoupon() result.
     */
    private HeXiaoDetail bean;
    @Override
    protected void setLayout() {
        binding = ActivityUsezpDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The Intent must carry extras holding a HeXiaoDetail serialized under "info"; the cast
        // assumes exactly that type.
        bean = (HeXiaoDetail) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    private void setUIData() {
        String name = bean.getShCoupon().getName();
        // When the name contains 赠, only the text before its first occurrence goes in the large
        // price field, e.g. "A赠B" shows "A"; otherwise the whole name is shown.
        if(name.contains("赠")){
            String subStr = name.substring(0, name.indexOf("赠"));
            binding.tvPrice.setText(subStr);
        }else {
            binding.tvPrice.setText(bean.getShCoupon().getName());
        }

        binding.titleCenterTv.setText(bean.getShCoupon().getName() );
        binding.tvPriceDesc.setText(bean.getShCoupon().getName());

        // A validity of "固定日期" shows the content as given; any other value treats the content as a
        // count and appends 天.
        if(bean.getShCoupon().getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s",bean.getShCoupon().getValidityContent()));
        }else {
            binding.couponTime.setText(String.format("有效期：%s天",bean.getShCoupon().getValidityContent()));
        }


        binding.tvBillNum.setText(String.format("余票%s张",bean.getShCoupon().getShengyunums()));

        // A remaining count of zero or less is shown as fully claimed without dividing.
        if(bean.getShCoupon().getShengyunums() <= 0){
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        }else {
            // Claimed share = (total − remaining) / total × 100, truncated by the int cast; e.g.
            // nums 200 and shengyunums 50 give 150 / 200 × 100 = 75.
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
            // The flag reads false until the user accepts the notice dialog once; after that, taps
            // skip the dialog.
            boolean is_call_permission = SPUtils.getInstance().getBoolean("is_Call_Permission");
            if(!is_call_permission){
                CommonDialog.getInstance().setCommonTips("权限设置")
                        .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(new CommonDialog.OnCommonListener() {
                            @Override
                            public void onCommonOk() {
                                // Storing the flag before dialing keeps the notice from appearing
                                // on later taps on this or the other detail screens.
                                SPUtils.getInstance().put("is_Call_Permission",true);
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call.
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
            // Appending "" turns the merchant's user id into the string that MemberMsgActivity
            // receives under "id".
            bundle.putString("id", bean.getShCoupon().getUserId()+"");
            MyActivityUtil.jumpActivity(UseZengpinDetalisActivity.this, MemberMsgActivity.class, bundle);
        });
        //分享
        binding.tvShareWx.setOnClickListener(v -> {
            // shareWx comes from BaseActivitys and receives the coupon name and content.
            shareWx(bean.getShCoupon().getName(),bean.getShCoupon().getContent() );
        });
    }
}
