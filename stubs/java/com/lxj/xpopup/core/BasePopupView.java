// Stand-in for XPopup (com.lxj.xpopup), not served here: a popup is a full-screen dimmed view holding the
// subclass's content; show() builds it (getImplLayoutId() inflated, then onCreate(), once) on the next
// main-loop turn, as the library does, and shows it in a Dialog over the activity; dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Set by XPopup.Builder. */
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;

    private final FrameLayout implView;
    private Dialog dialog;
    private boolean created;
    private boolean showPending;

    public BasePopupView(@NonNull Context context) {
        this(context, Gravity.CENTER);
    }

    BasePopupView(Context context, int gravity) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
        implView = new FrameLayout(context);
        implView.setClickable(true); // a touch on the content is not a touch outside
        int width = gravity == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(implView, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Called once the popup has closed, whichever way. */
    protected void onDismiss() {
    }

    /** The container of the popup's content. */
    protected FrameLayout getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (showPending || dialog != null) {
            return this;
        }
        showPending = true;
        MAIN.post(() -> {
            if (showPending) {
                showPending = false;
                attach();
            }
        });
        return this;
    }

    private void attach() {
        Context context = getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(context).inflate(layoutId, implView, true);
            }
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog d = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        d.setCancelable(dismissOnBackPressed);
        d.setOnDismissListener(x -> {
            if (dialog == x) {
                dialog = null;
            }
            onDismiss();
        });
        dialog = d;
        d.show();
    }

    public void dismiss() {
        showPending = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        }
    }
}
