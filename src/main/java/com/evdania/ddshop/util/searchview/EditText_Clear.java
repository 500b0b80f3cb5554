/*
 * Builds the clear mark in code as a 16 dp grey circle. It keeps the mark in the end
 * compound-drawable slot only while the box is focused and not empty: the text watcher checks
 * after every edit, and the focus listener on every focus change. onTouchEvent treats a finger
 * lifted over the mark's strip as a clear. Setting an OnFocusChangeListener from outside replaces
 * the one set here.
 */
package com.evdania.ddshop.util.searchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search box: a clear mark at its right end while it holds text; tapping the mark empties it
 * and tells the OnClearEditListener.
 */
public class EditText_Clear extends AppCompatEditText {

    public interface OnClearEditListener {
        void OnClearEdit();
    }

    private Drawable clearDrawable;
    private OnClearEditListener onClearEditListener;

    public EditText_Clear(Context context) {
        this(context, null);
    }

    public EditText_Clear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditText_Clear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 16 dp to whole px, which is 48 px at density 3.0. setBounds is needed because
        // setCompoundDrawablesRelative draws with the drawable's own bounds.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#C9CDD4"));
        circle.setSize(size, size);
        clearDrawable = circle;
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearMark(hasFocus() && s.length() > 0);
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> showClearMark(hasFocus && getText() != null && getText().length() > 0));
    }

    public void setOnClearEditListener(OnClearEditListener listener) {
        onClearEditListener = listener;
    }

    /**
     * Shows or hides the clear mark now; typing shows it again while the box has text.
     */
    public void showClearIconVisible(boolean visible) {
        showClearMark(visible);
    }

    private void showClearMark(boolean show) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Reads back the start, top and bottom drawables and passes them on, so only the end slot
        // changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width()) {
            // setText fires the watcher, which hides the mark because the text is now empty.
            // Returning true keeps this lift from reaching the normal edit handling.
            setText("");
            if (onClearEditListener != null) {
                onClearEditListener.OnClearEdit();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
