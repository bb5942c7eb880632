/*
 * Cuts every fling to a third of its velocity before RecyclerView handles it, so the gallery
 * travels a shorter distance.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal card gallery of the membership screen; flings are slowed so one card moves at a
 * time.
 */
public class SpeedRecyclerView extends RecyclerView {

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Uses integer division: 3000 px/s becomes 1000, and a small value such as 2 becomes 0.
        return super.fling(velocityX / 3, velocityY / 3);
    }
}
