/*
 * Reports a vertical scroll offset that stays right when rows differ in height. After each layout
 * the height of every child on screen is stored by adapter position; the offset is the sum of the
 * stored heights of all rows above the first visible one, plus how far that row is scrolled past
 * the top.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertical LinearLayoutManager whose scroll offset is exact when the items differ in height: it
 * remembers each laid-out item's height and sums those above the first visible one.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * Adapter position to the last seen height in px; a row never laid out has no entry.
     */
    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != null) {
                heights.put(getPosition(view), view.getHeight());
            }
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        // Example: rows 0 and 1 stored at 100 and 150 px, with row 2 first visible at y = -40,
        // give 40 + 250 = 290; a row with no entry adds 0.
        int offset = -(int) firstView.getY();
        for (int i = 0; i < firstPosition; i++) {
            Integer height = heights.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
