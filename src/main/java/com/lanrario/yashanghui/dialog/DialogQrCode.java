/*
 * Shows a centered popup with one image, loaded from a bitmap if one was set and otherwise from
 * the URL set by setBitMapUrl. The close button only forwards to the listener's closeDismiss, so
 * dismissing is left to the caller.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.GlideUtils;

public class DialogQrCode extends CenterPopupView {
    private OnClickQrListener clickQrListener;
    private Bitmap bitmap;
    private String url = "";

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qr_code;
    }

    public DialogQrCode(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Requires setOnClickQrListener to have been called before this button is tapped, as the
        // listener is called without a null check.
        findViewById(R.id.dialog_qr_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickQrListener.closeDismiss();
            }
        });
        ImageView qr_img = findViewById(R.id.qr_img);
        // The bitmap wins when both are set; the choice is made once in onCreate, so the setters
        // must run before the popup is shown.
        if (bitmap!=null){
            GlideUtils.glideLocalBitMap(bitmap,qr_img);
        }else {
            GlideUtils.glideNetWorkPic(url,qr_img);
        }

    }

    public void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public void setBitMapUrl(String path){
        this.url = path;
    }

    public void setOnClickQrListener(OnClickQrListener clickQrListener){
        this.clickQrListener = clickQrListener;
    }

    /**
     * 用于被点击的地方的点击事件
     * */
    public interface OnClickQrListener{
        /**
         * 取消地方的点击事件
         * */
        void closeDismiss();
    }
}
