/*
 * Bottom checkout popup that compares money with yabi, both set through setData, and builds one of
 * two pickers. If money·100 does not exceed yabi, one choice among yabi and two outside options is
 * sent as a single code. Otherwise a yabi toggle and an outside option are sent together. Taps
 * update the shared payType array, the marker icons and the pay button text; confirm reports the
 * codes to the listener and closes the popup.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.AppLog;

import me.jessyan.autosize.utils.ScreenUtils;

public class DialogPay extends BottomPopupView {


    public DialogPay(@NonNull Context context) {
        super(context);
        // Navigation bar height, applied in onCreate as bottom padding on the root.
        heightBar = ScreenUtils.getHeightOfNavigationBar(context);
    }

    public abstract static class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String data);

    }

    //初始化
    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout rootLayout = findViewById(R.id.rootView);
        rootLayout.setPadding(0, 0, 0, heightBar);

        // An array rather than a plain String lets the anonymous click listeners change the
        // selection, because captured locals must be effectively final.
        String[] payType;
        boolean useYabiOnly ;
        // money is scaled by 100 before the comparison. For money 12.5 and yabi 1000, 1250 > 1000
        // picks the two-slot mode; with yabi 2000, the one-slot mode is used.
        if (money * 100 > yabi) {//是否只能用牙币支付
            payType = new String[]{"1","2"};
            useYabiOnly=false;
        } else {
            payType = new String[]{"1"};
            useYabiOnly=true;
        }

        AppLog.e("计算 "+money * 100+">>> "+useYabiOnly);

        TextView tvMoney = findViewById(R.id.tv_money);
       TextView dikou= findViewById(R.id.dikou);
        dikou.setText("抵扣(可用"+yabi+"币)");
        FrameLayout wxLayout = findViewById(R.id.fl_pay_yb);
        ImageView ivPayYb = wxLayout.findViewById(R.id.iv_pay_yb);
        FrameLayout wxLayout2 = findViewById(R.id.fl_pay_wx);
        ImageView ivPayWx = wxLayout2.findViewById(R.id.iv_pay_wx);
        FrameLayout aliLayout = findViewById(R.id.fl_pay_zfb);
        ImageView ivPayAli = aliLayout.findViewById(R.id.iv_pay_ali);
        TextView tvPay = findViewById(R.id.tv_dialog_pay);
        // One-slot mode: payType[0] holds 1, 2 or 3, and the three options act as radio buttons.
        if (useYabiOnly) {//使用牙币支付
            ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);

            wxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //牙币支付
                    payType[0] = "1";
                    ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    // Choosing yabi shows 0 on the pay button; the two outside options show the
                    // full money.
                    tvPay.setText("立即支付￥" + 0);
                }
            });
            wxLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //微信支付
                    payType[0] = "2";
                ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                tvPay.setText("立即支付￥" + money);
            }
        });

            aliLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //支付宝支付
                    payType[0] = "3";
                    ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    tvPay.setText("立即支付￥" + money);
                }
            });

            tvMoney.setText(String.valueOf(money));
            tvPay.setText("立即支付￥" + 0);
            //立即支付
            findViewById(R.id.tv_dialog_pay).setOnClickListener(v -> {
                if (onButtonClickListener != null) {
                    // Sends the single code, for example 1 when yabi stays chosen.
                    onButtonClickListener.onConfirmButtonClick(payType[0]);
                }

                dismiss();
            });
        } else {//使用第三方支付
            // Two-slot mode: slot 0 is the yabi toggle (1 on, 0 off) and slot 1 is the outside
            // option (2 or 3). They start as 1 and 2, which matches the icons marked here.
            ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);

            wxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //切换牙币抵扣
                    if (payType[0].equals("1")) {
                        payType[0] = "0";
                        ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                        tvPay.setText("立即支付￥" + money);
                    } else {
                        payType[0] = "1";
                        ivPayYb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                        // The amount due is Math.round(money·100 − yabi) / 100.0. For money 12.34
                        // and yabi 1000, 1234 − 1000 = 234 gives 2.34; rounding absorbs
                        // floating-point error in money·100.
                        tvPay.setText("立即支付￥" + Math.round(money * 100 - yabi) / 100.0);
                    }
                }
            });

            wxLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //微信支付
                    payType[1] = "2";
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                }
            });

            aliLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //支付宝支付
                    payType[1] = "3";
                    ivPayAli.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                }
            });

            tvMoney.setText(String.valueOf(money));
            // The starting button text assumes the yabi toggle is on, which matches slot 0's
            // starting value.
            tvPay.setText("立即支付￥" + Math.round(money * 100 - yabi) / 100.0);
            //立即支付
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onButtonClickListener != null) {
                        // With the toggle on, both slots are sent joined by a comma, such as 1,3.
                        // With it off, only the outside option is sent, such as 2.
                        if (payType[0].equals("1")) {
                            onButtonClickListener.onConfirmButtonClick(payType[0] + "," + payType[1]);
                        } else {
                            onButtonClickListener.onConfirmButtonClick(payType[1]);
                        }
                    }
                    dismiss();
                }
            });

        }

        //取消
        findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(view -> dismiss());
    }

private int yabi;
private double money;

    //加载数据
    public void setData(int yabi,double money) {

    // Must be called before the popup is created, because onCreate picks the mode and the texts
    // from these values only once.
    this.yabi=yabi;
    this.money=money;
    }

    OnButtonClickListener onButtonClickListener;
    private int heightBar;
    //弹窗的候选按钮监听
    public void setonSelecyPayListener(OnButtonClickListener clickListener) {
        onButtonClickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }

}
