/*
 * A horizontal form row built in code. It has a label on the left, set from android:text in the
 * layout or by setInputTvLeft. An EditText fills the rest of the width, with input aligned to the
 * end and the hint 请输入. The setters and getters read and write these two views directly.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrario.yashanghui.R;

/**
 * A form row with a label on the left (set in code, or android:text in the layout) and a text field.
 */
public class ItemInputView extends LinearLayout {

    private final TextView tvLeft;
    private final EditText etMid;

    public ItemInputView(Context context) {
        this(context, null);
    }

    public ItemInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // 12dp left and right and half that at top and bottom, e.g. 36px and 18px at density 3;
        // integer division drops an odd pixel.
        setPadding(pad, pad / 2, pad, pad / 2);
        tvLeft = new TextView(context);
        tvLeft.setTextColor(getResources().getColor(R.color.black_font_color));
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etMid = new EditText(context);
        etMid.setGravity(Gravity.END);
        etMid.setHint("请输入");
        addView(etMid, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemInputView);
        // A missing attribute gives null, which shows an empty label.
        tvLeft.setText(a.getString(R.styleable.ItemInputView_android_text));
        a.recycle();
    }

    public void setInputTvLeft(String text) {
        tvLeft.setText(text);
    }

    public void setInputTvMid(String text) {
        etMid.setText(text);
    }

    public void setInputTvMidHint(String hint) {
        etMid.setHint(hint);
    }

    public String getInputTvMid() {
        // The text exactly as typed, with no trimming; an empty string when nothing was entered.
        return etMid.getText().toString();
    }
}
