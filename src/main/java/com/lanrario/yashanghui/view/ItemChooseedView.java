/*
 * A choose row whose end view is a 清除 text that shows only while a value is set. The
 * settvMidChoosed override keeps the value and the visibility of 清除 in step. Tapping 清除 empties
 * the value through that same method, then calls the listener.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A filter row: like ItemChooseView, with a "清除" at the end that clears the pick and tells the
 * listener, so the screen can count the chosen filters again.
 */
public class ItemChooseedView extends ItemChooseView {

    /**
     * Assigned inside addEnd, which the parent constructor calls. It has no initialiser, because
     * one would run afterward and reset it to null.
     */
    private TextView tvClear;
    private OnTouchingLetterChangedListener listener;

    public ItemChooseedView(Context context) {
        this(context, null);
    }

    public ItemChooseedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addEnd(Context context) {
        tvClear = new TextView(context);
        tvClear.setText("  清除");
        tvClear.setVisibility(GONE);
        tvClear.setOnClickListener(v -> {
            settvMidChoosed("");
            if (listener != null) {
                listener.onTouchingLetterChanged();
            }
        });
        addView(tvClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void settvMidChoosed(String text) {
        super.settvMidChoosed(text);
        tvClear.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** true when a value is chosen. */
    public boolean getChoosed() {
        // Reads the shown text, so a hint alone counts as nothing chosen.
        return !TextUtils.isEmpty(getvMindChooseText());
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged();
    }
}
