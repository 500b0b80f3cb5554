/*
 * Relays nested scrolling in both directions. As a parent, its overrides receive scroll from inner
 * children and pass it to its behaviors. As a child, helper starts, dispatches and stops the same
 * scroll with the outer parent. Pre-scroll goes to the outer parent first and the remainder to the
 * behaviors. Post-scroll goes to the behaviors first and what is left to the outer parent. The
 * start and stop overrides keep the outer session open for exactly as long as the inner one.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A CoordinatorLayout that is also a nested-scrolling child: the scroll its own children do not
 * use goes on to its parent, so it can sit inside another scrolling container.
 */
public class NestedScrollCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild3 {

    /**
     * Holds the state of the nested scroll with the outer parent; every NestedScrollingChild3
     * method here delegates to it.
     */
    private final NestedScrollingChildHelper helper;

    public NestedScrollCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new NestedScrollingChildHelper(this);
        // Reapplies the flag now that helper exists, because an earlier call from the superclass
        // constructor was skipped.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Opens the outer session on the same axes and type before the behaviors decide whether to
        // accept the inner one.
        startNestedScroll(axes, type);
        return super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Fresh array so the outer parent's share is counted apart from what the behaviors add to
        // consumed.
        int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type);
        // Example: dy 50, the outer parent takes 20, so the behaviors are offered 30; if they take
        // 10, consumed[1] ends at 30.
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], consumed, type);
        consumed[0] += parentConsumed[0];
        consumed[1] += parentConsumed[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Offers the outer parent only what neither the inner child nor the behaviors used, e.g.
        // 40 left over minus 15 taken by behaviors gives 25; dx is passed without that reduction.
        dispatchNestedScroll(0, 0, dxUnconsumed, dyUnconsumed - consumed[1], null, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Ends the outer session only after the behaviors have handled the stop.
        stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The superclass constructor can call this before helper is assigned; the call is skipped
        // then.
        if (helper != null) {
            helper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return helper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        helper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return helper.hasNestedScrollingParent(type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    /**
     * The overloads without a type treat the scroll as touch-driven.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }
}
