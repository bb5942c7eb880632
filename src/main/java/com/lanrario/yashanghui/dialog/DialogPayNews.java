/*
 * Shows a bottom sheet that lets the user choose how to pay an amount, comparing it with a coin
 * balance to pick one of two modes. setData must supply the balance and amount before the popup is
 * created, because onCreate reads both once to build the views and listeners. When the balance
 * covers the amount in hundredths, the rows act as a single choice. Otherwise the yb row toggles
 * on and off beside one required choice between the wx and zfb rows. The row clicks write the
 * choice into the shared payType array, and the pay button reports it as a code string to the
 * listener and dismisses.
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

public class DialogPayNews extends BottomPopupView {
    OnButtonClickListener onButtonClickListener;
    /**
     * Coin balance, compared with money times 100, so one unit of money counts as 100 coins here.
     */
    private int yabi;
    /**
     * Amount to pay, shown as is and scaled by 100 for every comparison with yabi.
     */
    private double money;
    /**
     * Navigation bar height, read once in the constructor and applied as bottom padding so the
     * sheet's content sits above that bar.
     */
    private int heightBar;

    public DialogPayNews(Context context) {
        super(context);
        heightBar = ScreenUtils.getHeightOfNavigationBar(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout rootLayout = findViewById(R.id.rootView);
        rootLayout.setPadding(0, 0, 0, heightBar);
        boolean payFlag;
        String[] pyAdaptType;
        //判断雅币足不足
        if ((money * 100) > yabi) {
            payFlag = false;
            pyAdaptType = new String[]{"1", "2"};
        } else {
            payFlag = true;
            pyAdaptType = new String[]{"1"};
        }
        // Copied to a final local so the anonymous listeners can capture it; being an array, its
        // slots can still be rewritten by each click.
        final String[] payType = pyAdaptType;

        AppLog.e("计算 " + money * 100 + ">>> " + payFlag + "----" + yabi);
        //支付详情
        TextView tv_paydetail = findViewById(R.id.tv_money);
        //雅币
        TextView tv_yabi = findViewById(R.id.dikou);
        tv_yabi.setText("抵扣(可用"+yabi+"币)");
        FrameLayout fl_pay_yb = findViewById(R.id.fl_pay_yb);
        ImageView iv_pay_yb = fl_pay_yb.findViewById(R.id.iv_pay_yb);
        FrameLayout fl_pay_wx = findViewById(R.id.fl_pay_wx);
        ImageView iv_pay_wx = fl_pay_wx.findViewById(R.id.iv_pay_wx);
        FrameLayout fl_pay_zfb = findViewById(R.id.fl_pay_zfb);
        ImageView iv_pay_ali = fl_pay_zfb.findViewById(R.id.iv_pay_ali);
        //  去支付
        TextView tvpay = findViewById(R.id.tv_dialog_pay);
        //  单一支付方式
        if (payFlag) {
            iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            fl_pay_yb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing yb alone pays nothing in cash, hence the fixed ￥0 label; the wx and
                    // zfb rows below show the full money instead.
                    payType[0] = "1";
                    iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    tvpay.setText("立即支付￥0");

                }
            });
            fl_pay_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[0] = "2";
                    iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    tvpay.setText("立即支付￥" + money);

                }
            });
            fl_pay_zfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[0] = "3";
                    iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                    tvpay.setText("立即支付￥" + money);

                }
            });
            tv_paydetail.setText(String.valueOf(money));
            tvpay.setText("立即支付￥0");
            // Sends the one selected code, "1", "2" or "3", then dismisses even when no listener
            // is set.
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onConfirmButtonClick(payType[0]);
                    }
                    dismiss();
                }
            });
        } else {//  组合支付方式
            // Combined mode: yb and wx start selected to match the initial codes {"1","2"}.
            iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
            iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
            fl_pay_yb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 0 toggles between "1" and "0"; turning yb off shows the full amount,
                    // turning it on shows the remainder after the coins.
                    if (payType[0].equals("1")) {
                        payType[0] = "0";
                        iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                        tvpay.setText("立即支付￥" + money);
                    } else {
                        payType[0] = "1";
                        iv_pay_yb.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                        // Remainder in units is round(money*100 - yabi)/100.0, e.g. 12.5 and 800
                        // give round(450.0)/100.0 = 4.5.
                        tvpay.setText("立即支付￥" + Math.round((money * 100) - yabi) / 100.0);
                    }
                }
            });
            fl_pay_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 1 holds the cash channel; wx and zfb clear each other, while the yb row
                    // is left untouched.
                    payType[1] = "2";
                    iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                }
            });
            fl_pay_zfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payType[1] = "3";
                    iv_pay_ali.setBackgroundResource(R.mipmap.icon_24_zfxuanzhong);
                    iv_pay_wx.setBackgroundResource(R.mipmap.icon_24_zfweixuanzhong);
                }
            });
            tv_paydetail.setText(String.valueOf(money));
            tvpay.setText("立即支付￥" + Math.round((money * 100) - yabi) / 100.0);
            findViewById(R.id.tv_dialog_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        // With yb on, the code sent is "1,2" or "1,3"; with yb off, only the
                        // channel code is sent.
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
        // The close icon dismisses without calling the listener.
        findViewById(R.id.iv_icon_paydialog_cha).setOnClickListener(v -> dismiss());
    }

    /**
     * Must be called before the popup is first shown, since onCreate reads these values only once.
     */
    public void setData(int yabi, double money) {
        this.yabi = yabi;
        this.money = money;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }


    /**
     * Optional; the pay button checks for null before calling it.
     */
    public void setonSelecyPayListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;

    }

    /**
     * Receives the chosen payment code string from the pay button.
     */
    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String payMethod);
    }

}
