/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: a plain renderer that lists
 * the danmaku texts it is given;  the callback the app gives the view.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
