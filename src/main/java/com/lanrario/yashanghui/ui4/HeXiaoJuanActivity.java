/*
 * Screen for redeeming a coupon code. The user either scans the code with the embedded ZXing
 * camera view or types it into a dialog, and either way it is forwarded under the "code" extra to
 * HexiaoInfoActivity. A banner carousel is filled from requestModel. The camera starts only after
 * iv1 is tapped: if the camera permission is missing, an explanation popup is shown first and the
 * storage and camera groups are requested. The camera stops in onPause. Decoded results arrive in
 * handleResult, because setUpView registers this activity as the scanner view's result handler.
 */
package com.lanrario.yashanghui.ui4;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityHeXiaoJuanBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogHexiao;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class HeXiaoJuanActivity extends BaseActivitys implements ZXingScannerView.ResultHandler {
    ActivityHeXiaoJuanBinding binding;
    /**
     * Matched in onActivityResult against results carrying an HmsScan parcelable under
     * "SCAN_RESULT".
     */
    private final int REQUEST_SCAN_CODE = 101;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding= ActivityHeXiaoJuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.setOnClickLeftListener(this);
        getBannder();


    }
    /**
     * Each banner position maps to the bean at the same index, and a click opens MemberMsgActivity
     * with that bean's id.
     */
    private void getBannder(){
        List<String>list = new ArrayList<>();
        requestModel.getDataBannder().observe(this,banderBeans -> {
            dismissLoading();
            for(int i=0;i<banderBeans.size();i++){
                list.add(banderBeans.get(i).getImageUrl());
            }
            ImageUrlsAdapter adapter = new ImageUrlsAdapter(list);
            binding.bannder.setAdapter(adapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            binding.bannder.setOnBannerListener((data, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id",""+banderBeans.get(position).getId());
                MyActivityUtil.jumpActivity(this,MemberMsgActivity.class,bundle);
            });
        });


        requestModel.getBannder();
    }
    @Override
    protected void setUpView() {
        // Registered before the camera can start, so every decoded frame reaches handleResult.
        binding.scan.setResultHandler(this);
        binding.iv1.setOnClickListener(v -> {
            // When the camera is already granted, the popup is skipped and the else branch starts
            // the camera directly.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ConfirmPopupView dialog = new ConfirmPopupView(this,0);
                dialog.setTitleContent("","权限使用说明:\n需要使用相机或存储权限,便于扫码核销福利卷","");
                //绑定dialog
                new XPopup.Builder(this).asCustom(dialog).show();
                //监听接口
                dialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // Requests both the storage and camera groups. The scanner view becomes
                        // visible only on grant and is hidden again on denial.
                        XPermission.create(HeXiaoJuanActivity.this, Manifest.permission_group.STORAGE,Manifest.permission_group.CAMERA)
                                .callback(new XPermission.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        binding.scan.startCamera();
                                        binding.scan.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onDenied() {
                                        // 权限申请失败回调
                                        binding.scan.setVisibility(View.INVISIBLE);
                                    }
                                })
                                .request();
                    }
                },()->{ dialog.dismiss();});




            }else{
                binding.scan.startCamera();
                binding.scan.setVisibility(View.VISIBLE);
            }
        });
        binding.iv2.setOnClickListener(v -> {

            // The manual-entry dialog hands its text to the listener as content, which is
            // forwarded unchanged as the code, the same way a scan result is.
            DialogHexiao dialogHexiao = new DialogHexiao(this);
            dialogHexiao.show();
            dialogHexiao.setOnClickConfirmListener(content -> {
                Bundle bundle = new Bundle();
                bundle.putString("code",content);
                MyActivityUtil.jumpActivity(this,HexiaoInfoActivity.class,bundle);
            });
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example from a cancelled screen, ends handling here before the
        // request code is checked.
        if (null == data) {
            return;
        }
        if (requestCode == REQUEST_SCAN_CODE) {
            // originalValue is the raw decoded text and becomes the "code" extra.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                Bundle bundle = new Bundle();
                bundle.putString("code",obj.originalValue);
                MyActivityUtil.jumpActivity(this,HexiaoInfoActivity.class,bundle);

            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner carousel started in getBannder.
        binding.bannder.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground, and onResume does not
        // restart it, so scanning resumes only when iv1 is tapped again.
        binding.scan.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // The scanner view is hidden on any result, whether it succeeds or fails.
        binding.scan.setVisibility(View.INVISIBLE);

        // A null or empty decoded text shows the recognition-failed toast instead of opening the
        // details screen.
        if(!TextUtils.isEmpty(result.getText())){
            Bundle bundle = new Bundle();
            bundle.putString("code",result.getText());
            MyActivityUtil.jumpActivity(this,HexiaoInfoActivity.class,bundle);

        }else {
            ToastUtils.showShort("识别失败");
        }
    }
}
