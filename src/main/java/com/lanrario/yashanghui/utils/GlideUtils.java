/*
 * Wraps Glide loads into an ImageView for the app's common shapes (plain, rounded, round and
 * local), all through one helper that binds requests to the application context. It also extracts
 * and scales a video's first frame with MediaMetadataRetriever, which works synchronously.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    private static RequestManager with(ImageView imageView) {
        // the application context: a reply may arrive after its screen is gone
        return Glide.with(imageView.getContext().getApplicationContext());
    }

    public static void glideNetWorkPic(String url, ImageView imageView) {
        with(imageView).load(url).into(imageView);
    }

    public static void glideNetWorkPic(Context context, String url, ImageView imageView) {
        glideNetWorkPic(url, imageView);
    }

    /** centre-cropped with rounded corners of radius dp */
    public static void glideRadius(String url, ImageView imageView, int radius) {
        // The view's context supplies the density for turning radius dp into pixels; the request
        // itself still uses the application context.
        with(imageView).load(url).transform(new GlideRoundTransform(imageView.getContext(), radius)).into(imageView);
    }

    public static void glideRadiusForPerson(String url, ImageView imageView, int radius) {
        glideRadius(url, imageView, radius);
    }

    public static void glideRadiusDongtai(String url, ImageView imageView, int radius) {
        glideRadius(url, imageView, radius);
    }

    /** 头像: round */
    public static void glideNetHeard(String url, ImageView imageView) {
        with(imageView).load(url).circleCrop().into(imageView);
    }

    /** a drawable id or a local path/url */
    public static void glideLocal(Object res, ImageView imageView) {
        with(imageView).load(res).into(imageView);
    }

    public static void glideLocalGif(int resId, ImageView imageView) {
        with(imageView).asGif().load(resId).into(imageView);
    }

    public static void glideLocalBitMap(Bitmap bitmap, ImageView imageView) {
        with(imageView).load(bitmap).into(imageView);
    }

    /** full width, height following the picture */
    public static void glideAutoImage(Context context, String url, ImageView imageView) {
        // adjustViewBounds lets the view resize to the picture's aspect ratio.
        imageView.setAdjustViewBounds(true);
        with(imageView).load(url).into(imageView);
    }

    /** first frame of a local or http video, scaled to fit maxWidth × maxHeight; null if none */
    public static Bitmap createVideoThumbnail(String path, int maxWidth, int maxHeight) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (path.startsWith("http")) {
                // Network paths use the overload that takes request headers, given an empty map
                // here; other paths open a local file.
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            AppLog.e("视频缩略图失败 " + e);
        } finally {
            try {
                // release runs in every case, and its own exceptions are swallowed so they cannot
                // replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // A zero or negative bound turns scaling off and returns the frame at full size.
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        // The scale is capped at 1, so frames are never enlarged. For example, a 1920×1080 frame
        // with bounds 480×480 gives min(0.25, 0.444) = 0.25 and becomes 480×270.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
