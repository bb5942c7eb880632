/*
 * Renders text as a QR code bitmap with ZXing. The optional charset, error-correction level and
 * margin become encode hints. The matrix is encoded at width × height, and each cell becomes one
 * pixel in the given dark or light colour. Empty text, a negative size or an encoding failure
 * returns null.
 */
package com.lanrario.yashanghui.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtils {


    /**

     * @param url 二维码存的网址

     * @param width 二维码宽

     * @param height 二维码高

     * @param character_set 字符编码

     * @param error_level 二维码容错等级

     * @param margin 边空距离

     * @param color_black 有码点处的颜色

     * @param color_white 无码点处的颜色
     * @return
     */
    public static Bitmap createQRCodeBitmap(String url, int width, int height,
                                            String character_set, String error_level,
                                            String margin,
                                            int color_black,
                                            int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try { /** 1.设置二维码相关配置 */
            // Only non-empty options are added, so a null or empty string leaves ZXing's default
            // for that setting.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错等级的设置
            if (!TextUtils.isEmpty(error_level)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_level);
            }
            // 边空距离设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.通过QRCodeWriter编码得到BitMatrix */
            BitMatrix encode = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width,
                    height, hints);
            /** 3.创建像素数组,并根据BitMatrix生成图片像素数据 */
            int[] pixels = new int[width * height];
            // Pixels are stored row by row at index y * width + x; for width 200, cell (3, 2)
            // lands at 2 * 200 + 3 = 403.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            // ARGB_8888 keeps both colours as given, alpha included.
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888); /** 4.根据像素数组设置Bitmap每个像素点的颜色 */
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
