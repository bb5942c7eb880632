// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), not served
// here: the mark drawn under the titles, moved with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in page order, laid out in the same box as the indicator. */
    void onPositionDataProvide(List<View> titleViews);
}
