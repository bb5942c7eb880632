/*
 * Turns taps on clickable spans in a TextView into clicks, but only when the finger lifts within
 * half a second of pressing down on a span. The down event selects the span's text and records the
 * time, and the up event checks that time. Touches that land outside any span clear the selection
 * and go to the normal link handling.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {
    /**
     * A single instance is created on first request and then shared, so lastClickTime is shared by
     * every TextView that uses it.
     */
    private static LinkMovementClickMethod sInstance;
    private long                           lastClickTime;
    private static final long              CLICK_DELAY = 500L;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Moves the touch point from view coordinates into layout coordinates by removing
            // padding and adding scroll, so the offset lookup finds the character under the
            // finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int    line   = layout.getLineForVertical(y);
            int    off    = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    lastClickTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                    link[0].onClick(widget);
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
