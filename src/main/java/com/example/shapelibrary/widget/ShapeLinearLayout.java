/*
 * Gives a linear layout a shape background built by ShapeBackground, with every public setter
 * passing its value on unchanged.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose background is a shape: solid or gradient fill with a stroke, set from code.
 */
public class ShapeLinearLayout extends LinearLayout {
    /**
     * Initialised after the super constructor returns, so ShapeBackground can read the display
     * density. Until a setter runs, any background set by the super constructor stays in place.
     */
    private final ShapeBackground shape = new ShapeBackground(this);

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Same effect as setMSolid: switches the fill back to solid.
     */
    public void setSolid(int color) {
        shape.setSolid(color);
    }

    /**
     * Same effect as setMStroke, and the stroke width is left as it was.
     */
    public void setStroke(int color) {
        shape.setStroke(color);
    }
}
