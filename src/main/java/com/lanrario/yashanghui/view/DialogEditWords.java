/*
 * Bottom sheet with cancel, delete and edit actions. Cancel dismisses the sheet, while delete and
 * edit only forward to OnClickEditListener and leave the sheet open. The root view is resized to
 * the full screen width.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.DialogEditShowWordsBinding;
import com.lanrario.yashanghui.utils.ScreenUtil;

public class DialogEditWords extends BottomSheetDialog {
    DialogEditShowWordsBinding binding;
    OnClickEditListener clickEditListener;
    private Context mContex;
    public DialogEditWords(Context context) {
        // Without a theme argument the sheet uses R.style.BottomDialog.
        super(context, R.style.BottomDialog);
        this.mContex = context;
    }
    public DialogEditWords(Context context, int themeResId) {
        super(context, themeResId);
        this.mContex = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEditShowWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Height wraps the content, and the width is replaced by the screen width from ScreenUtil,
        // so the sheet spans the display.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ScreenUtil.getScreenWidth(mContex);
        binding.rootView.setLayoutParams(params);
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // The sheet stays open after delete or edit, so the listener must dismiss it if needed.
        binding.tvDelete.setOnClickListener(view -> {
            if (clickEditListener != null){
                clickEditListener.onDelete();
            }
        });
        binding.tvEdit.setOnClickListener(view -> {
            if (clickEditListener != null){
                clickEditListener.onEdit();
            }
        });
    }

    public void setOnClickEditListener(OnClickEditListener clickEditListener){
        this.clickEditListener = clickEditListener;
    }

    public interface OnClickEditListener{
        void onEdit();
        void onDelete();
    }
}
