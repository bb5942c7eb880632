/*
 * A FrameLayout subclass whose two constructors pass straight to the base class; it adds no
 * behaviour of its own.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root FrameLayout of the work detail screen.
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
