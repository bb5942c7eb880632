/*
 * Shows one coupon passed in the launching Intent and lets the user claim it, call the merchant,
 * open the issuing member's page or share it through shareWx. The CouponBean is read once, and
 * every view and handler uses it. Claiming calls requestModel.loadLingqu, and a true LiveData
 * reply shows a success dialog that closes the screen. A saved preference flag shows the
 * phone-permission explanation only until the user first confirms it.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityFuliGeDetalictivityBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.CouponsDetailsUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.ShowCreateDialog;

public class PaiFuliDetalictivity extends BaseActivitys {
    private ActivityFuliGeDetalictivityBinding binding;
    /**
     * Coupon shown on this screen, taken from the Intent extra "info" that PaiFuliListActivity
     * puts there.
     */
    private CouponBean bean;
    @Override
    protected void setLayout() {
         binding = ActivityFuliGeDetalictivityBinding.inflate(getLayoutInflater());
         setContentView(binding.getRoot());

         // The extras must be present and must hold a CouponBean under "info", because setUIData
         // and every click handler dereference bean.
         bean = (CouponBean)getIntent().getExtras().getSerializable("info");
         setUIData();
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
            binding.titleLeftImg.setOnClickListener(view -> {
                 finish();
            });

            // Only a true reply shows the dialog; false just hides the loading spinner. The dialog
            // cannot be closed by back or by a tap outside, so its button, which finishes the
            // activity, is the only way out.
            requestModel.getDataLingJuan().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                      dismissLoading();
                      if(aBoolean){
                          ShowCreateDialog createDialog = new ShowCreateDialog(PaiFuliDetalictivity.this);
                          createDialog.setContent("领取成功","您已成功领取福利券，现在可以马上\n进行助力分享\n","好的，我知道了");
                          new XPopup.Builder(PaiFuliDetalictivity.this)
                                  .dismissOnBackPressed(false)
                                  .dismissOnTouchOutside(false)
                                  .asCustom(createDialog)
                                  .show();
                          createDialog.setOnClickSaveListener(() -> finish());
                      }
                }
            });
            binding.tvGet.setOnClickListener(view -> {
                  showLoading();
                  // Sends the coupon id and the current user id; the reply arrives in the observer
                  // above.
                  requestModel.loadLingqu(bean.getId(),ConstantUtils.getUserInfo().getId());
            });

            binding.ivPhone.setOnClickListener(view -> {
                 // The first tap shows an explanation dialog, and confirming it stores
                 // is_Call_Permission as true so later taps dial straight away. ACTION_DIAL only
                 // opens the dialer with the number filled in; it does not place the call.
                 if(!SPUtils.getInstance().getBoolean("is_Call_Permission")){
                     CommonDialog commonDialog = CommonDialog.getInstance().setCommonTips("权限设置").setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能").setOnCommonListener(() -> {
                         SPUtils.getInstance().put("is_Call_Permission",true);
                         Intent intent = new Intent(Intent.ACTION_DIAL);
                         Uri data = Uri.parse("tel:"+bean.getPhone());
                         intent.setData(data);
                         startActivity(intent);
                     });
                     commonDialog.show(getSupportFragmentManager(),"CommonDialog");
                 }else{
                     Intent intent = new Intent(Intent.ACTION_DIAL);
                     Uri data = Uri.parse("tel:"+bean.getPhone());
                     intent.setData(data);
                     startActivity(intent);
                 }
            });

            binding.tvIn.setOnClickListener(view -> {
               Bundle bundle = new Bundle();
               // The concatenation turns userId into a String whatever its type, matching the
               // putString used here.
               bundle.putString("id",""+bean.getUserId());
               MyActivityUtil.jumpActivity(this,MemberMsgActivity.class,bundle);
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
        String bb = bean.getName();
        // The price is the text before the first 元, e.g. the name "50元代金券" gives "50". The name
        // must contain 元, or indexOf returns -1 and substring throws.
        String cc = bb.substring(0,bb.indexOf("元"));
        binding.tvPrice.setText(cc);

        binding.tvPriceDesc.setText(bean.getName());
        // In fixed-date mode the content is shown as it is; any other mode treats it as a number
        // of days, e.g. "30" shows 有效期：30天.
        if(bean.getValidity().equals("固定日期")){
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        }else{
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张",   bean.getShengyunums()));
        //提示进度
        CouponsDetailsUtils.INSTANCE.getProgress(binding.progress,binding.tvProDesc , bean);
        // The progress bar, its caption and the coupon-package fields are filled from the same
        // bean by the shared CouponsDetailsUtils helper.
        CouponsDetailsUtils.INSTANCE.setUIData(binding.tv31,binding.tvCouponPackage,bean);

        GlideUtils.glideNetWorkPic( bean.getLogo(),binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(  bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText( bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }
}
