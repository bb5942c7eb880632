/*
 * Base for dialog fragments: onCreate picks the style, onCreateView inflates the subclass layout
 * into mRootView, and onStart, once the Dialog exists, applies the cancel policy and lets the
 * subclass adjust the window. Subclasses supply getLayoutId and getDialogStyle and may override
 * canCancel and setWindowAttributes.
 */
package com.lanrario.yashanghui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment base: the layout of getLayoutId() in the style of getDialogStyle(), kept in
 * mRootView; canCancel() decides whether a tap outside or back closes it.
 */
public abstract class BaseDialog extends DialogFragment {

    protected View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the Dialog is built, for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the cancel policy and
        // window setup are then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            setCancelable(canCancel());
            dialog.setCanceledOnTouchOutside(canCancel());
            setWindowAttributes(dialog.getWindow());
        }
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected boolean canCancel() {
        return true;
    }

    protected void setWindowAttributes(Window window) {
    }
}
