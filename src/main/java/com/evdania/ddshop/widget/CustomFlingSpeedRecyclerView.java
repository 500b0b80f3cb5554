/*
 * A RecyclerView that scales the vertical fling velocity by flingScale before the normal fling
 * runs, leaving horizontal velocity unchanged.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description :可以自定义fling惯性滚动速率的列表
 * PackageName :com.evdania.ddshop.widget
 */
public class CustomFlingSpeedRecyclerView extends RecyclerView {
    public double flingScale=0.8;//默认缩放是0.8

    public CustomFlingSpeedRecyclerView(Context context) {
        this(context,null);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public final void init() {
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: a vertical velocity of 5000 at 0.8 becomes 4000; the int cast truncates any
        // fraction.
        return super.fling(velocityX, (int) (velocityY*flingScale));
    }

    /**
     * Values below 1 shorten flings and values above 1 lengthen them; 0 passes a vertical velocity
     * of zero.
     */
    public void setFlingScale(double flingScale) {
        this.flingScale = flingScale;
    }
}
