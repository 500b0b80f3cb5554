package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A tab indicator that draws a picture instead of a line: the picture takes the line's place,
 * at the drawable width and height.
 */
public class DrawableIndicator extends LinePagerConfig {
    public Drawable indicatorDrawable;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public void setDrawableWidth(int width) {
        setLineWidth(width);
    }

    public void setDrawableHeight(int height) {
        setLineHeight(height);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null) {
            return;
        }
        RectF rect = getLineRect();
        indicatorDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        indicatorDrawable.draw(canvas);
    }
}
