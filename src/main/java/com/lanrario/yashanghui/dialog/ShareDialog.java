/*
 * Shows a bottom sheet with up to four option rows and a cancel control, padded at the bottom by
 * the navigation bar height read in the constructor. Each option row sends its fixed code "1" to
 * "4" to the listener and then dismisses. The fourth row is only made visible when
 * setVisibilyJuBao(true) was called before creation.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;

import me.jessyan.autosize.utils.ScreenUtils;

public class ShareDialog extends BottomPopupView {
    OnButtonClickListener clickSureListener;
    private int height;
    /**
     * Read once in onCreate; setting it after the sheet is created has no effect on the fourth
     * row.
     */
    private boolean isJuBao;

    public ShareDialog(Context context) {
        super(context);
        height = ScreenUtils.getHeightOfNavigationBar(context);
    }

    public void setVisibilyJuBao(boolean isJuBao) {
            this.isJuBao = isJuBao;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout rootLayout = findViewById(R.id.rootView);
        // Keeps the rows above the system navigation bar.
        rootLayout.setPadding(0, 0, 0, height);
        LinearLayout llone = findViewById(R.id.llone);
        llone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSureListener.onConfirmButtonClick("1");
                dismiss();
            }
        });
        LinearLayout lltwo = findViewById(R.id.lltwo);
        lltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSureListener.onConfirmButtonClick("2");
                dismiss();
            }
        });
        LinearLayout llthree = findViewById(R.id.llthree);
        llthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSureListener.onConfirmButtonClick("3");
                dismiss();
            }
        });
        LinearLayout llfour = findViewById(R.id.llfour);
        llfour.setOnClickListener(view -> {
            clickSureListener.onConfirmButtonClick("4");
            dismiss();
        });
        // Only shows the row; when the flag is false, its visibility is whatever the layout
        // declares.
        if (isJuBao){
            llfour.setVisibility(VISIBLE);
        }
        TextView quxiao = findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }



    /**
     * Must be set before any row is tapped, since the rows call it without a null check.
     */
    public void setonSelecyPayListener(OnButtonClickListener onButtonClickListener) {
        this.clickSureListener = onButtonClickListener;

    }

    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String code);
    }

}
