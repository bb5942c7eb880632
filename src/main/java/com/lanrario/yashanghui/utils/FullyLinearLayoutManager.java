/*
 * Adds nothing to LinearLayoutManager beyond exposing its three-argument constructor, so it
 * measures exactly as the parent class does.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists inside scrolling parents (wrap_content measures every item,
 * which LinearLayoutManager's auto-measure does)
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
