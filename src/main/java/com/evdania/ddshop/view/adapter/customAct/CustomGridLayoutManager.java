/*
 * GridLayoutManager with one span whose scrolling, in either direction, is allowed only while
 * scrollEnabled is true.
 */
package com.evdania.ddshop.view.adapter.customAct;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * Defaults to false, so the list cannot scroll until this is set to true.
     */
    public boolean scrollEnabled;

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    protected CustomGridLayoutManager() {
        super(null, 1);
    }
}
