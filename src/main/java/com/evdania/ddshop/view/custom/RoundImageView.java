/*
 * Clips its image to a rounded rectangle the size of the view while drawing. The corner radius is
 * read once from the layout in dp and converted to pixels, or set later directly in pixels.
 */
package com.evdania.ddshop.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with rounded corners. The radius is the "radius" attribute of the app
 * namespace in dp (a literal value), 5dp when absent.
 */
public class RoundImageView extends AppCompatImageView {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attribute set, or no "radius" in it, the radius is 5 dp; getAttributeFloatValue
        // reads only a literal float, not a resource reference.
        float dp = attrs == null ? 5 : attrs.getAttributeFloatValue(APP_NS, "radius", 5);
        // dp times display density gives pixels; on a density-3 screen the default 5 dp becomes 15
        // px.
        radius = dp * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radiusPx) {
        // This takes pixels, with no density scaling as in the constructor.
        radius = radiusPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less draws the image unclipped and skips the path work.
        if (radius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            // The path and rectangle are reused each frame, so reset drops the last frame's shape
            // before one matching the current size is added.
            clipPath.reset();
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Saving before the clip and restoring after the image keeps the clip from reaching
            // anything drawn later on the same canvas.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
