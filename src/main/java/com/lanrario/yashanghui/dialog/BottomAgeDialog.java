/*
 * Bottom popup that offers two gender choices and passes the chosen label to a registered listener
 * before closing; the cancel view only closes it. The root gets bottom padding equal to the
 * navigation bar height, which the constructor measures.
 */
package com.lanrario.yashanghui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanrario.yashanghui.R;

import java.util.ArrayList;

import me.jessyan.autosize.utils.ScreenUtils;

public class BottomAgeDialog extends BottomPopupView {

    private Context context;

    public BottomAgeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Measured once at construction and applied in onCreate as bottom padding, so the buttons
        // sit above the navigation bar.
        height = ScreenUtils.getHeightOfNavigationBar(context);

    }

    public abstract static class OnButtonClickListener {
        public abstract void onConfirmButtonClick(String data);
        public abstract void onCancel();
    }
    private final int height;
    //初始化
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvMan=findViewById(R.id.tv_man);
        TextView tvWoman=findViewById(R.id.tv_woman);
        LinearLayout rootLayout=findViewById(R.id.rootView);
        rootLayout.setPadding(0, 0,0,height);
        //性别选择
        findViewById(R.id.tv_man).setOnClickListener(v->{
            // With no listener set, the tap does nothing and the popup stays open. With a
            // listener, the label is delivered first and the popup is then dismissed.
            if (clickSureListener != null) {
                clickSureListener.onConfirmButtonClick("男");
                dismiss();
            }
        });
        findViewById(R.id.tv_woman).setOnClickListener(v->{
            if (clickSureListener != null) {
                clickSureListener.onConfirmButtonClick("女");
                dismiss();
            }
        });
        //取消
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }
    private ArrayList<String> dataAl;
    /**
     * The listener is read only when a choice is tapped, so it can be set at any time before the
     * tap.
     */
    OnButtonClickListener clickSureListener;
    //弹窗的候选按钮监听
    public void setonSelecyPayListener(OnButtonClickListener clickListener){
        clickSureListener = clickListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottomlist_age;
    }
    }
