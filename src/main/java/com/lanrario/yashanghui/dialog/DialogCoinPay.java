/*
 * Bottom payment popup that shows a price, lets the user pick one of two options and reports the
 * pick as an int code to a listener. The pick is held in payType: 1 by default, 2 for the second
 * option. Each tap moves the marker icon to the chosen option and clears the other.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;

public class DialogCoinPay extends BottomPopupView {
    public DialogCoinPay(@NonNull Context context) {
        super(context);

    }
    public interface OnButtonClickListener{
        void onConfirmButtonClick(int pay);
        
    }
    //初始化
    @Override
    protected void onCreate() {
        super.onCreate();
        FrameLayout wx=findViewById(R.id.fl_pay_wx);
        ImageView iv_wx=findViewById(R.id.iv_pay_wx);
        ImageView iv_ali=findViewById(R.id.iv_pay_ali);
        TextView tvMoney=findViewById(R.id.tv_money);
        // price must be set through setData before the popup is created, because it is read here
        // only once.
        tvMoney.setText(price);
        wx.setOnClickListener(view -> {
            //微信支付
            iv_wx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            // Background resource 0 clears the other option, so only one option carries the
            // marker.
            iv_ali.setBackgroundResource(0);
            payType = 1;
        });

        findViewById(R.id.fl_pay_zfb).setOnClickListener(view -> {
            //支付宝支付
            iv_ali.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            iv_wx.setBackgroundResource(0);
            payType = 2;
        });

        //立即支付
        findViewById(R.id.tv_dialog_pay).setOnClickListener(view -> {
            // Confirm only notifies the listener. The popup stays open, and only the close icon
            // dismisses it.
            if(onButtonClickListener!=null){
            onButtonClickListener.onConfirmButtonClick(payType);}
        });
        //取消
        findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(view -> dismiss());
    }


    private String price;
    public void setData( String price){
        this.price=price;
    }
    private int payType = 1;//1 微信 2支付宝

    OnButtonClickListener onButtonClickListener;
    //弹窗的候选按钮监听
    public void setonSelecyPayListener(OnButtonClickListener clickListener){
        onButtonClickListener=clickListener;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coin_pay;
    }

}
