/*
 * Shows one media item full-screen from the intent extras: the integer "type" picks image (0) or
 * video (1), and the string "typestr" is the source handed to Glide or the video player. onCreate
 * inflates the binding and wires the toolbar back button, then initPreData reads the extras and
 * switches which view is visible before loading. Video thumbnails are built on a worker thread and
 * posted back to the UI thread.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.ActivityPicBinding;
import com.lanrario.yashanghui.utils.GlideUtils;

public class PicActivity extends Activity {
    /**
     * Stays -1 when the intent has no extras, so neither branch in initPreData runs. Bundle.getInt
     * returns 0 when extras exist but lack "type", which selects the image branch.
     */
    private int mType = -1;
    private String mTypeStr;
    private ActivityPicBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPicBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initBack();
        initPreData();
    }
    private void loadVideo() {
        mBinding.jzVideo.setUp(mTypeStr, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thumbnail is built here, off the main thread, sized to the poster view's max
                // width and height.
                Bitmap networkThumbnail = GlideUtils.createVideoThumbnail(mTypeStr, mBinding.jzVideo.posterImageView.getMaxWidth(), mBinding.jzVideo.posterImageView.getMaxHeight());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Glide rejects loads into a destroyed activity, so a thumbnail that
                        // arrives after the user has left is dropped.
                        if (isDestroyed()) return;
                        Glide.with(PicActivity.this).load(networkThumbnail).into(mBinding.jzVideo.posterImageView);
                    }
                });
            }
        }).start();
    }
    private void loadPic(){
        // Only image mode makes the bars transparent, with the toolbar as the title bar.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar,false)
                .transparentBar()
                .init();
        Glide.with(this).asBitmap().load(mTypeStr).apply(new RequestOptions()).into(mBinding.iv);
    }
    private void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mType = extras.getInt("type");
                mTypeStr = extras.getString("typestr");
            }
        }
        if(mType == 0){
            mBinding.jzVideo.setVisibility(View.GONE);
            mBinding.iv.setVisibility(View.VISIBLE);
            loadPic();
        }else if(mType == 1){
            mBinding.jzVideo.setVisibility(View.VISIBLE);
            mBinding.iv.setVisibility(View.GONE);
            loadVideo();
        }
    }
    private void initBack(){
        mBinding.toolbar.setNavigationIcon(R.mipmap.icon_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
