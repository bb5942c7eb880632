package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrario.yashanghui.R;

/**
 * A read-only form row: a label on the left and its value.
 */
public class ItemShowView extends LinearLayout {

    private final TextView tvLeft;
    private final TextView tvMid;

    public ItemShowView(Context context) {
        this(context, null);
    }

    public ItemShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        tvLeft = new TextView(context);
        tvLeft.setTextColor(getResources().getColor(R.color.black_font_color));
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvMid = new TextView(context);
        tvMid.setGravity(Gravity.END);
        addView(tvMid, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTvLeft(String text) {
        tvLeft.setText(text);
    }

    public void settvMid(String text) {
        tvMid.setText(text);
    }

    public String getTvMidShowed() {
        return tvMid.getText().toString();
    }
}
