/*
 * Shows a bottom sheet with three choice rows and a cancel row. Each choice row reports its fixed
 * code, "1", "2" or "3", to the listener and then dismisses; cancel dismisses without calling the
 * listener.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;

public class PublishDialog extends BottomPopupView {
    OnButtonClickListener onButtonClickListener;


    public PublishDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llone = findViewById(R.id.llone);
        llone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setonSelecyPayListener must be
                // called before any row is tapped; the callback runs before dismiss.
                onButtonClickListener.onConfirmButtonClick("1");
                dismiss();
            }
        });
        LinearLayout lltwo = findViewById(R.id.lltwo);
        lltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onConfirmButtonClick("2");
                dismiss();
            }
        });
        LinearLayout llthree = findViewById(R.id.llthree);
        llthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onConfirmButtonClick("3");
                dismiss();
            }
        });
        RelativeLayout quxiao = findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_publish;
    }



    /**
     * Only stores the listener; the rows read it when tapped, so it may also be set after show but
     * before any tap.
     */
    public void setonSelecyPayListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;

    }

    /**
     * Receives the code of the tapped row as a string.
     */
    public static abstract class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String num);
    }

}
