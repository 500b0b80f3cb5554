/*
 * Gives an edit text a shape background built by ShapeBackground, with every public setter passing
 * its value straight on.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A AppCompatEditText whose background is a shape: solid or gradient fill with a stroke, set from code.
 */
public class ShapeEditText extends AppCompatEditText {
    /**
     * Runs after the super constructor, so the view's resources exist when ShapeBackground reads
     * the density. No background is applied until a setter is called.
     */
    private final ShapeBackground shape = new ShapeBackground(this);

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Does the same as setMSolid: the fill becomes solid and the gradient is dropped.
     */
    public void setSolid(int color) {
        shape.setSolid(color);
    }

    /**
     * Does the same as setMStroke, and the stroke width is kept.
     */
    public void setStroke(int color) {
        shape.setStroke(color);
    }
}
