// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), not served here: a
// conversation's picture (its icon URL through Glide, grey without one), with rounded corners.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationIconView extends AppCompatImageView {
    private int radius;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    @SuppressWarnings("unchecked")
    public void setConversation(ConversationInfo info) {
        ColorDrawable blank = new ColorDrawable(0xFFCCCCCC);
        RequestOptions options = new RequestOptions().placeholder(blank).error(blank).fallback(blank);
        if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        Glide.with(this).load(info == null ? null : info.getIconPath()).apply(options).into(this);
    }
}
