/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: a plain renderer that lists
 * the danmaku texts it is given;  the timer handed to DrawHandler.Callback.
 */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
