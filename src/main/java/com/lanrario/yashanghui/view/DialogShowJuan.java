/*
 * Bottom wheel picker over a list of strings supplied by setDataTime. Confirm reports the selected
 * string and its index to OnSelectNumListener and dismisses, while cancel only dismisses.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.os.Bundle;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.lanrario.yashanghui.databinding.DialogShowSelectPeopleBinding;

import java.util.List;

public class DialogShowJuan extends BaseDialogShow {

    DialogShowSelectPeopleBinding binding;
    private String selectNum;

    /**
     * Starts at 0 to match selectNum, so confirming without scrolling reports the first item.
     */
    private int position = 0;
    private List<String> data;
    OnSelectNumListener onSelectNumListener;
    private Context mContext;

    public DialogShowJuan(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShowSelectPeopleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBottomDialogLocation(mContext);

        // setDataTime must be given a non-empty list before the dialog is shown, or this get
        // throws.
        selectNum = data.get(0);
        binding.wheel.setCyclic(false);
        binding.wheel.setAdapter(new ArrayWheelAdapter<>(data));
        // Both values are updated on every wheel selection, so they always refer to the same item.
        binding.wheel.setOnItemSelectedListener(index -> {
            selectNum = data.get(index);
            position = index;
        });

        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvConfirm.setOnClickListener(view -> {
            if (onSelectNumListener != null){
                onSelectNumListener.onSelectNum(selectNum,position);
            }
            dismiss();
        });
    }

    public void setDataTime(List<String> data){
        this.data = data;
    }

    public void setOnSelectNumListener(OnSelectNumListener listener){
        this.onSelectNumListener = listener;
    }

    public interface OnSelectNumListener{
        void onSelectNum(String num,int position);
    }
}
