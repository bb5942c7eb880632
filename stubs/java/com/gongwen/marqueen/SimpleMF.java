// Stand-in for marquee (com.gongwen.marqueen), not served here: holds the items a SimpleMarqueeView shows and
// makes one TextView per item.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E> {
    private final Context context;
    final List<E> data = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    TextView makeView(E item) {
        TextView view = new TextView(context);
        view.setText(String.valueOf(item));
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }
}
