/*
 * Lets a screen draw under the status bar. immersive makes the bar transparent and lays content
 * out beneath it. setMargin or setPaddingSmart then pushes a chosen view down by the bar's height
 * so the bar does not cover it. Both read that height from the platform's status_bar_height
 * dimension, and both add to the current value, so calling one twice on the same view shifts it
 * twice.
 */
package com.lanrario.yashanghui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtil {

    /** draws the screen under a transparent status bar */
    @SuppressWarnings("deprecation")
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would tint the bar itself. Clearing it and turning on drawing of
        // system bar backgrounds lets the transparent colour below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The existing flags are kept and the two layout flags added, so content starts at the
        // very top, behind the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** moves the view down by the status bar height */
    public static void setMargin(Context context, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += getStatusBarHeight(context);
        view.setLayoutParams(lp);
    }

    /** grows a title bar by the status bar height and keeps its content below it */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed positive height grows, e.g. 150px plus a 72px bar gives 222px. A height of
        // 0, wrap_content or match_parent is left alone, and the padding below pushes the content
        // down instead.
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the dimension is not found, so both setters then leave the view where it is.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
