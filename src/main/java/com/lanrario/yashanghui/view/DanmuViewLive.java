/*
 * Plays scrolling text items right to left across a FrameLayout. add inflates and measures one
 * view per Danmu and appends it to mViews. startPlay waits until width and height are known, then
 * sends the first query message. A HandlerThread handler takes one queued view per message and
 * posts it to mUIHandler, where showDanmu places it at the right edge, either on a random free row
 * or at mTopGravity, and slides it off with a repeating animator. existMarginValues is shared
 * between row picking and the cancel listener, and detaching cancels every animator.
 */
package com.lanrario.yashanghui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.Danmu;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DanmuViewLive extends FrameLayout {
    private static final String TAG = "DanmuView";
    private static final long DEFAULT_QUERY_DURATION = 5000;
    private static final long DEFAULT_ANIM_DURATION = 5000;
    private LinkedList<View> mViews = new LinkedList<>();
    private Handler mUIHandler = new Handler();
    private Handler mQueryHandler;
    private int mWidth;
    private int mHeight;
    /**
     * Set by showDanmu and cleared when the queue runs empty; startPlay sends no query while it is
     * true, so one chain runs at a time.
     */
    private volatile boolean isQuerying;
    private int mTopGravity = Gravity.CENTER_VERTICAL;
    /**
     * Top margins held by shown items, so a row is not reused until every row is taken.
     */
    private Set<Integer> existMarginValues = new HashSet<>();
    OnDanmuListener listener;

    private boolean TopDirectionFixed;
    private int range = 10;




    /**
     * Overrides the measured height; when width is also nonzero, startPlay starts without waiting
     * for layout.
     */
    public void setHeight(int height) {
        mHeight = height;
    }


    public void setWidth(int width) {
        mWidth = width;
    }


    public void setTopGravity(int mTopGravity) {
        this.mTopGravity = mTopGravity;
    }

    public void add(List<Danmu> datas) {
        for (int i = 0; i < datas.size(); i++) {
            Danmu data = datas.get(i);
            addDanmuToQueue(data);
        }
    }

    public void add(Danmu data) {
        addDanmuToQueue(data);
    }

    private View view;
    public DanmuViewLive(Context context) {
        this(context, null);
    }

    public DanmuViewLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Measured with UNSPECIFIED specs so its natural size is known before it is attached;
     * showDanmu sizes the params and the animation end point from it.
     */
    private void addDanmuToQueue(Danmu data) {
        if (data == null) {
            return;
        }
            view = View.inflate(getContext(), R.layout.layout_danmu_live, null);
            TextView        tvName  = view.findViewById(R.id.tv_info);
            tvName.setText(data.getInfo());
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            mViews.addLast(view);
    }

    /**
     * 开始播放
     *
     * @param TopDirectionFixed 是否top方向固定
     */
    public void startPlay(boolean TopDirectionFixed) {
        this.TopDirectionFixed = TopDirectionFixed;
        if (mWidth != 0 && mHeight != 0) {
            if (!isQuerying) {
                mQueryHandler.sendEmptyMessage(0);
            }
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so it runs for one layout pass only; sizes not set by the
                    // setters become the view size minus padding.
                    DanmuViewLive.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mWidth == 0) {
                        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    }
                    if (mHeight == 0) {
                        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    }
                    if (!isQuerying) {
                        mQueryHandler.sendEmptyMessage(0);
                    }
                }
            });
        }
    }
    private boolean taskEmpity;
    /**
     * Query messages run on their own HandlerThread. Each message takes the head of the queue,
     * hands it to the UI thread, which shows it and schedules the next message after DEFAULT_QUERY_DURATION. An
     * empty queue ends the chain without rescheduling. The thread is quit once the view leaves its window.
     */
    public DanmuViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        HandlerThread handlerThread = new HandlerThread("query");
        handlerThread.start();
        mQueryHandler = new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // poll removes the head, so each queued view is shown once; null means the queue
                // is empty.
                final View first = mViews.poll();
                if (first != null) {
                    mUIHandler.post(() -> {
                        showDanmu(first);
                        mViews.remove(first);
                        // Sent after showDanmu, whose removeCallbacksAndMessages would otherwise
                        // drop this next query.
                        mQueryHandler.sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);
                    });
                }else{
                    taskEmpity = true;
                    isQuerying = false;
                }
            }
        };
    }
    private ValueAnimator animator;
    private final List<ValueAnimator> mAnimators = new LinkedList<>();
    /**
     * leftMargin runs from mWidth to minus the view width, so the view enters at the right edge
     * and fully leaves on the left; e.g. mWidth 1080 and width 300 cover 1380 px in each 5000 ms
     * pass.
     */
    private void showDanmu(View view) {
        isQuerying = true;
        final LayoutParams params = new LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        params.leftMargin = mWidth;
        if (TopDirectionFixed) {
            params.gravity = Gravity.LEFT | mTopGravity;
        } else {
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.topMargin = getRandomTopMargin(view);
        }
        view.setLayoutParams(params);
        // The boxed topMargin is kept so the cancel listener frees the same row; with a fixed
        // direction it is the default 0.
        view.setTag(params.topMargin);
        animator = ValueAnimator.ofInt(mWidth, -view.getMeasuredWidth());

        animator.addUpdateListener(animation -> {
            // 通过修改leftMargin让弹幕横向移动
            ViewGroup.MarginLayoutParams lp = params;
            lp.leftMargin = (int) animation.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        // addView throws if the view already has a parent, so it is detached first.
        removeView(view);
        addView(view);
        animator.setDuration(DEFAULT_ANIM_DURATION);
        // Each pass restarts at the right edge; the view leaves only when its animator is
        // cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                removeView(view);
                existMarginValues.remove(view.getTag());
            }
        });
        animator.start();
        mAnimators.add(animator);
        mQueryHandler.removeCallbacksAndMessages(null);

    }

    private int linesCount;

    /**
     * Splits mHeight into rows of the item height and picks a random unused row. E.g. mHeight 300
     * and item height 40 give 7 rows 42 px apart, margins 0 to 252, with 0 replaced by range. An
     * item taller than mHeight gives 1 row, and 0 becomes mHeight minus item height minus range,
     * e.g. 40, 50, 10 give -20.
     */
    private int getRandomTopMargin(View marqueeView) {
        linesCount = mHeight / marqueeView.getMeasuredHeight();
        if (linesCount <= 1) {
            linesCount = 1;
        }
        int topMargin;
        if (existMarginValues.size() >= linesCount) {
            existMarginValues.clear();
        }
        do {
            topMargin = (int) (Math.random() * linesCount) * (mHeight / linesCount);
            // 适配最后一行，防止越界
            if (topMargin > mHeight - marqueeView.getMeasuredHeight()) {
                topMargin = mHeight - marqueeView.getMeasuredHeight() - range;
            }
            // 刚好为0时改用range，避免贴顶
            if (topMargin == 0) {
                topMargin = range;
            }
        } while (existMarginValues.contains(topMargin));
        existMarginValues.add(topMargin);
        return topMargin;
    }

    /**
     * Drops pending posts and query messages on both handlers, ending the chain; running animators
     * keep going.
     */
    public void disMessHandler() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        if (mQueryHandler != null) {
            mQueryHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each cancel fires onAnimationCancel, which removes the view and frees its row.
        for (ValueAnimator a : mAnimators) {
            a.cancel();
        }
        mAnimators.clear();
        // quitSafely lets messages already due run, then ends the thread; later query messages are
        // not processed.
        mQueryHandler.getLooper().quitSafely();
    }

    public void setOnDanmuListener(OnDanmuListener listener) {
        this.listener = listener;
    }

    public interface OnDanmuListener {
        void onDismiss();
    }
}
