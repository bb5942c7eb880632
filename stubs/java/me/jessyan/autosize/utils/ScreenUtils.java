// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: screen measures.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
    /** Height in px of the navigation bar: the display's real height less the height apps may use. */
    public static int getHeightOfNavigationBar(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return Math.max(0, real.y - usable.y);
    }
}
