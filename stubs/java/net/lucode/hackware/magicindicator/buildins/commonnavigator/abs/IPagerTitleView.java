// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), not served
// here: a page title, told when its page is selected and how far the pager moved to or from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent: 0 = still on this page, 1 = left it. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent: 0 = not there yet, 1 = on this page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
