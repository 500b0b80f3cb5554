// Stand-in for ts_widget's TabIndicatorLayout (com.ts_xiaoa.ts_widget, not served): holds one indicator
// child and moves it across equal slots, one a page, as the ViewPager scrolls; an indicator laid out
// match_parent takes a slot's width.
package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class TabIndicatorLayout extends FrameLayout {
    private View indicator;
    private boolean indicatorMatchParent;
    private int itemCount;
    private int position;
    private float offset;

    public TabIndicatorLayout(Context context) {
        super(context);
    }

    public TabIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        indicator = getChildAt(0);
        indicatorMatchParent = indicator != null && indicator.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        if (indicator == null || itemCount <= 0 || getWidth() == 0) {
            return;
        }
        int slot = getWidth() / itemCount;
        if (indicatorMatchParent && indicator.getLayoutParams().width != slot) {
            indicator.getLayoutParams().width = slot;
            indicator.requestLayout();
        }
        int width = indicatorMatchParent ? slot : indicator.getWidth();
        indicator.setX(slot * (position + offset) + slot / 2f - width / 2f);
    }

    public void setUpWithViewPager(final ViewPager viewPager) {
        if (viewPager.getAdapter() != null) {
            itemCount = viewPager.getAdapter().getCount();
            viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    itemCount = viewPager.getAdapter().getCount();
                    place();
                }
            });
        }
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int p, float positionOffset, int positionOffsetPixels) {
                position = p;
                offset = positionOffset;
                place();
            }
        });
        place();
    }
}
