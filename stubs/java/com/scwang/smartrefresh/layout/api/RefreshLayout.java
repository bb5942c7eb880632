// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: what a refresh or
// load-more listener may call on the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Returns void, not the library's RefreshLayout for chaining.
     */
    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore();

    void finishLoadMore(int delayed);
}
