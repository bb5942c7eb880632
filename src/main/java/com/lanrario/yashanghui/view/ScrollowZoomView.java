/*
 * A ScrollView that enlarges a chosen header image while the user drags down at the top. The image
 * returns to normal size on the next scroll toward the content below. The zoom is applied before
 * the normal over-scroll handling, which still runs.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * A ScrollView whose header image (setScaleView) grows as the page is pulled past its top.
 */
public class ScrollowZoomView extends ScrollView {

    private ImageView scaleView;

    public ScrollowZoomView(Context context) {
        super(context);
    }

    public ScrollowZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleView(ImageView scaleView) {
        this.scaleView = scaleView;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (scaleView != null && scrollY == 0 && deltaY < 0 && isTouchEvent) {
            // Each pull step adds |deltaY|/500 to the scale, capped at 1.5; e.g. a 100px pull from
            // 1.0 gives 1.2.
            float scale = Math.min(1.5f, scaleView.getScaleX() - deltaY / 500f);
            scaleView.setScaleX(scale);
            scaleView.setScaleY(scale);
        } else if (scaleView != null && deltaY > 0) {
            scaleView.setScaleX(1f);
            scaleView.setScaleY(1f);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
