/*
 * Clips the normal image drawing to a rounded rectangle covering the whole view, rebuilding the
 * path on each draw from the current size and screen density.
 */
package com.example.vhalllib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image clipped to a rectangle with rounded corners.
 */
public class XCRoundRectImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is 4 dp converted to pixels: at density 3 it is 12 px.
        float radius = 4 * getResources().getDisplayMetrics().density;
        // Covers the full view from 0,0, with padding not subtracted.
        bounds.set(0, 0, getWidth(), getHeight());
        // Clears the previous frame's rectangle, since the path is reused.
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The canvas is restored after drawing so the clip applies only to the image.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
