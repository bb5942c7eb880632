/*
 * Shows a bottom sheet where the user enters a whole count, sees the coin cost of 100 per unit as
 * they type, and confirms. setYabiNum supplies the balance shown at the top and must run before
 * the popup is created. The pay button checks only that the text is present and at most 7
 * characters, then dismisses and passes the raw text to the listener.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;

public class PiaoDialog extends BottomPopupView {
    OnButtonClickListener onButtonClickListener;
    /**
     * Balance displayed with the 雅币 suffix; it is not used in any check here.
     */
    private int yabiAmount ;


    public PiaoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvYabiAmount = findViewById(R.id.yabiamount);
        TextView yabiwast = findViewById(R.id.yabiwast);
        TextView tvPay = findViewById(R.id.tv_dialog_pay);
        EditText etpiaoshu = findViewById(R.id.etpiaoshu);
        etpiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pinshu = editable.toString().trim();
                if (!StringUtils.isEmpty(pinshu)){
                    // Seven digits cap the count at 9,999,999, so s*100 is at most 999,999,900 and
                    // still fits in an int.
                    if (pinshu.length()>7){
                        ToastUtils.showShort("超出最大额度");
                        return;
                    }
                    int s = Integer.valueOf(pinshu);
                    if (s>=Integer.MAX_VALUE){
                        ToastUtils.showShort("超出最大额度");
                        return;
                    }
                    // Example: entering 25 shows 2500.
                    yabiwast.setText(String.valueOf(s*100));
                }else {
                    ToastUtils.showShort("输入票数");
                }
            }
        });
        tvYabiAmount.setText(yabiAmount+"雅币");
        findViewById(R.id.iv_icon_piaodialog_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               String tikct = etpiaoshu.getText().toString();
               if (StringUtils.isEmpty(tikct)){
                   ToastUtils.showShort("请输入兑换票数");
                   return;
               }
               if (tikct.length()>7){
                   ToastUtils.showShort("超出最大额度");
                   return;
               }
                // The popup is dismissed before the callback, and the text is passed untrimmed and
                // unparsed, so the listener does its own conversion; the listener must be set, as
                // it is not null-checked.
                dismiss();
               onButtonClickListener.onConfirmButtonClick(tikct);
            }
        });
    }

    public void setYabiNum(int s){
        yabiAmount = s;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_piao;
    }



    public void setonSelecyPayListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;

    }

    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String tiket);
    }

}
