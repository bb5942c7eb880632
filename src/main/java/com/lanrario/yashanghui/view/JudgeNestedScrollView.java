/*
 * A NestedScrollView whose taking of touch gestures the screen can switch off through
 * setNeedScroll.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that the screen can stop from taking touches (setNeedScroll(false)) so an
 * inner list scrolls instead.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While needScroll is false, super is never consulted and nothing is intercepted, so
        // children get every touch. While it is true, the parent decides as usual.
        return needScroll && super.onInterceptTouchEvent(ev);
    }
}
