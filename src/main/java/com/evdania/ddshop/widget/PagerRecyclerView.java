/*
 * Snaps a horizontal list to whole pages. onScrolled keeps a running sum of horizontal movement as
 * the list's position. On release the list is smooth-scrolled to the nearest page, and a fling
 * goes one page on in its direction instead of scrolling freely.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that moves by pages: when a drag or fling ends it scrolls to the
 * nearest multiple of the scroll distance (setScrollDistance, in px; the width when not set).
 */
public class PagerRecyclerView extends RecyclerView {

    private int scrollDistance;
    /**
     * Sum of every dx seen by onScrolled, in px from the start of the list; page targets are
     * multiples of pageSize.
     */
    private int totalScrolled;
    private boolean scrollEnabled = true;

    public PagerRecyclerView(Context context) {
        super(context);
    }

    public PagerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void enableScroll() {
        scrollEnabled = true;
    }

    /**
     * Keeps the list still: touches do not scroll it.
     */
    public void disableScroll() {
        scrollEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    public void setScrollDistance(int scrollDistance) {
        this.scrollDistance = scrollDistance;
    }

    private int pageSize() {
        // Never below 1 px, so the divisions below cannot divide by zero before the view has a
        // width.
        return scrollDistance > 0 ? scrollDistance : Math.max(1, getWidth());
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        totalScrolled += dx;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int page = pageSize();
        float current = (float) totalScrolled / page;
        // Example with a page of 300 and totalScrolled 450 (current 1.5): a positive velocity
        // targets page 2 and scrolls 150 px on, a negative one targets page 1 and scrolls 150 px
        // back, and no velocity rounds to page 2.
        int target = velocityX > 0 ? (int) Math.floor(current) + 1 : velocityX < 0 ? (int) Math.ceil(current) - 1 : Math.round(current);
        smoothScrollBy(Math.max(0, target) * page - totalScrolled, 0);
        // Returning true without calling super replaces RecyclerView's own fling.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollEnabled) {
            return false;
        }
        boolean handled = super.onTouchEvent(e);
        int action = e.getActionMasked();
        // RecyclerView's handling of the release may already have called fling, which leaves the
        // list settling; the snap is skipped then so it does not cancel the fling's target.
        // Example: totalScrolled 420 on a 300 px page rounds to page 1 and scrolls 120 px back.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getScrollState() != SCROLL_STATE_SETTLING) {
            int page = pageSize();
            int target = Math.round((float) totalScrolled / page);
            smoothScrollBy(target * page - totalScrolled, 0);
        }
        return handled;
    }
}
