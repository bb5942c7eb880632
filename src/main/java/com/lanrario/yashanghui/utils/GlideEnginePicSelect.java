/*
 * Implements PictureSelector's ImageEngine with Glide, using one shared instance handed out by
 * getInstance and by GlideEngine. Each method loads url into the given view. The folder and grid
 * variants cap the decoded size so small thumbnails stay small.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 图片加载引擎 (Glide)
 */
public class GlideEnginePicSelect implements ImageEngine {

    private static final GlideEnginePicSelect instance = new GlideEnginePicSelect();

    public static GlideEnginePicSelect getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as a bitmap at 180×180, then GlideRoundTransform crops them
        // and rounds the corners by 4 dp.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new GlideRoundTransform(context, 4)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are decoded at 200×200 and centre-cropped to fill the square.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
