/*
 * A vertical LinearLayout that inflates the title bar layout into itself and takes its centre
 * title from android:text in the XML. The screen calls setOnClickLeftListener to make the left
 * image finish that screen.
 */
package com.lanrario.yashanghui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.databinding.WidgetImgTitlebarBinding;

/**
 * The title bar of the ui3/ui4 screens: a back image on the left and a centred title, given in
 * the layout (android:text) or by setImageTitle.
 */
public class ImageTitleBar extends LinearLayout {

    private final WidgetImgTitlebarBinding binding;

    public ImageTitleBar(Context context) {
        this(context, null);
    }

    public ImageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached to this view at once, so binding's views exist before the
        // attributes below are read.
        binding = WidgetImgTitlebarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTitleBar);
        // With no android:text, or when the bar is built in code with null attrs, the string is
        // null and the title shows empty.
        setImageTitle(a.getString(R.styleable.ImageTitleBar_android_text));
        a.recycle();
    }

    public void setImageTitle(String title) {
        binding.titleCenterTv.setText(title);
    }

    /** The left image closes the given screen. */
    public void setOnClickLeftListener(Activity activity) {
        binding.titleLeftImg.setOnClickListener(v -> activity.finish());
    }
}
