// Stand-in for marquee (com.gongwen.marqueen), not served here: told which item of a SimpleMarqueeView was tapped.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClickListener(View mView, Object mData, int mPosition);
}
