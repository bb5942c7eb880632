/*
 * A FrameLayout that scrolls queued avatar-and-text items (danmu) from the right edge to the left.
 * Calling add inflates, fills and measures an item view and appends it to a queue. startPlay
 * settles the display size, from layout if it is unset, and sends the first message to a
 * background handler. That handler takes one view per poll and posts showDanmu to the UI thread.
 * showDanmu positions the view, starts an endlessly repeating slide animation and reschedules the
 * next poll; animators are restarted on attach and cancelled on detach, when the background looper
 * also quits.
 */
package com.lanrario.yashanghui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.Danmu;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DanmuView extends FrameLayout {
    private static final long DEFAULT_QUERY_DURATION = 15000;//间隔查询时间，可根据自己需求设定
    private static final long DEFAULT_ANIM_DURATION = 15000;//弹幕在屏幕中出现的时间
    private static final String TAG = "DanmuView";
    /**
     * Views waiting to be shown: add appends on the caller's thread and the query handler polls
     * from the front.
     */
    private LinkedList<View> mViews = new LinkedList<>();
    private Handler mUIHandler = new Handler();
    private Handler mQueryHandler;
    private int mTopGravity = Gravity.CENTER_VERTICAL;//默认是布局中间
    /**
     * Top margins already handed out; getRandomTopMargin returns only values not yet in this set
     * and then records them.
     */
    private Set<Integer> existMarginValues = new HashSet<>();

    //为true时弹幕固定在mTopGravity位置滚动显示
    private boolean TopDirectionFixed;
    //显示区域宽度
    private int mWidth;
    //显示区域高度
    private int mHeight;
    //是否在发送信息，默认没有
    private boolean isQuerying;
    /**
     * Pixels kept clear above the top row and below the bottom row.
     */
    private int range = 10;
    OnDanmuListener listener;
    /**
     * Set by the query handler when a poll finds the queue empty.
     */
    private boolean taskEmpity;
    private ValueAnimator animator;
    private View view;
    private int linesCount;
    /**
     * Every animator started by showDanmu, kept so that attach and detach can restart or cancel
     * them.
     */
    private final List<ValueAnimator> mAnimators = new LinkedList<>();

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each instance starts its own HandlerThread, quit once the view leaves its window;
        // mQueryHandler runs its messages there, not on the UI thread.
        HandlerThread thread = new HandlerThread("query");
        thread.start();
        mQueryHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With a view available it schedules the next poll DEFAULT_QUERY_DURATION later
                // and posts the display to the UI thread. With the queue empty it only sets the
                // flag and schedules nothing, so polling stops until a new message arrives.
                final View danmu = mViews.poll();
                AppLog.e("循环取出弹幕显示 "+danmu);
                if (danmu != null) {
                    sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showDanmu(danmu);
                        }
                    });
                } else {
                    taskEmpity = true;
                }

            }
        };

    }

    /**
     * 设置显示区域高度，可以动态设置
     */
    public void setHeight(int height) {
        mHeight = height;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    //设置弹幕顶部的摆放位置
    public void setTopGravity(int gravity) {
        mTopGravity = gravity;
    }

    public void add(List<Danmu> list){
        for (int i = 0; i < list.size(); i++) {
            Danmu danmu = list.get(i);
            addDanmuToQueue(danmu);
        }
    }

    public void add(Danmu danmu){
        addDanmuToQueue(danmu);
    }

    /**
     * Inflates the item layout, loads the avatar and text, then measures with unspecified specs so
     * showDanmu can size the layout params from the measured width and height; null items are
     * skipped.
     */
    private void addDanmuToQueue(Danmu danmu) {
        if(danmu!=null){
            view = inflate(getContext(), R.layout.layout_danmu, null);
            TextView textView = view.findViewById(R.id.tv_info);
            RoundedImageView avatar = view.findViewById(R.id.avatar);
            GlideUtils.glideNetHeard(danmu.getAvatar(),avatar);
            textView.setText(danmu.getInfo());
            view.measure(0, 0);
            AppLog.e("数据 "+danmu.getInfo()+ " - "+danmu.getAvatar());
            mViews.addLast(view);
        }

    }

    /**
     * Clears the queued views, both sizes and the querying flag, so the next startPlay measures
     * the view again and sends a new first message.
     */
    public void setQierying(){
        isQuerying=false;
        mWidth = 0;
        mHeight = 0;
        mViews.clear();
    }
    //当需要弹幕在中间位置顺序展示，就将@param TopDirectionFixed 设置为true
    //这样就不会弹幕错位显示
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
                    // Removed at once so the size setup runs only on the first layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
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


    /*
    展示弹幕，可在这里设置自己需要的字体颜色，背景，头像等等
     */
    private void showDanmu(final View view) {
        // Marks playback as started so startPlay does not send another first message.
        isQuerying = true;
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // Starts at the right edge of the display area.
        params.leftMargin = mWidth;
        // Fixed mode places every view at mTopGravity; otherwise each view gets its own random
        // row.
        if (TopDirectionFixed) {
            params.gravity = Gravity.LEFT | mTopGravity;
        } else {
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.topMargin = getRandomTopMargin(view);
        }
        view.setLayoutParams(params);
        // The tag holds the row's top margin.
        view.setTag(params.topMargin);
        // Slides from mWidth to minus the view's width, so the view ends fully past the left edge,
        // and repeats forever.
        animator = ValueAnimator.ofInt(mWidth, -view.getMeasuredWidth());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });

        // addView throws if the view already has a parent, so it is removed first.
        removeView(view);
        addView(view);
        animator.setDuration(DEFAULT_ANIM_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        mAnimators.add(animator);
        // Drops the poll that handleMessage already scheduled and schedules a single new one, so
        // each next view appears DEFAULT_QUERY_DURATION after this one was shown.
        mQueryHandler.removeCallbacksAndMessages(null);
        mQueryHandler.sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);

    }

    //获取弹幕顶部的位置
    private int getRandomTopMargin(View view) {
        // For example, mHeight 300 with a view height of 50 gives 6 rows at margins 0, 50 up to
        // 250. Margin 0 becomes range (10), and any margin beyond mHeight minus the view height is
        // pulled back to that limit minus range. It retries until the margin is not in
        // existMarginValues.
        int margin = 0;
        //根据view的高度和父类高度计算出有多少行弹幕
        linesCount = mHeight / view.getMeasuredHeight();
        // Clamped so a view taller than the area still gets one row and the division on the next
        // line never divides by zero.
        if (linesCount <= 1) {
            linesCount = 1;
        }
        do {
            margin = (int) (Math.random() * linesCount) * (mHeight / linesCount);
            //如果获取的margin + 子view的高度 超出了容器高度，直接最后一行显示
            if ((margin) > (mHeight - view.getMeasuredHeight())) {
                margin = mHeight - view.getMeasuredHeight() - range; //最后一行需要减去range，不减去最后一行显示不全
            }
            //如果计算出来是0 则预留range的距离
            if (margin == 0) {
                margin = range; //预留一个padding top的距离
            }
        } while (existMarginValues.contains(margin));
        existMarginValues.add(margin);
        return margin;
    }

    /**
     * 当界面不显示的时候，需要将消息清除，如果还有未完成弹幕展示需要将之移除，防止内存泄露！！
     */
    public void disMessHandler() {
        // Only drops pending posts and polls; running animators keep going.
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        if (mQueryHandler != null) {
            mQueryHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Restarts animators cancelled by an earlier detach, since a cancelled animator reports
        // that it is not started.
        super.onAttachedToWindow();
        for (ValueAnimator a : mAnimators) {
            if (!a.isStarted()) {
                a.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // quitSafely still handles messages already due on the query looper and drops any
        // scheduled later.
        for (ValueAnimator a : mAnimators) {
            a.cancel();
        }
        mQueryHandler.getLooper().quitSafely();
        super.onDetachedFromWindow();
    }

    public void setOnDanmuListener(OnDanmuListener listener){
        this.listener = listener;
    }
    public interface OnDanmuListener{
        void onDismiss();
    }
}
