// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon), not served here: a chat page's title bar:
// back, title, the report item (hidden until shown) and the right-hand group.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its views in code, with a text back item, where TUIKit's TitleBarLayout inflates a layout
 * that holds left, middle and right groups.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView title;
    private final TextView tvReport;
    private final LinearLayout rightGroup;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        title.setSingleLine(true);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvReport = new TextView(context);
        tvReport.setText("举报");
        tvReport.setVisibility(GONE);
        addView(tvReport);
        rightGroup = new LinearLayout(context);
        addView(rightGroup);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getTvReport() {
        return tvReport;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }
}
