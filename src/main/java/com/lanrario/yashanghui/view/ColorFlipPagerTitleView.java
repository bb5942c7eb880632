/*
 * A MagicIndicator tab title that switches its text colour in one step instead of blending, using
 * the normal and selected colours kept by SimplePagerTitleView.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title whose colour flips between normal and selected once the pager is half-way to or from
 * its page.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A tab being left keeps the selected colour until leavePercent reaches 0.5: at 0.4 it
        // stays selected, at 0.5 it turns normal.
        setTextColor(leavePercent >= CHANGE_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= CHANGE_PERCENT ? mSelectedColor : mNormalColor);
    }
}
