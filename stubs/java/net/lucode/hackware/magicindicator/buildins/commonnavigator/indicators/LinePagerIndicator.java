// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), not
// served here: a rounded line at the bottom under the current title, sliding to the next one as
// the pager scrolls (left edge eased by the start interpolator, right edge by the end one).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** Line as wide as the title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** Line as wide as the title's content (less its padding). */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Line of lineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors = new ArrayList<>();
    private List<View> mTitles = new ArrayList<>();
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.isEmpty()) return;
        int current = Math.min(mPosition, mTitles.size() - 1);
        View from = mTitles.get(current);
        View to = mTitles.get(Math.min(current + 1, mTitles.size() - 1));
        float left = left(from) + (left(to) - left(from)) * mStartInterpolator.getInterpolation(mOffset);
        float right = right(from) + (right(to) - right(from)) * mEndInterpolator.getInterpolation(mOffset);
        // Sits on the bottom edge; the library also shifts the line by x and y offsets, which this
        // stub lacks.
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        // Takes the current page's colour as is; the library blends it toward the next page's
        // colour by the scroll offset.
        mPaint.setColor(mColors.isEmpty() ? 0xFF000000 : mColors.get(current % mColors.size()));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(View title) {
        if (mMode == MODE_EXACTLY) return (title.getLeft() + title.getRight()) / 2f - mLineWidth / 2;
        // Content edges come from the title's padding here; the library asks the title for its
        // content bounds.
        if (mMode == MODE_WRAP_CONTENT) return title.getLeft() + title.getPaddingLeft();
        return title.getLeft();
    }

    private float right(View title) {
        if (mMode == MODE_EXACTLY) return (title.getLeft() + title.getRight()) / 2f + mLineWidth / 2;
        if (mMode == MODE_WRAP_CONTENT) return title.getRight() - title.getPaddingRight();
        return title.getRight();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
