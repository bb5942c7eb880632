// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: screen measures.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowManager;

public class ScreenUtils {
    /** Height in px of the navigation bar at the bottom of the screen (0 when there is none). */
    public static int getHeightOfNavigationBar(Context context) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        if (wm == null) {
            return 0;
        }
        Insets nav = wm.getCurrentWindowMetrics().getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
        return nav.bottom;
    }
}
