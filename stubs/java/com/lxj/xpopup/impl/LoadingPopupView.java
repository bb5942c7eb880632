// Stand-in for XPopup (com.lxj.xpopup), not served here: a centred dark box with a spinner and a title;
// setTitle may be called from any thread.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyTitle();
        } else {
            new Handler(Looper.getMainLooper()).post(this::applyTitle);
        }
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context c = getContext();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(c));
        tvTitle = new TextView(c);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(tvTitle);
        getPopupImplView().addView(box);
        applyTitle();
    }

    private void applyTitle() {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
