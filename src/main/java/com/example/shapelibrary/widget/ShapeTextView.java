/*
 * Gives a text view a shape background built by ShapeBackground, with each public setter
 * delegating to it directly.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView whose background is a shape: solid or gradient fill with a stroke, set from code.
 */
public class ShapeTextView extends AppCompatTextView {
    /**
     * Set up after the super constructor, so ShapeBackground can read the display density. No
     * background is applied before the first setter call.
     */
    private final ShapeBackground shape = new ShapeBackground(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMSolid(int color) {
        shape.setSolid(color);
    }

    public void setMStroke(int color) {
        shape.setStroke(color);
    }

    public void setMStrokeWidth(int width) {
        shape.setStrokeWidth(width);
    }

    public void setMGradientStartColor(int color) {
        shape.setGradientStartColor(color);
    }

    public void setMGradientEndColor(int color) {
        shape.setGradientEndColor(color);
    }

    /**
     * Same as setMSolid: a solid fill replaces any gradient.
     */
    public void setSolid(int color) {
        shape.setSolid(color);
    }

    /**
     * Same as setMStroke, and the stroke keeps its current width.
     */
    public void setStroke(int color) {
        shape.setStroke(color);
    }
}
