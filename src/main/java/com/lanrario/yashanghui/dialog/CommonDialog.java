/*
 * Centred confirm dialog with a title, a message and two buttons whose texts can be overridden by
 * setters before it is shown. getInstance returns one shared instance, so texts, flag and listener
 * set for one showing carry over to later ones unless they are reset. OK runs the listener and
 * closes unless flag is set; cancel only closes.
 */
package com.lanrario.yashanghui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.LayoutCommonDialogBinding;
import com.lanrario.yashanghui.utils.NoDoubleClickUtil;

public class CommonDialog extends BaseDialog {
    private String mCommonTips; //提示
    private String mCommonCancel; //取消按钮
    private String mCommonContent; /// 内容
    private String mCommonOk; //确认按钮

    public void setCommonCancel(String mCommonCancel) {
        this.mCommonCancel = mCommonCancel;
    }

    public void setCommonOk(String mCommonOk) {
        this.mCommonOk = mCommonOk;
    }

    /**
     * Creates the single instance lazily under the class lock. The volatile field makes the
     * published reference visible to other threads.
     */
    public static CommonDialog getInstance() {
        if (instance == null) {
            synchronized (CommonDialog.class) {
                if (instance == null) {
                    synchronized (CommonDialog.class) {
                        instance = new CommonDialog();
                    }
                }
            }
        }

        return instance;
    }

    private static volatile CommonDialog instance;
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Adds 50dp of bottom padding to the decor view and makes the window 30dp narrower than
        // the screen. On a 1080px-wide screen at density 3, that gives 1080 − 90 = 990px.
        window.getDecorView().setPadding(0,0,0, SizeUtils.dp2px(50));
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    private CommonDialog.OnCommonListener mOnCommonListener;
    /**
     * Empty by default. Any non-empty value keeps the dialog open after OK has been handled.
     */
    private String flag="";

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public CommonDialog setOnCommonListener(CommonDialog.OnCommonListener onCommonListener) {
        mOnCommonListener = onCommonListener;
        return this;
    }

    public CommonDialog setCommonTips(String commonTips) {
        mCommonTips = commonTips;
        return this;
    }

    public CommonDialog setCommonContent(String commonContent) {
        mCommonContent = commonContent;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LayoutCommonDialogBinding dialogBinding = LayoutCommonDialogBinding.bind(mRootView);
        if(dialogBinding == null){
            return;
        }

        // Each text is applied only when it is non-empty; otherwise the layout's own text stays.
        if (!StringUtils.isEmpty(mCommonTips)) {
            dialogBinding.tvCommonTips.setText(mCommonTips);
        }

        if (!StringUtils.isEmpty(mCommonCancel)) {
            dialogBinding.tvCommonCancel.setText(mCommonCancel);
        }

        if (!StringUtils.isEmpty(mCommonContent)) {
            dialogBinding.tvCommonContent.setText(mCommonContent);
        }

        if (!StringUtils.isEmpty(mCommonOk)) {
            dialogBinding.tvCommonOk.setText(mCommonOk);
        }

        dialogBinding.tvCommonCancel.setOnClickListener(view -> {
            //取消
            dismiss();
        });

        dialogBinding.tvCommonOk.setOnClickListener(view -> {

            // When the double-click check returns true, the tap is dropped before the listener
            // runs.
            if (NoDoubleClickUtil.noDoubleClick()) {
                return;
            }
            if (null != mOnCommonListener) {
                mOnCommonListener.onCommonOk();
            }
            // flag is checked only here, so a shared instance left with a flag also stays open on
            // later showings.
            if(TextUtils.isEmpty(flag)){
                dismiss();
            }

        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    public interface OnCommonListener {

        void onCommonOk();
    }
    }
