// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here: a FrameLayout around
// the content. Pulling down past 70dp where the content can't scroll up refreshes, pushing up where it can't
// scroll down loads more (as do autoRefresh()/autoLoadMore()); the listeners are called and the layout stays
// refreshing/loading until finishRefresh()/finishLoadMore(). A RefreshHeader child shows while refreshing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private final int triggerHeight = SmartUtil.dp2px(70);
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    /** Starts a refresh as a pull would; false when refresh is off or one is already running. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        // The header only turns visible and comes to the front; the library animates it open and
        // moves the content down with it.
        showHeader(true);
        if (refreshListener == null && multiPurposeListener == null) {
            finishRefresh();
        }
        // These listeners run inside this call, where the library first animates the header open
        // and calls onRefresh when that ends.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a push at the end would; false when load-more is off or one is already running. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        if (loadMoreListener == null && multiPurposeListener == null) {
            finishLoadMore();
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        Runnable done = () -> {
            refreshing = false;
            showHeader(false);
        };
        if (delayed > 0) {
            postDelayed(done, delayed);
        } else {
            done.run();
        }
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        if (delayed > 0) {
            postDelayed(() -> loading = false, delayed);
        } else {
            loading = false;
        }
    }

    private RefreshHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return (RefreshHeader) getChildAt(i);
            }
        }
        return null;
    }

    private void showHeader(boolean show) {
        RefreshHeader header = header();
        if (header instanceof View) {
            ((View) header).setVisibility(show ? VISIBLE : GONE);
            if (show) {
                ((View) header).bringToFront();
            }
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE || view instanceof RefreshHeader) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (canScroll(getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
                return true;
            }
            if (dy < -touchSlop && enableLoadMore && !contentCanScroll(1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && enableRefresh) {
                    // A drag only reports an offset to onHeaderMoving; nothing on screen moves
                    // here, where the library pulls header and content along with the finger.
                    headerMoving(true, (int) (dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy > 0 && enableRefresh) {
                    headerMoving(false, 0);
                }
                if (dy / 2 >= triggerHeight) {
                    autoRefresh();
                } else if (-dy / 2 >= triggerHeight) {
                    // No footer shows for load-more here; the library pulls a footer up from
                    // below.
                    autoLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                headerMoving(false, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void headerMoving(boolean dragging, int offset) {
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderMoving(header(), dragging, 1f * offset / triggerHeight, offset,
                    triggerHeight, triggerHeight * 2);
        }
    }
}
