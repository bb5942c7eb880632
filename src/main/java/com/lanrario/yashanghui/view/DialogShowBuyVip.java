/*
 * Centered XPopup dialog with one cancel button that notifies OnClickCloseListener.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;

public class DialogShowBuyVip extends CenterPopupView {

    OnClickCloseListener listener;

    public DialogShowBuyVip(Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_buy_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            // dismiss sits inside the null check, so without a listener the button does nothing.
            if (listener != null){
                listener.onClose();
                dismiss();
            }
        });
    }

    public void  setOnClickCloseListener(OnClickCloseListener listener){
        this.listener = listener;
    }

    public interface OnClickCloseListener{
        void onClose();
    }
}
