/*
 * Shows a centered popup with the message given to the constructor and a confirm button that calls
 * the listener's closeDismiss instead of dismissing itself.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;

public class MetionDialog extends CenterPopupView {
    private OnClickQrListener clickQrListener;
    private Context context;

    private String desStr;
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mention;
    }

    public MetionDialog(Context context,String desStr) {
        super(context);
        this.context = context;
        this.desStr =desStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener must be set before the confirm button is tapped, since it is called without
        // a null check.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
           clickQrListener.closeDismiss();
        });
        TextView des = findViewById(R.id.des);
        des.setText(desStr);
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
