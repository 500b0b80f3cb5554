/*
 * Keeps one view's fill, stroke and gradient settings and rebuilds its background after every
 * setter call. Each setter stores its value and then calls apply(). apply() writes the whole state
 * into one GradientDrawable and sets it as the view's background. The latest call to setSolid or
 * to a gradient colour setter decides whether the fill is solid or a gradient.
 */
package com.example.shapelibrary.widget;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background the shape views draw: one GradientDrawable with a solid fill or a two-colour
 * gradient, and a stroke.
 */
final class ShapeBackground {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int solid;
    private int stroke;
    /**
     * Replaced in the constructor by the display density rounded and kept at least 1 pixel:
     * density 2.75 gives 3, and density 0.75 also rounds to 1.
     */
    private int strokeWidth = 1;
    private int gradientStartColor;
    private int gradientEndColor;
    /**
     * True after either gradient colour setter and false after setSolid.
     */
    private boolean gradient;

    ShapeBackground(View view) {
        this.view = view;
        strokeWidth = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
    }

    void setSolid(int color) {
        solid = color;
        gradient = false;
        apply();
    }

    void setStroke(int color) {
        stroke = color;
        apply();
    }

    void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    void setGradientStartColor(int color) {
        gradientStartColor = color;
        gradient = true;
        apply();
    }

    void setGradientEndColor(int color) {
        gradientEndColor = color;
        gradient = true;
        apply();
    }

    private void apply() {
        if (gradient) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            // A gradient colour that was never set is 0, which as an ARGB colour is fully
            // transparent.
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solid);
        }
        drawable.setStroke(strokeWidth, stroke);
        // The same drawable instance is set again each time.
        view.setBackground(drawable);
    }
}
