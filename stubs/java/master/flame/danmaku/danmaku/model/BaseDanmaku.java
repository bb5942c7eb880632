/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: a plain renderer that lists
 * the danmaku texts it is given;  one danmaku: its text, look and time.
 */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_SCROLL_LR = 6;

    public final int type;
    public CharSequence text;
    public int padding;
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
