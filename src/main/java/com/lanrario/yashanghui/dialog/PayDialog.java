/*
 * Shows a centered confirmation popup with a description and an amount string given to the
 * constructor. The close button calls closeDismiss, and the pay button calls closeDismiss then
 * sureClick, leaving the actual dismissing to the listener.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;

public class PayDialog extends CenterPopupView {
    private OnClickQrListener clickQrListener;
    private Context context;
    private String des, money;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_paynow;
    }

    /**
     * Both strings are shown unformatted, so money must already be in display form.
     */
    public PayDialog(Context context, String des, String money) {
        super(context);
        this.context = context;
        this.des = des;
        this.money = money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_v_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickQrListener.closeDismiss();
            }
        });
        TextView textView = findViewById(R.id.paynowdes);
        textView.setText(des);
        TextView tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText(money);
        TextView postPrice = findViewById(R.id.tv_dialog_pay);
        postPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This order lets the listener close the popup before it reacts to the
                // confirmation; the listener must be set first, as neither call checks for null.
                clickQrListener.closeDismiss();
                clickQrListener.sureClick();
            }
        });
    }

    public void setOnClickQrListener(OnClickQrListener clickQrListener) {
        this.clickQrListener = clickQrListener;
    }

    /**
     * 用于被点击的地方的点击事件
     */
    public interface OnClickQrListener {
        /**
         * 取消地方的点击事件
         */
        void closeDismiss();

        void sureClick();
    }
}
