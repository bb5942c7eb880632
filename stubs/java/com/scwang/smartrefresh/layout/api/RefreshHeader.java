// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: marks a view as the
// header that SmartRefreshLayout shows while it refreshes.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty, unlike the library's header interface.
 */
public interface RefreshHeader {
}
