/*
 * Scales this EditText's text between its laid-out size and 1.2 times that size, as
 * CommonUtils.isBigSizeMode() decides. The constructor records the size from the attributes once
 * and applies the current mode at once. When the context is a LifecycleOwner, it also subscribes
 * to the bus so each later mode change reapplies the size. refreshTextSize reapplies it on demand.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * An EditText that follows the app's large-text mode like ChangeTextSizeView: its text size
 * (android:textSize) grows by a fifth in large mode, and it updates on "text_size_mode".
 */
public class EditChangeTextSizeView extends AppCompatEditText {

    private static final float BIG_MODE_SCALE = 1.2f;

    /**
     * 正常模式的文字大小 (px)
     */
    public float normalModeTextSize;

    public EditChangeTextSizeView(Context context) {
        this(context, null);
    }

    public EditChangeTextSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditChangeTextSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured before the first applyTextSize so the base stays unscaled; scaling from
        // getTextSize each time would compound, e.g. 20px becoming 24px, then 28.8px.
        normalModeTextSize = getTextSize();
        applyTextSize();
        // With any other context no observer is registered, and only refreshTextSize or
        // applyTextSize change the size.
        if (getContext() instanceof LifecycleOwner) {
            LiveEventBus.get("text_size_mode", String.class).observe((LifecycleOwner) getContext(), this::onSizeModeChanged);
        }
    }

    private void onSizeModeChanged(String tag) {
        applyTextSize();
    }

    public void refreshTextSize() {
        applyTextSize();
    }

    public final void applyTextSize() {
        // Example: a 30px base gives 36px in big mode and 30px otherwise; the PX unit keeps the
        // value from being scaled again by display density.
        float size = CommonUtils.isBigSizeMode() ? normalModeTextSize * BIG_MODE_SCALE : normalModeTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
