/*
 * Shows a poster image for a live item passed in through the intent and lets the user share it or
 * save it to the gallery, with a banner carousel underneath. setLayout reads the serialized info
 * and status extras, loads the poster URL into ivPoster and sets the button styling by status.
 * initView wires the buttons, and setUpView fills the banner from requestModel. Every poster
 * action follows one chain: check the URL, show a confirm popup explaining storage use, request
 * the storage permission group, snapshot ivPoster to a bitmap and hand it to
 * BitmapUtils.saveBitmap, whose callback receives the saved file path.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityHaiBaoBinding;
import com.lanrario.yashanghui.model.LiveUnStartBean;
import com.lanrario.yashanghui.utils.BitmapUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.WeChatApiUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HaiBaoActivity extends BaseActivitys {
    ActivityHaiBaoBinding binding;
    private LiveUnStartBean.LiveInfo info;
    /**
     * The initial 1 is replaced from the extras, and Bundle.getInt yields 0 when the "status" key
     * is absent, so a missing status takes the non-live branch below.
     */
    private int liveStatus = 1;

    /**
     * Holds the poster address from info, and every action handler checks it first. A null or
     * empty value stops the action with a short toast before any popup or permission request.
     */
    private String url;
    @Override
    protected boolean isSetStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding=ActivityHaiBaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // Requires the launching intent to carry extras with a LiveUnStartBean.LiveInfo serialized
        // under "info". With no extras, or no info, the calls below throw a NullPointerException.
        info =(LiveUnStartBean.LiveInfo)extras.getSerializable("info");
        liveStatus = extras.getInt("status");
        url = info.getHaibao();


        // The same ivPoster view is later snapshotted for sharing and saving, so what gets saved
        // is whatever this view has drawn at the moment the user confirms.
        GlideUtils.glideAutoImage(this,url, binding.ivPoster);
        liveStatus = extras.getInt("status");
        // Status 1 shows the live button. Any other value, for example 0 when the extra is
        // missing, hides it with INVISIBLE, which keeps its layout space, and restyles shareWx as
        // white text on the radus_35p background.
        if(liveStatus == 1){
            binding.btnLive.setVisibility(View.VISIBLE);
        }else {
            binding.shareWx.setBackgroundResource(R.drawable.radus_35p);
            binding.shareWx.setTextColor(Color.WHITE);
            binding.btnLive.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The back arrow and the live button both just close this screen.
        binding.titleLeftImg.setOnClickListener(v -> finish());
        binding.btnLive.setOnClickListener(v -> {
            finish();
        });
        binding.shareWx.setOnClickListener( v -> {
             // TextUtils.isEmpty is true for both null and "", so a screen without a poster never
             // reaches the permission request.
             if(TextUtils.isEmpty(url)){
                 ToastUtils.showShort("暂无海报");
                 return;
             }
            // The popup's confirm runs the permission chain, and its cancel callback, passed as
            // the second argument to setListener, only dismisses it.
            ConfirmPopupView dialog = new ConfirmPopupView(HaiBaoActivity.this,0);
            dialog.setTitleContent("","权限说明:\n保存海报到相册便于分享","");
            //绑定dialog
            new XPopup.Builder(HaiBaoActivity.this).asCustom(dialog).show();
            //监听接口
            dialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // onGranted runs only once the storage group has been granted. onDenied is
                    // empty, so a refusal ends the flow with no message.
                    XPermission.create(HaiBaoActivity.this, "android.permission-group.STORAGE")
                            .callback(new XPermission.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // getDrawingCache only builds the bitmap when the drawing
                                    // cache is enabled, so the cache must be switched on first.
                                    // The bitmap captures ivPoster at its on-screen size.
                                    binding.ivPoster.setDrawingCacheEnabled(true);
                                    Bitmap bitmap = binding.ivPoster.getDrawingCache();

                                    // saveBitmap reports the saved file's path as s, and that
                                    // path, not the bitmap, is what gets passed on for sharing.
                                    BitmapUtils.saveBitmap(HaiBaoActivity.this,bitmap,s -> {
                                        WeChatApiUtil.shareWxPicture(HaiBaoActivity.this,s);

                                    });
                                }

                                @Override
                                public void onDenied() {
                                    // 权限申请失败回调
                                }
                            })
                            .request();
                }
            },()->{ dialog.dismiss();});


        });
        // Runs the same confirm, permission, snapshot and share chain as shareWx, so a change to
        // sharing must be made in both handlers.
        binding.tvShare.setOnClickListener( v -> {
            if(TextUtils.isEmpty(url)){
                ToastUtils.showShort("暂无海报");
                return;
            }
            ConfirmPopupView dialog = new ConfirmPopupView(HaiBaoActivity.this,0);
            dialog.setTitleContent("","权限说明:\n保存海报到相册便于分享","");
            //绑定dialog
            new XPopup.Builder(HaiBaoActivity.this).asCustom(dialog).show();
            //监听接口
            dialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    XPermission.create(HaiBaoActivity.this, "android.permission-group.STORAGE")
                            .callback(new XPermission.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    binding.ivPoster.setDrawingCacheEnabled(true);
                                    Bitmap bitmap = binding.ivPoster.getDrawingCache();

                                    BitmapUtils.saveBitmap(HaiBaoActivity.this,bitmap,s -> {
                                        WeChatApiUtil.shareWxPicture(HaiBaoActivity.this,s);

                                    });
                                }

                                @Override
                                public void onDenied() {
                                    // 权限申请失败回调
                                }
                            })
                            .request();
                }
            },()->{ dialog.dismiss();});

        });
        // Follows the same chain as the share handlers up to saveBitmap, but shows its own
        // empty-poster message and finishes by reporting the path instead of sharing it.
        binding.savePost.setOnClickListener(v -> {
            if(TextUtils.isEmpty(url)){
                ToastUtils.showShort("暂无海报可保存");
                return;
            }
            ConfirmPopupView dialog = new ConfirmPopupView(HaiBaoActivity.this,0);
            dialog.setTitleContent("","权限说明:\n保存海报到相册便于分享","");
            //绑定dialog
            new XPopup.Builder(HaiBaoActivity.this).asCustom(dialog).show();
            //监听接口
            dialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    XPermission.create(HaiBaoActivity.this, "android.permission-group.STORAGE")
                            .callback(new XPermission.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    binding.ivPoster.setDrawingCacheEnabled(true);
                                    Bitmap bitmap = binding.ivPoster.getDrawingCache();

                                    BitmapUtils.saveBitmap(HaiBaoActivity.this,bitmap,s -> {
                                        // The toast shows the saved path. The
                                        // ACTION_MEDIA_SCANNER_SCAN_FILE broadcast with the file's
                                        // Uri asks the media scanner to index the new file so it
                                        // shows up in the gallery.
                                        ToastUtils.showShort("已保存到"+s);
                                        HaiBaoActivity.this.sendBroadcast(new Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(new File(s))));                                });
                                }

                                @Override
                                public void onDenied() {
                                    // 权限申请失败回调
                                }
                            })
                            .request();
                }
            },()->{ dialog.dismiss();});


        });


    }

    @Override
    protected void setUpView() {
        // URLs are appended in the same order as banderBeans, so banner position i maps back to
        // banderBeans.get(i) in the click listener below.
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
            // A click forwards the id of the bean at that position to MemberMsgActivity as a
            // string under "id". The ""+ turns the numeric id into text.
            binding.bannder.setOnBannerListener((data, position) -> {
                Bundle bundle1 = new Bundle();
                bundle1.putString("id",""+banderBeans.get(position).getId());
                MyActivityUtil.jumpActivity(this,MemberMsgActivity.class,bundle1);
            });
        });
        // The loading indicator shown here is hidden by the observer above when the banner list
        // arrives.
        showLoading();
        requestModel.getBannder();
    }
}
