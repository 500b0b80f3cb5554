/*
 * Replaces the painted stars of SimpleRatingBar with two drawables while keeping its measuring,
 * rating and touch handling: each star box gets the empty drawable, then the filled drawable
 * clipped to the star's fill fraction.
 */
package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A SimpleRatingBar drawn with images instead of painted stars: setStarDrawables gives the filled
 * and the empty image; without them it draws the painted stars.
 */
public class SimpleRatingBarCustomImage extends SimpleRatingBar {

    private Drawable filledDrawable;
    private Drawable emptyDrawable;

    public SimpleRatingBarCustomImage(Context context) {
        super(context);
    }

    public SimpleRatingBarCustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRatingBarCustomImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStarDrawables(Drawable filled, Drawable empty) {
        filledDrawable = filled;
        emptyDrawable = empty;
        invalidate();
    }

    @Override
    protected void drawStar(Canvas canvas, float left, float top, float fill) {
        // Both drawables are needed; if either is null the parent's painted star is drawn instead.
        if (filledDrawable == null || emptyDrawable == null) {
            super.drawStar(canvas, left, top, fill);
            return;
        }
        int l = (int) left;
        int t = (int) top;
        // Bounds take whole pixels, so position and size are truncated, while the clip below keeps
        // the float fraction: a 0.5 fill of a 32px star shows 16px of the filled image.
        int size = (int) starSize;
        emptyDrawable.setBounds(l, t, l + size, t + size);
        emptyDrawable.draw(canvas);
        if (fill > 0) {
            canvas.save();
            canvas.clipRect(left, top, left + starSize * fill, top + starSize);
            filledDrawable.setBounds(l, t, l + size, t + size);
            filledDrawable.draw(canvas);
            canvas.restore();
        }
    }
}
