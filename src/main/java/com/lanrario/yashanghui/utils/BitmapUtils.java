/*
 * Writes a bitmap to a new JPEG file in app storage and reports its path through a callback. On
 * any failure it shows a toast and never calls the listener.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public class BitmapUtils {

    public interface OnSaveListener {
        void onSaved(String path);
    }

    /** saves the bitmap as a JPEG in the app's Pictures folder and hands on its path */
    public static void saveBitmap(Context context, Bitmap bitmap, OnSaveListener listener) {
        if (bitmap == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // The millisecond timestamp gives each save a new name, so saves made at different moments
        // never overwrite each other.
        File file = new File(dir, "poster_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            AppLog.e("保存图片失败 " + e);
            ToastUtils.showShort("保存失败");
            return;
        }
        listener.onSaved(file.getAbsolutePath());
    }
}
