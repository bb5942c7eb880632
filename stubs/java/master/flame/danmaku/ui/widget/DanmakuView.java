/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: a plain renderer that lists
 * the danmaku texts it is given, one a line, instead of scrolling them across the screen.
 * prepare() calls the callback's prepared() on the main thread; start/pause/resume/release keep the state
 * and the clock getCurrentTime() reads.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends TextView {

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    /**
     * Only prepared() and danmakuShown() are ever called here; the library also calls
     * updateTimer() on every frame and drawingFinished().
     */
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean released;
    private long elapsed;
    private long runningSince;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        released = false;
        danmakus.clear();
        if (parser != null && parser.getDanmakus() != null) {
            danmakus.addAll(parser.getDanmakus().items);
        }
        show();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) {
                return;
            }
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    /**
     * Empty body: the library turns on its drawing cache here, while this stub has no cache.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        if (!prepared || released) {
            return;
        }
        started = true;
        paused = false;
        elapsed = 0;
        runningSince = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (started && !paused) {
            elapsed += SystemClock.uptimeMillis() - runningSince;
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            runningSince = SystemClock.uptimeMillis();
            paused = false;
        }
    }

    public void release() {
        released = true;
        prepared = false;
        started = false;
        danmakus.clear();
        show();
    }

    /** Milliseconds played since start(), not counting pauses. */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? elapsed : elapsed + SystemClock.uptimeMillis() - runningSince;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null || released) {
            return;
        }
        danmakus.add(danmaku);
        show();
        if (callback != null) {
            // Called as soon as the danmaku is added; the library calls it when the danmaku is
            // first drawn on screen.
            callback.danmakuShown(danmaku);
        }
    }

    private void show() {
        StringBuilder sb = new StringBuilder();
        for (BaseDanmaku d : danmakus) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(d.text);
        }
        setText(sb);
    }
}
