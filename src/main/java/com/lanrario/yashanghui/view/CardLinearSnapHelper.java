/*
 * Snap helper for a RecyclerView that centres the nearest item like LinearSnapHelper, but stops
 * snapping while mNoNeedToScroll is true.
 */
package com.lanrario.yashanghui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A zero distance on both axes means no snap scroll happens.
        if (mNoNeedToScroll) {
            return new int[]{0,0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }
}
