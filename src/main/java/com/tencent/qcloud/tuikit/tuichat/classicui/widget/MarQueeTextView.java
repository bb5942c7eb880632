package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Always reports focus, so marquee scrolling keeps running even while another view holds the real
 * focus.
 */
public class MarQueeTextView extends AppCompatTextView {
    public MarQueeTextView(Context context) {
        super(context);
    }

    public MarQueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarQueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // To make one TextView presented as marquee, one needs get the focus of this TextView first.
    // It will do for any View so long as it get focus.
    @Override
    public boolean isFocused() {
        return true;
    }
}
