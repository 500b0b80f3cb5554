/*
 * Forces the layout's height to follow its width by measuring against the width constraint on both
 * axes.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout as tall as it is wide.
 */
public class MySquareLayout extends RelativeLayout {

    public MySquareLayout(Context context) {
        super(context);
    }

    public MySquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec doubles as the height spec, e.g. an EXACTLY 300px width also yields an
        // EXACTLY 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
