/*
 * Shows a bottom payment sheet in which the user pays an amount with a coin balance, with an
 * external option, or with both, and then reports the choice as a code string. The values passed
 * to setData are read in onCreate, which picks one of two modes. If the balance covers the amount
 * in hundredths, the three options exclude each other. Otherwise the balance is an on/off offset
 * paired with one external option. Every click handler shares the payType array built in onCreate,
 * and the pay button passes its codes to the listener before dismissing.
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

public class DialogPayLive extends BottomPopupView {
    /**
     * Coin balance, compared against money times 100, so one unit offsets 0.01 of the amount.
     */
    private double yabi ;
    private double  money;
    /**
     * Navigation bar height, read once at construction and used as bottom padding so the sheet's
     * content sits above the bar.
     */
    private int heightBar;

    public DialogPayLive(Context context) {
        super(context);
        this.heightBar= ScreenUtils.getHeightOfNavigationBar(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout root = findViewById(R.id.rootView);
        root.setPadding(0, 0, 0, heightBar);
        // The current selection that all click handlers read and write; it is a local array so the
        // anonymous listeners can change its elements.
        String[] payType;
        boolean onlyBalance;
        // Both sides are in hundredths. Money 5.0 with yabi 200 gives 500 > 200, so mixed mode
        // with {"1","2"}. Money 2.0 with yabi 200 gives 200, which is not greater, so the balance
        // alone is used.
        if (money*100 > yabi) {//不足以抵扣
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
        // In balance-only mode one slot holds the single chosen code, and picking an option
        // unmarks the other two.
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
                    // Paying by balance alone leaves nothing to charge, so the button shows zero;
                    // the external options show the full amount.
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
            // The amount line shows the full sum in both modes; only the button text reflects the
            // offset.
            tvMoney.setText(String.valueOf(money));

            tvpay.setText("立即支付￥0");
            // Sends the one chosen code, which starts as "1"; the sheet dismisses even when no
            // listener is set.
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onButtonClickListener != null) {
                        onButtonClickListener.onConfirmButtonClick(payType[0]);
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
                    // Toggles slot 0 between "1" and "0" and keeps the external option in slot 1,
                    // so the button switches between the full amount and the remainder.
                    if (payType[0].equals("1")) {
                        payType[0] = "0";
                        ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                        tvpay.setText("立即支付￥" + money);
                    } else {
                        payType[0] = "1";
                        ivYbYue.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                        tvpay.setText("立即支付￥" + Math.round(money*100-yabi) / 100.0);
                    }


                }
            });
            // The external options only change slot 1 and the marks; the button total does not
            // depend on which one is picked.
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

            // The remainder is rounded in hundredths and then divided back: money 5.0 with yabi
            // 200 gives round(500 - 200) / 100.0 = 3.0.
            tvpay.setText("立即支付￥" + Math.round(money*100-yabi) / 100.0);
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        // With the offset on, both codes are sent as "1,2" or "1,3"; with it off,
                        // only "2" or "3" is sent.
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


        // The close icon dismisses the sheet without notifying the listener.
        findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must be called before the popup is created, because onCreate chooses the mode and the
     * initial texts from these values.
     */
    public void setData(double yabi, double money) {
        this.yabi = yabi;
        this.money = money;
    }

    OnButtonClickListener onButtonClickListener;
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setonSelecyPayListener(OnButtonClickListener onButtonClickListener
    ) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }

    /**
     * Receives a single code such as "1", "2" or "3", or a comma-joined pair such as "1,3".
     */
    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String payType);


    }


}
