/*
 * Makes a horizontal RecyclerView a card gallery: a PagerSnapHelper settles one card at the
 * centre, and a scroll listener shrinks each child's height by its distance from the centre.
 * setCurrentItemPos must come before attachToRecyclerView to pick the first card.
 */
package com.lanrario.yashanghui.view;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card gallery: snaps one card to the centre and shrinks the cards beside it.
 */
public class CardScaleHelper {

    private int currentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                float centre = rv.getWidth() / 2f;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    android.view.View child = rv.getChildAt(i);
                    float offset = Math.abs(child.getLeft() + child.getWidth() / 2f - centre);
                    // Example: in a 1000px list, a child whose centre is 500px off gets 1 - 0.1 ×
                    // 0.5 = 0.95. The scale never drops below 0.9.
                    float scale = 1f - 0.1f * Math.min(1f, offset / Math.max(1f, rv.getWidth()));
                    child.setScaleY(scale);
                }
            }
        });
        recyclerView.scrollToPosition(currentItemPos);
    }
}
