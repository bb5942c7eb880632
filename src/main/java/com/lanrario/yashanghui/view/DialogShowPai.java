/*
 * Centered XPopup dialog whose cancel button dismisses and whose confirm button calls OnClickYazhu
 * if it is set, then dismisses.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;

public class DialogShowPai extends CenterPopupView {


    OnClickYazhu onClickYazhu;


    public DialogShowPai(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_paif;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
        TextView tvy = (TextView) findViewById(R.id.tv_yes);
        // Dismisses after confirm even when no listener is set.
        tvy.setOnClickListener(view -> {
            if (onClickYazhu != null){
                onClickYazhu.onClick();
            }
            dismiss();
        });
    }

    public void setOnClickYazhu(OnClickYazhu onClickYazhu){
        this.onClickYazhu = onClickYazhu;
    }

    public interface OnClickYazhu{
        void onClick();
    }
}
