/*
 * Shows a bottom payment sheet in which the user pays an amount with a coin balance, with an
 * external option, or with both, and then reports the chosen codes. setData and setPayOnter must
 * run before the popup is created, because onCreate reads them to pick the mode and to decide
 * whether the second pay button is shown. The mode is chosen by comparing the amount, rounded to
 * whole hundredths, with the integer balance. In mixed mode, payAmount gives the remainder with
 * exactly two decimals. Every click handler shares one payType array. The main button reports
 * through confirm and the optional button through payOther, and both use the same code format.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.utils.AppLog;

import me.jessyan.autosize.utils.ScreenUtils;

import java.math.BigDecimal;

public class DialogPayNew extends BottomPopupView {
    /**
     * Coin balance in whole hundredths of money; it is an int so that comparing and subtracting it
     * against the rounded amount is exact integer math.
     */
    private int yabi ;
    private double  money;
    /**
     * Navigation bar height, applied as bottom padding so the content clears the bar.
     */
    private int heightBar;

    public DialogPayNew(Context context) {
        super(context);
        this.heightBar= ScreenUtils.getHeightOfNavigationBar(context);
    }

    /**
     * When set to true through setPayOnter, onCreate shows tv_dialog_other; when false, the button
     * keeps its layout visibility.
     */
    private boolean isHiden;
    public void setPayOnter(boolean iscanButianzhifu){
        this.isHiden=iscanButianzhifu;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout root = findViewById(R.id.rootView);
        root.setPadding(0, 0, 0, heightBar);
        // The selection shared and changed by all click handlers below.
        String[] payType;
        boolean onlyBalance;
        // Rounding first keeps the test in whole hundredths: 0.29 * 100 evaluates to
        // 28.999999999999996 as a double but rounds to 29, so yabi 29 counts as covering it.
        if (Math.round(money*100) > yabi) {//不足以抵扣
            payType = new String[]{"1", "2"};//1:余额 2:微信 3:支付宝，0:不使用余额
            onlyBalance = false;
        } else {//能抵扣，直接用余额
            payType = new String[]{"1"};
            onlyBalance = true;
        }
        AppLog.e("计算 "+money*100+">>> "+onlyBalance);
        TextView tvMoney = findViewById(R.id.tv_money);
        ((TextView) findViewById(R.id.dikou)).setText("抵扣(可用" + yabi + "币)");
        FrameLayout flYbYue = findViewById(R.id.fl_pay_yb);
        ImageView ivYbYue = flYbYue.findViewById(R.id.iv_pay_yb);

        FrameLayout flPayWx = findViewById(R.id.fl_pay_wx);
        ImageView ivPayWx = flPayWx.findViewById(R.id.iv_pay_wx);
        FrameLayout flPayZfb = findViewById(R.id.fl_pay_zfb);
        ImageView ivPayZfb = flPayZfb.findViewById(R.id.iv_pay_ali);
        TextView tvpay = findViewById(R.id.tv_dialog_pay);
        TextView tvpay_other = findViewById(R.id.tv_dialog_other);
        // This only makes the button visible; nothing here hides it when the flag is false.
        if (isHiden) {
            tvpay_other.setVisibility(View.VISIBLE);
        }
        // In balance-only mode one slot holds the single chosen code, and picking an option
        // unmarks the others.
        if (onlyBalance) {
            ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            flYbYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[0] = "1";
                    ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    // Balance alone covers the amount, so nothing remains to charge.
                    tvpay.setText("立即支付￥0");
                }
            });
            flPayWx.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[0] = "2";
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    tvpay.setText("立即支付￥" + money);
                }
            });
            flPayZfb.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[0] = "3";
                    ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    tvpay.setText("立即支付￥" + money);
                }
            });
            // The amount line always shows the full sum; the button text carries the offset.
            tvMoney.setText(String.valueOf(money));

            tvpay.setText("立即支付￥0");
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The sheet dismisses whether or not a listener is registered.
                    if (listener != null) {
                        listener.confirm(payType[0]);
                    }
                    dismiss();
                }
            });
            // Reports the same single code through payOther instead of confirm, then dismisses.
            findViewById(R.id.tv_dialog_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.payOther(payType[0]);
                    }
                    dismiss();
                }
            });

        } else {
            // Mixed mode starts with the offset on and option 2 marked, matching the initial
            // {"1","2"}.
            ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            flYbYue.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles slot 0 between "1" and "0" and keeps slot 1, so the button switches
                    // between the full amount and the remainder.
                    if (payType[0].equals("1")) {
                        payType[0] = "0";
                        ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                        tvpay.setText("立即支付￥" + money);
                    } else {
                        payType[0] = "1";
                        ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                        // The remainder is computed in whole cents and shown with two decimals,
                        // e.g. 500 - 200 cents = 3.00.
                        tvpay.setText("立即支付￥" + payAmount());
                    }


                }
            });
            // The external options only set slot 1 and the marks; the total shown does not change.
            flPayWx.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[1] = "2";
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);

                }
            });
            flPayZfb.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[1] = "3";
                    ivPayZfb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    ivPayWx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                }
            });
            tvMoney.setText(String.valueOf(money));

            // The initial text assumes the offset is on, matching payType[0] = "1".
            tvpay.setText("立即支付￥" + payAmount());
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // With the offset on, sends "1,2" or "1,3"; otherwise sends only the
                        // external code.
                        if (payType[0].equals("1")) {
                            listener.confirm(payType[0] + "," + payType[1]);
                        } else {
                            listener.confirm(payType[1]);
                        }
                    }
                    dismiss();
                }
            });
            // Uses the same encoding as the pay button but calls payOther.
            findViewById(R.id.tv_dialog_other).setOnClickListener(v -> {
                if (listener != null) {
                    if (payType[0].equals("1")) {
                        listener.payOther(payType[0] + "," + payType[1]);
                    } else {
                        listener.payOther(payType[1]);
                    }
                }
                dismiss();
            });
        }


        // The close icon dismisses the sheet without calling either listener method.
        findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must be called before the popup is created, since onCreate picks the mode and the first
     * texts from these values.
     */
    public void setData(int yabi, double money) {
        this.yabi =(int) yabi;
        this.money = money;
    }

    /**
     * The integer difference is taken as an unscaled value with scale 2, so money 12.5 and yabi
     * 300 give 1250 - 300 = 950, which is "9.50". It is called only in mixed mode, where the
     * rounded amount exceeds yabi, so the result is positive.
     */
    private String payAmount() {
        return BigDecimal.valueOf(Math.round(money * 100) - yabi, 2).toPlainString();
    }

    OnPayListener listener;
    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnPayListener(OnPayListener onPayListener
    ) {
        this.listener = onPayListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }

    /**
     * confirm serves the main pay button and payOther the optional second one; both receive a
     * single code or a comma-joined pair such as "1,3".
     */
    public interface OnPayListener {
        void confirm(String payType);
        void payOther(String payType);
    }


}
