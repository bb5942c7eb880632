/*
 * Produces image and video files for upload. One method grabs an early frame of a video as a JPEG,
 * and another draws a scaled logo onto a bitmap and saves the result as a JPEG. A third starts an
 * edit that overlays an image on a video. Each output gets a file name from the current
 * millisecond time, and JPEGs go to the app's external Pictures directory. For the two image
 * methods, missing input, a missing frame or an IO failure returns an empty string.
 */
package com.lanrario.yashanghui.utils;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 获取,生成视频缩略图
 */
public class VideoThumUtils {

    public static String getVideoThumbnail(Context netContext,String videoPath){
        if (TextUtils.isEmpty(videoPath)){
            return "";
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
//        第一秒内的帧
        Bitmap bitmap = media.getFrameAtTime(3000);
        if (bitmap == null){
            return "";
        }
        File fileNew;
        try {
            // The file name is the current time in milliseconds plus .jpg.
            fileNew = new File(netContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),  System.currentTimeMillis()+".jpg");
            fileNew.createNewFile();
            //生成图片
            FileOutputStream fos = new FileOutputStream(fileNew);
            // Saved as JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            AppLog.e("路径 "+fileNew.getAbsolutePath());

            return fileNew.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();

        }
        return "";
    }

    public static String createNewPicture(Context context, Bitmap bm,Bitmap logo,int position) {
        AppLog.e("添加水印 "+bm);
        AppLog.e("添加水印logo "+logo);
        if (bm == null||logo == null){
            return "";
        }
        int w = bm.getWidth();
        int h = bm.getHeight();

        AppLog.e(" 图片 "+w+"   h "+h);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#354E46"));
        paint.setAntiAlias(true);//去除锯齿
        paint.setDither(true);//防抖动的效果

        // The output canvas matches the source size. RGB_565 has no alpha channel, so the saved
        // image keeps no transparency.
        Bitmap icon = Bitmap.createBitmap(w,h, Bitmap.Config.RGB_565);


        Canvas canvas = new Canvas(icon);//初始化画布绘制的图像到icon上
        // The logo is drawn at 30% scale into a 135 × 135 alpha-only bitmap. A 450 × 450 logo
        // fills it exactly, and any part past 135 pixels after scaling is cropped. ALPHA_8 keeps
        // only coverage, so the mark is later painted in the paint colour #354E46 instead of the
        // logo's own colours.
        Bitmap icon_new = Bitmap.createBitmap(135,135, Bitmap.Config.ALPHA_8);
        Matrix matrix = new Matrix();
        matrix.setScale(0.3f,0.3f);
        Canvas canvas1 = new Canvas(icon_new);//初始化画布绘制的图像到icon_new上
        canvas1.drawBitmap(logo,matrix,null);
        canvas.drawBitmap(bm, 0,0, null); // 画入背景图片


//        1 左上，2 右上，3 左下，其他 右下
        if (position == 1){
            canvas.drawBitmap(icon_new, 0, 0, paint);

        }else if (position == 2){
            canvas.drawBitmap(icon_new, w-icon_new.getWidth(), 0, paint);

        }else if (position == 3){
            canvas.drawBitmap(icon_new, 0, h-icon_new.getHeight(), paint);

        }else {
            // For a 1080 × 1920 image the mark's top-left corner lands at 1080 - 135 - 5 = 940 and
            // 1920 - 135 - 10 = 1775.
            canvas.drawBitmap(icon_new, w-icon_new.getWidth()-5, h-icon_new.getHeight()-10, paint);

        }


        canvas.save();
        canvas.restore();

        File fileNew;
        try {
            fileNew = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
            fileNew.createNewFile();
            //生成图片
            FileOutputStream fos = new FileOutputStream(fileNew);
            icon.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            AppLog.e("路径水印 "+fileNew.getAbsolutePath());

            return fileNew.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";

    }

    public static String videoAddMark(String videoPath,String markPath,OnEditorListener listener){
        // Output goes to a fixed shared Download path named by the current millisecond time. The
        // path is returned right after exec is called, and the listener reports whether the edit
        // succeeded.
        String savePath = "/storage/emulated/0/Download/"+System.currentTimeMillis()+".mp4";
        EpVideo epVideo = new EpVideo(videoPath);
//        图片坐标，宽高
        if (!TextUtils.isEmpty(markPath)){
        // An empty markPath adds no overlay, and the video is still processed.
        epVideo.addDraw(new EpDraw(markPath, 15, 15, 150,150, false));
        }

        // The wrapper forwards each callback only when the caller's listener is non-null, so
        // passing null is allowed.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(savePath), new OnEditorListener() {
            @Override
            public void onSuccess() {

                if (listener!=null){

                    listener.onSuccess();
                }

            }

            @Override
            public void onFailure() {
                if (listener!=null){

                    listener.onFailure();
                }
            }

            @Override
            public void onProgress(float progress) {
                if (listener!=null){

                    listener.onProgress(progress);
                }
            }
        });
        return savePath;
    }
}
