/*
 * Gives the toast library the view and position for each toast: one centred TextView on a rounded
 * box, shown in the middle of the screen.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * The app's toast: white text on a dark rounded box in the middle of the screen.
 */
public class MyToastStyle implements IToastStyle<View> {

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        // The standard message id marks this view as the one that takes the toast's text.
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Padding and corner radius are given in dp and turned into pixels, so they keep their
        // size on any screen density.
        int horizontal = ScreenUtil.dip2px(context, 24);
        int vertical = ScreenUtil.dip2px(context, 12);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, so the black box is about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(ScreenUtil.dip2px(context, 8));
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
