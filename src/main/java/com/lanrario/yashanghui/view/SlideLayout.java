/*
 * Lays a row out horizontally with its first child stretched to the row's full size, so any second
 * child sits past the right edge, and reveals that child by scrolling the row left by the second
 * child's width. Touches pass through onInterceptTouchEvent, which records the down point and
 * takes horizontal drags, to onTouchEvent, which decides on release whether to open or close.
 * setOpen does the scroll and reports the new state to the listener.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row whose first child fills the width and whose second child (the delete button) is revealed
 * by swiping left; a swipe right or close() hides it again.
 */
public class SlideLayout extends LinearLayout {

    private boolean open;
    /**
     * X of the last ACTION_DOWN in this view's coordinates. It is set in onInterceptTouchEvent and
     * read by both touch methods to measure the drag.
     */
    private float downX;
    private OnStateChangeListener listener;

    public SlideLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Remeasures only the first child, at exactly the row's measured width and height.
            // LinearLayout then lays the second child out beyond the right edge, where it stays
            // hidden until scrollTo moves it in.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private int menuWidth() {
        // Zero when there is no second child, and also before the first layout, because getWidth
        // is zero until then.
        return getChildCount() > 1 ? getChildAt(1).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // When the listener returns true, this row takes the whole gesture and its children
            // get no click.
            if (listener != null && listener.onInterceptTouchEvent(this)) {
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 20) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            float dx = ev.getX() - downX;
            // Only the release decides. A down at 200 and an up at 150 give a dx of -50, which
            // opens the row. A move within 20 px either way leaves the state unchanged, and the
            // row jumps rather than following the finger.
            if (dx < -20) {
                setOpen(true, true);
            } else if (dx > 20) {
                setOpen(false, true);
            }
        }
        // Always consumes, so after a down that no child took, the rest of the gesture comes here.
        return true;
    }

    public void setOpen(boolean open, boolean notify) {
        this.open = open;
        scrollTo(open ? menuWidth() : 0, 0);
        if (notify && listener != null) {
            listener.onStateChanged(this, open);
        }
    }

    public void close() {
        // Closes without calling onStateChanged.
        setOpen(false, false);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStateChangeListener {
        void onStateChanged(SlideLayout layout, boolean isOpen);

        boolean onInterceptTouchEvent(SlideLayout layout);
    }
}
