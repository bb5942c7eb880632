/*
 * Bottom sheet for paying a fee. The caller sets the amount and a pay listener, then shows the
 * sheet. onCreate writes the amount into the label and button and wires the three payment rows to
 * choose. The pay button closes the sheet and passes the chosen code to the listener. payType is
 * the one piece of state the rows and the button share.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.DialogTuiGuangPayBinding;

/**
 * Bottom sheet for the coupon promotion fee. The pay button reports the chosen way:
 * 1 WeChat (the default), 2 Alipay, 3 wallet.
 */
public class DialogTuiGuangPay extends BottomPopupView {
    private DialogTuiGuangPayBinding binding;
    /**
     * Code given to the listener; only the values 1, 2 and 3 set by the row clicks ever reach it.
     */
    private int payType = 1;
    /**
     * Read only in onCreate, so a call to setPayMoney after the sheet is built leaves the shown
     * amount unchanged.
     */
    private String payMoney = "";
    private OnClickPayListener listener;

    public DialogTuiGuangPay(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tui_guang_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogTuiGuangPayBinding.bind(getPopupImplView().getChildAt(0));
        binding.tvMoney.setText(String.format("￥%s", payMoney));
        binding.btnPay.setText(String.format("立即支付 ￥%s", payMoney));
        // None of the screens showing this sheet lets someone else pay.
        binding.btnOtherPay.setVisibility(View.GONE);
        // Checks row 1 when the sheet is built, so the icons agree with payType's starting value.
        choose(1);
        binding.llWx.setOnClickListener(v -> choose(1));
        binding.llAli.setOnClickListener(v -> choose(2));
        binding.llWallet.setOnClickListener(v -> choose(3));
        binding.btnPay.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickPay(payType);
            }
        });
    }

    /**
     * Stores the code and gives exactly one of the three icons the checked image.
     */
    private void choose(int type) {
        payType = type;
        binding.ivWx.setBackgroundResource(type == 1 ? R.drawable.ic_pays_check : R.drawable.ic_pays_uncheck);
        binding.ivAli.setBackgroundResource(type == 2 ? R.drawable.ic_pays_check : R.drawable.ic_pays_uncheck);
        binding.ivWallet.setBackgroundResource(type == 3 ? R.drawable.ic_pays_check : R.drawable.ic_pays_uncheck);
    }

    /** The fee shown; call before show(). */
    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setOnClickPayListener(OnClickPayListener listener) {
        this.listener = listener;
    }

    public interface OnClickPayListener {
        void onClickPay(int payType);
    }
}
