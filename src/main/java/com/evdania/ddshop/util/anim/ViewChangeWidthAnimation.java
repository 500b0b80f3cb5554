/*
 * Animates a view's layout width from its size at the start to a fixed target by rewriting
 * LayoutParams.width on each frame and requesting layout.
 */
package com.evdania.ddshop.util.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * view   宽度变化
 */
public class ViewChangeWidthAnimation extends Animation {
    int targetWidth;
    int initialWidth;
    View view;

    public ViewChangeWidthAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend in pixels: from 40 to 240 at interpolatedTime 0.25 gives 40 + 200 * 0.25 =
        // 90; the interpolator shapes the time before it reaches here.
        int newWidth = initialWidth + (int) ((targetWidth - initialWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // The framework passes the view's current width here when the animation starts, so that
        // width becomes the start point.
        initialWidth = width;
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
