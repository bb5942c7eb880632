/*
 * Bottom dialog for choosing a payment method and paying a preset price. Clicking one of the three
 * method rows marks its icon checked, unchecks the other two and records a code in type. The pay
 * button reports that code to OnClickPayListener, the other button reports 4, and both buttons
 * dismiss.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.os.Bundle;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.DialogTuiChongPayBinding;

public class DialogChongzhi extends BaseDialogShow {

    private DialogTuiChongPayBinding binding;
    /**
     * 1 for llWx, 2 for llAli, 3 for flPayYb; it stays 1 if no row is clicked.
     */
    private int type = 1;
    private String price;
    OnClickPayListener listener;
    private Context mContext;

    public DialogChongzhi(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTuiChongPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBottomDialogLocation(mContext);

        binding.llWx.setOnClickListener(view -> {
            binding.ivWx.setBackgroundResource(R.drawable.ic_pays_check);
            binding.ivAli.setBackgroundResource(R.drawable.ic_pays_uncheck);
            binding.ivPayYb.setBackgroundResource(R.drawable.ic_pays_uncheck);
            type = 1;
        });
        binding.llAli.setOnClickListener(view -> {
            binding.ivWx.setBackgroundResource(R.drawable.ic_pays_uncheck);
            binding.ivAli.setBackgroundResource(R.drawable.ic_pays_check);
            binding.ivPayYb.setBackgroundResource(R.drawable.ic_pays_uncheck);
            type = 2;
        });
        binding.flPayYb.setOnClickListener(view -> {
            binding.ivWx.setBackgroundResource(R.drawable.ic_pays_uncheck);
            binding.ivAli.setBackgroundResource(R.drawable.ic_pays_uncheck);
            binding.ivPayYb.setBackgroundResource(R.drawable.ic_pays_check);
            type = 3;
        });
        // price is read once in onCreate, so setPayMoney must be called before showing; a null
        // price prints as "null".
        binding.tvMoney.setText(String.format("%s元", price));
        binding.btnPay.setText(String.format("立即支付 ￥%s", price));
        binding.btnOtherPay.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPay(4);
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
        binding.btnPay.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPay(type);
            }
            dismiss();
        });
    }

    public void setPayMoney(String price) {
        this.price = price;
    }

    public void setOnClickPayListener(OnClickPayListener listener) {
        this.listener = listener;
    }

    public interface OnClickPayListener {
        void onPay(int type);
    }
}
