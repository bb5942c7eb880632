/*
 * Shows a QR code and shop details for the HeXiaoDetail passed under "info", then polls the server
 * until that code is redeemed. A CountDownTimer restarts itself in onFinish, so loadJuanInfo runs
 * about every 2 seconds. Each result comes back through the getDataHexiaoInfo observer. Status 1
 * stops the polling and opens a success dialog. Confirming the dialog closes the three coupon
 * detail screens and this one, and onDestroy cancels the timer so polling stops when the screen
 * goes away.
 */
package com.lanrario.yashanghui.ui4;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityHexiaoQrcodeBinding;
import com.lanrario.yashanghui.model.HeXiaoDetail;
import com.lanrario.yashanghui.utils.ActivityManager;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.QRCodeUtils;
import com.lanrario.yashanghui.view.ShowCreateDialog;

public class HexiaoQrcodeActivity extends BaseActivitys {
    private ActivityHexiaoQrcodeBinding binding;
    private HeXiaoDetail bean;
    private CountDownTimer timer;

    @Override
    protected void setLayout() {
        binding = ActivityHexiaoQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The intent must carry extras with a serializable HeXiaoDetail under "info". Without
        // extras, getExtras() returns null and this line throws.
        bean = (HeXiaoDetail) getIntent().getExtras().getSerializable("info");
        AppLog.e("详情 " + GsonUtils.toJson(bean));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickLeftListener(this);
        // Registers with the ActivityManager registry, the same one used below to finish other
        // screens by class.
        ActivityManager.getAppManager().addActivity(this);
    }

    @Override
    protected void setUpView() {
        // Only status 1 acts. Any other status is ignored and the next poll tries again.
        // Cancelling the timer first stops later polls from opening the dialog a second time.
        requestModel.getDataHexiaoInfo().observe(this, o -> {
            if (o.getStatus() == 1) {
                timer.cancel();
                ShowCreateDialog dialog = new ShowCreateDialog(HexiaoQrcodeActivity.this);
                dialog.setContent("核销成功", "多谢惠顾，欢迎再来！", "好的");
                new XPopup.Builder(this).asCustom(dialog).show();
                dialog.setOnClickSaveListener(() -> {
                    ActivityManager.getAppManager().finishActivity(DaiUserJuanDetalictivity.class);
                    ActivityManager.getAppManager().finishActivity(DaiZengpinDetalictivity.class);
                    ActivityManager.getAppManager().finishActivity(DaiZhekouDetalictivity.class);
                    HexiaoQrcodeActivity.this.finish();
                });
            }
        });
        setUI();
    }

    private void setUI() {
        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(bean.gethCode(), 110, 110, "UTF-8", "",
                "1",Color.BLACK, Color.WHITE);
        GlideUtils.glideLocalBitMap(bitmap, binding.ivQrcode);
        GlideUtils.glideNetWorkPic(bean.getShCoupon().getLogo(), binding.ivLeft);
        binding.shopName.setText(bean.getShCoupon().getName());
        binding.shopPhone.setText(bean.getShCoupon().getPhone());
        binding.tvCode.setText(String.format("核销码：%s", bean.gethCode()));
        binding.desc.setText(bean.getShCoupon().getGuize());
        // onTick is empty, so only onFinish matters. A 2000 ms countdown gives one poll every 2
        // seconds.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //优惠券
                requestModel.loadJuanInfo(bean.getId()+"");
                // Restarting from inside onFinish turns the one-shot countdown into a repeating
                // loop. It runs until cancel() is called.
                timer.start();
            }
        };
        timer.start();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from issuing another loadJuanInfo after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
