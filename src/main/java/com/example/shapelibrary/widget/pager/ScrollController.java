package com.example.shapelibrary.widget.pager;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Puts a ScrollMode in place of the pager's own scroller, so its page changes can skip the
 * slide. ViewPager keeps its scroller in the private field mScroller.
 */
public class ScrollController {
    public final ScrollMode scrollMode;

    public ScrollController(ViewPager pager) {
        scrollMode = new ScrollMode(pager.getContext());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, scrollMode);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("ScrollController", "the pager keeps its own scroller", e);
        }
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }
}
