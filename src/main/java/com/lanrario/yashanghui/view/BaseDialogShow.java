/*
 * Base for dialogs that slide up from the bottom of the screen at full width: the constructor
 * applies a custom dialog style and then positions the window before any subclass constructor sets
 * content.
 */
package com.lanrario.yashanghui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lanrario.yashanghui.R;

public class BaseDialogShow extends Dialog {

    protected BaseDialogShow(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        setBottomDialogLocation(context);
    }

    /**
     * 将对话框显示在屏幕底部
     */
    protected void setBottomDialogLocation(Context context) {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        final WindowManager.LayoutParams params = window.getAttributes();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //默认位置为底层位置
        params.x = 0;
        // Setting y to the full display height places the window at the bottom edge, with width
        // filling the screen and height fitting the content.
        params.y = manager.getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to the window; after this, a tap outside cancels the
        // dialog.
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(true);
    }
}
