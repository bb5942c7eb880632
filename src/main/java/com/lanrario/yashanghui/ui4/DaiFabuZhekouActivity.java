/*
 * Previews a pending discount coupon, passed as a serialized CouponBean under the "info" extra,
 * and lets the user publish it. setLayout reads the bean and fills every view before the listeners
 * are attached. Publishing requires auditStatus 1. If the user's coumoney is at least 50, a direct
 * payment of 50 is requested. Otherwise a dialog lets the user pay 50 by WeChat, Alipay or wallet,
 * and each route observes its own requestModel LiveData. Every successful route ends in
 * showSucess, whose popup buttons finish the activity.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.lanrario.yashanghui.activity.CreateWelfareVouchersActivity;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPreZhekouJuanBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.Alipay;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogTuiGuangPay;
import com.lanrario.yashanghui.view.ShowCreateSucess;

public class DaiFabuZhekouActivity extends BaseActivitys {

    private ActivityPreZhekouJuanBinding binding;
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding = ActivityPreZhekouJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Save is removed from the layout and edit is hidden but still keeps its space. Their
        // listeners are still attached in setUpView but cannot be tapped while the buttons are not
        // visible.
        binding.tvSave.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(View.INVISIBLE);
        binding.tvSubmit.setText("发布");
        ActivityManager.getAppManager().addActivity(this);
        // The intent must carry an "info" extra holding a CouponBean, because setUIData
        // dereferences the bean immediately.
        bean = (CouponBean) getIntent().getExtras().getSerializable("info");
        setUIData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleLeftImg.setOnClickListener( v -> {
            finish();
        });
    }

    @Override
    protected void setUpView() {
        binding.tvSave.setOnClickListener(view -> {
                  ActivityManager.getAppManager().finishActivity(CreateWelfareVouchersActivity.class);
                  ToastUtils.showShort("您的福利券已保存至“发放福\n利券”中的“待发布页面”");
        });

        binding.tvEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", bean);
            MyActivityUtil.jumpActivityFinish(this, EditZhekouActivity.class, bundle);
        });
        binding.tvSubmit.setOnClickListener(view -> {
                      // Only auditStatus 1 lets publishing proceed. Every other status only shows
                      // the in-review toast.
                      if (bean.getAuditStatus()==1) {
                          // coumoney is a string parsed as a float. For example, "50.00" goes
                          // straight to direct payment, while "49.5" opens the payment dialog. A
                          // non-numeric value throws NumberFormatException.
                          if (Float.parseFloat(getUserInfo().getCoumoney()) >= 50) {
                              requestModel.directPayment(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,3,50);
                          } else {
                              DialogTuiGuangPay dialogTuiGuangPay = new DialogTuiGuangPay(this);
                              dialogTuiGuangPay.setPayMoney("50");
                              dialogTuiGuangPay.show();
                              // The chosen payType is passed on by each pay method: loadPay sends
                              // 1, loadPayAli sends 2 and loadPayWallet sends 3, matching the
                              // labels in this switch.
                              dialogTuiGuangPay.setOnClickPayListener(payType -> {
                                  switch (payType) {
                                      case 1://微信
                                          payWx(50);
                                          break;
                                      case 2://支付宝
                                          payAli(50);
                                          break;
                                      case 3://余额
                                          payWallet(50);
                                          break;
                                  }
                              });
                          }
                      }else {
                          ToastUtils.showShort("审核中，请稍候。。。");
                      }
        });
        binding.ivPhone.setOnClickListener(v -> {
            // The explanation dialog appears until the user confirms it once, which stores the
            // flag. After that, the dialer opens directly.
            if (!SPUtils.getInstance().getBoolean("is_Call_Permission")) {
                CommonDialog.getInstance().setCommonTips("权限设置").setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                        .setOnCommonListener(() -> {
                            SPUtils.getInstance().put("is_Call_Permission", true);
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + bean.getPhone());
                            intent.setData(data);
                            startActivity(intent);
                        }).show(getSupportFragmentManager(), "CommonDialog");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });

        binding.tvIn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getUserId()+"");
            MyActivityUtil.jumpActivity(this, MemberMsgActivity.class, bundle);
        });
        // Any emission from directPayment shows the publish-success popup, whatever the emitted
        // value is.
        requestModel.getDirectPayment().observe(this, a -> {
            showSucess(true);
        });

    }

    private void setUIData() {
        // The price is the name's text before the first "折". For example, "8折券" shows "8". If the
        // name has no "折", indexOf returns -1 and substring throws.
        String substring = bean.getName().substring(0, bean.getName().indexOf("折"));
        binding.tvPrice.setText(substring);
        binding.titleCenterTv.setText(bean.getName());
        binding.tvPriceDesc.setText(bean.getName());

        // A validity of "固定日期" shows the content as it is. Any other validity treats the content
        // as a day count and adds the 天 suffix.
        if (bean.getValidity().equals("固定日期")) {
            binding.couponTime.setText(String.format("有效期：%s", bean.getValidityContent()));
        } else {
            binding.couponTime.setText(String.format("有效期：%s天", bean.getValidityContent()));
        }
        binding.tvBillNum.setText(String.format("余票%s张", bean.getShengyunums()));
        // When none are left, the bar is pinned at 100 without dividing.
        if (bean.getShengyunums() <= 0) {
            binding.tvProDesc.setText("已抢100%");
            binding.progress.setProgress(100);
        } else {
            // Percentage claimed is (nums − remaining) / nums × 100, truncated. For example, with
            // nums 200 and 50 remaining, 150/200 gives 75, so "已抢75%" is shown. One of three
            // claimed gives 33.
            int progress = (int) ((bean.getNums() - bean.getShengyunums()) / (float) bean.getNums() * 100);
            binding.tvProDesc.setText(String.format("已抢%s", progress + "%"));
            binding.progress.setProgress(progress);
        }
        GlideUtils.glideNetWorkPic(bean.getLogo(), binding.iv2);
        binding.tvName.setText(bean.getMerchant());
        binding.tvPhone.setText(bean.getPhone());
        binding.userDesc.setText(bean.getUses());
        binding.userXz.setText(String.format("每位用户限领%s张", bean.getShangxian()));
        binding.userTime.setText(bean.getUseTime());
        binding.tv21.setText(bean.getGuize());
    }

    private void payWx(int payMoney) {
        showLoading();
        // The observer is registered only once, so repeated taps do not stack callbacks. Each
        // later loadPay emission starts a new WeChat payment. On error or cancel nothing runs
        // here, so the loading indicator stays until showSucess or onPause.
        if (!requestModel.getDataPayWx().hasObservers()) {
        requestModel.getDataPayWx().observe(this, data -> {
            WXPay.init(this, "YOUR_WX_APP_ID");
            WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                            showSucess(false);
                }

                @Override
                public void onError(int error_code) {

                }

                @Override
                public void onCancel() {

                }
            });
        });
        }
        requestModel.loadPay(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,1, payMoney);
    }

    /**
     * dismissLoading runs first, then the popup is shown. toFabu true uses the publish wording and
     * false uses the recharge wording. Both the close and save buttons finish the activity.
     */
    final void showSucess(boolean toFabu){
        dismissLoading();
        ShowCreateSucess showCreateSucess = new ShowCreateSucess(DaiFabuZhekouActivity.this);
        new XPopup.Builder(DaiFabuZhekouActivity.this).asCustom(showCreateSucess).show();
        String title = "发布提示";
        String content = "祝贺您，已成功发布福利券！";
        if (!toFabu) {
            title = "充值提示";
            content = "祝贺您，已成功充值福利券推广费！";
        }
        showCreateSucess.setContent(title,content, "确定");
        showCreateSucess.setOnClickCloseListener(() -> {
            finish();
        });
        showCreateSucess.setOnClickSaveListener(() -> {

            finish();

        });
    }

    private void payAli(int payMoney) {
        showLoading();
        // As with WeChat, the observer is registered once. Each loadPayAli emission builds an
        // Alipay request and pays with it, and only success shows the recharge popup.
        if (!requestModel.getDataPayAli().hasObservers())
        requestModel.getDataPayAli().observe(this, result -> {
            Alipay alipay = new Alipay(DaiFabuZhekouActivity.this, result, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    showSucess(false);
                }

                @Override
                public void onDealing() {
                }

                @Override
                public void onError(int error_code) {
                }

                @Override
                public void onCancel() {
                }
            });
            alipay.doPay();
        });
        requestModel.loadPayAli(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,2, payMoney);
    }

    private void payWallet(int payMoney) {
        showLoading();
        // This method registers a new observer on every call, with no hasObservers check. A true
        // result shows the recharge popup, and false only hides the loading indicator.
        requestModel.getDataPaySucess().observe(this, data -> {
            dismissLoading();
            if (data) {
                showSucess(false);
            }
        });
        requestModel.loadPayWallet(bean.getId(), ConstantUtils.getUserInfo().getId(), 0,3, payMoney);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading indicator whenever the screen pauses, for example when the user
        // switches to a payment app.
        dismissLoading();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
