/*
 * A read-only row that reuses ItemChooseView with no end view and no hint. settvMid and
 * getTvMidShowed pass straight through to the parent's value methods.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A read-only form row: a label on the left and its value, without the arrow of ItemChooseView.
 */
public class ItemShowView extends ItemChooseView {

    public ItemShowView(Context context) {
        this(context, null);
    }

    public ItemShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvMid.setHint(null);
    }

    @Override
    protected void addEnd(Context context) {
    }

    public void settvMid(String text) {
        settvMidChoosed(text);
    }

    public String getTvMidShowed() {
        return getvMindChooseText();
    }
}
