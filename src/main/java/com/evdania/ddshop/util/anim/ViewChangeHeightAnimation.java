/*
 * Animates a view's layout height from its size at the start to a fixed target by rewriting
 * LayoutParams.height on each frame and requesting layout.
 */
package com.evdania.ddshop.util.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * view   高度变化
 */
public class ViewChangeHeightAnimation extends Animation {
    int targetHeight;
    int initialHeight;
    View view;

    public ViewChangeHeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend in pixels: from 100 to 300 at interpolatedTime 0.5 gives 100 + 200 * 0.5 =
        // 200; the interpolator shapes the time before it reaches here.
        int newHeight = initialHeight + (int) ((targetHeight - initialHeight) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // The framework passes the view's current height here when the animation starts, so that
        // height becomes the start point.
        initialHeight = height;
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
