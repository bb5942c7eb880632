// Stand-in for marquee (com.gongwen.marqueen), not served here: a ViewFlipper showing its factory's items one
// TextView at a time (startFlipping()/stopFlipping() are ViewFlipper's); a tap reports the item shown.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

public class SimpleMarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;
    private boolean singleLine;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <E> void setMarqueeFactory(SimpleMF<E> factory) {
        removeAllViews();
        for (int i = 0; i < factory.data.size(); i++) {
            E item = factory.data.get(i);
            TextView view = factory.makeView(item);
            applySingleLine(view);
            int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, item, position);
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTextSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        for (int i = 0; i < getChildCount(); i++) {
            applySingleLine((TextView) getChildAt(i));
        }
    }

    private void applySingleLine(TextView view) {
        view.setSingleLine(singleLine);
        view.setEllipsize(singleLine ? TextUtils.TruncateAt.END : null);
    }
}
