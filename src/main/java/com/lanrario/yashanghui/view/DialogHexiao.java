/*
 * Dialog that asks for a code and, on confirm, passes the non-empty input to
 * OnClickConfirmListener, then closes.
 */
package com.lanrario.yashanghui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.DialogShowHexiaoBinding;

public class DialogHexiao extends Dialog {

    private DialogShowHexiaoBinding binding;

    OnClickConfirmListener listener;

    public DialogHexiao(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public DialogHexiao(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShowHexiaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvYes.setOnClickListener(view -> {
            String spCode = binding.inputCode.getText().toString();
            // Empty input shows a toast and keeps the dialog open; input of only spaces is not
            // empty and passes.
            if (TextUtils.isEmpty(spCode)){
                ToastUtils.showShort("请输入核销码");
                return;
            }
            if (listener != null){
                listener.onConfirm(spCode);
            }
            // Dismisses even when no listener is set.
            dismiss();
        });
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener){
        this.listener = listener;
    }

    public interface OnClickConfirmListener{
        void onConfirm(String code);
    }
}
