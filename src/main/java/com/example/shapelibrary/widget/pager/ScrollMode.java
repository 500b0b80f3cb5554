package com.example.shapelibrary.widget.pager;

import android.content.Context;
import android.widget.Scroller;

/**
 * The scroller a SuperViewPager pages with: while skipAnimation is set, a page change ends at
 * once instead of sliding.
 */
public class ScrollMode extends Scroller {
    public boolean skipAnimation;

    public ScrollMode(Context context) {
        super(context);
    }

    public void setSkipAnimation(boolean skipAnimation) {
        this.skipAnimation = skipAnimation;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, skipAnimation ? 0 : duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, 250);
    }
}
