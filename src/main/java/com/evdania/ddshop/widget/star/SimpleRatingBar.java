/*
 * Draws numberOfStars stars in a row by building a ten-point star path for each slot, painting it
 * with the empty paint, then repainting the part left of the star's fill fraction with the fill
 * paint through a clip. The rating is kept between minRating and numberOfStars by one private
 * setter used by setRating, setStarCount, setMinRating and the touch handler; it redraws and calls
 * the listener only when the value changes, with fromUser telling touches from code. Star size and
 * gap are read in dp and turned into pixels once, at construction.
 */
package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars showing a rating, half stars included. Tapping or dragging sets it unless the
 * bar is an indicator (app:srb_isIndicator="true"); the rating never goes below the minimum.
 * Attributes of the app namespace (literal values): srb_numberOfStars (5), srb_starSize in dp
 * (16), srb_starsSeparation in dp (4), srb_rating, srb_isIndicator.
 */
public class SimpleRatingBar extends View {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    protected int numberOfStars;
    protected float starSize;
    protected float starsSeparation;
    protected float rating;
    protected float minRating = 0;
    protected boolean isIndicator;
    private OnRatingBarChangeListener listener;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        numberOfStars = attrs == null ? 5 : attrs.getAttributeIntValue(APP_NS, "srb_numberOfStars", 5);
        // Sizes come in as dp and are stored in pixels, so the 16dp default is 32px at density 2.
        starSize = (attrs == null ? 16 : attrs.getAttributeFloatValue(APP_NS, "srb_starSize", 16)) * density;
        starsSeparation = (attrs == null ? 4 : attrs.getAttributeFloatValue(APP_NS, "srb_starsSeparation", 4)) * density;
        rating = attrs == null ? 0 : attrs.getAttributeFloatValue(APP_NS, "srb_rating", 0);
        isIndicator = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "srb_isIndicator", false);
        fillPaint.setColor(0xFFFFB400);
        emptyPaint.setColor(0xFFE0E0E0);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        // With 5 stars, 7 becomes 5 and -1 becomes minRating. An unchanged value returns early, so
        // repeated touches on the same half star do not call the listener again.
        float clamped = Math.max(minRating, Math.min(numberOfStars, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    /**
     * Shows count stars filled.
     */
    public void setStarCount(int count) {
        setRating(count);
    }

    public void setMinRating(float minRating) {
        // Raising the minimum lifts a lower current rating to it, and the listener hears of it
        // with fromUser false.
        this.minRating = minRating;
        if (rating < minRating) {
            setRating(minRating);
        }
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
        requestLayout();
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults at density 1 this is 5 * 16 + 4 * 4 = 96px plus padding; resolveSize
        // then honours an exact or at-most parent size.
        int width = (int) (numberOfStars * starSize + (numberOfStars - 1) * starsSeparation) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * (starSize + starsSeparation);
            float top = getPaddingTop();
            // Each star takes the part of the rating above its index, capped to 0..1: rating 2.5
            // fills stars 0 and 1, half of star 2 and none of stars 3 and 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            drawStar(canvas, left, top, fill);
        }
    }

    /**
     * Draws the star at (left, top), its left part filled up to the fraction fill.
     */
    protected void drawStar(Canvas canvas, float left, float top, float fill) {
        buildStar(left, top);
        canvas.drawPath(starPath, emptyPaint);
        if (fill > 0) {
            canvas.save();
            // The clip limits the fill paint to the left fill fraction of the star's box, so the
            // empty star stays visible to its right; save and restore drop the clip before the
            // next star.
            canvas.clipRect(left, top, left + starSize * fill, top + starSize);
            canvas.drawPath(starPath, fillPaint);
            canvas.restore();
        }
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize / 2;
        // Ten points 36 degrees apart alternate between the outer radius and 0.4 of it, starting
        // straight above the centre, which traces a five-pointed star.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go elsewhere when the rating cannot change.
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star counts from its left edge; the touched star is rated in halves.
                float value = x / (starSize + starsSeparation);
                // With 16dp stars and 4dp gaps at density 1 each slot is 20px: a touch at x = 25
                // gives 1.25, doubled and rounded up to 3, so 1.5 stars; a touch at or left of the
                // first star's left edge gives 0 or less and clamps to minRating.
                float half = (float) Math.ceil(value * 2) / 2f;
                setRating(half, true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Calling performClick on release keeps click listeners and accessibility
                    // events in step with the custom touch handling.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
