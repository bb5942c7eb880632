/*
 * A horizontal form row built entirely in code. It holds a left label, a middle value that fills
 * the remaining width and shows the hint 请选择 while empty, and an end view added by addEnd.
 * Subclasses override addEnd to change or drop the end view, and they reach both text views
 * through the protected fields.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrario.yashanghui.R;

/**
 * A form row: a label on the left, the chosen value (or a hint) in the middle and an arrow; the
 * screen opens its picker on a click and shows the pick with settvMidChoosed.
 */
public class ItemChooseView extends LinearLayout {

    protected final TextView tvLeft;
    protected final TextView tvMid;

    public ItemChooseView(Context context) {
        this(context, null);
    }

    public ItemChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp on every side, converted to pixels for the screen density, e.g. 36px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        tvLeft = new TextView(context);
        tvLeft.setTextColor(getResources().getColor(R.color.black_font_color));
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvMid = new TextView(context);
        tvMid.setGravity(Gravity.END);
        tvMid.setHint("请选择");
        // Width 0 with weight 1 gives the value all the space the label and the end view leave.
        addView(tvMid, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Called from the constructor, so an override runs before the subclass's own field
        // initialisers and constructor body.
        addEnd(context);
    }

    /** The view at the row's end: an arrow. */
    protected void addEnd(Context context) {
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.mipmap.icon_03_you);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTvLeft(String text) {
        tvLeft.setText(text);
    }

    public void settvMidChoosed(String text) {
        tvMid.setText(text);
    }

    public void settvMidChoosedHint(String hint) {
        tvMid.setHint(hint);
    }

    /**
     * Returns the shown text only; while just the hint shows, this is an empty string.
     */
    public String getvMindChooseText() {
        return tvMid.getText().toString();
    }
}
