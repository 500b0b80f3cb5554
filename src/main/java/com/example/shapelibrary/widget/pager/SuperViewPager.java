/*
 * A ViewPager that changes pages only through setCurrentItem, since both touch callbacks return
 * false. It tells its ScrollController's ScrollMode to skip animation on jumps of more than one
 * page. The one-argument setCurrentItem forwards with hasScrollAnim.
 */
package com.example.shapelibrary.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;


/**
 * viewpager  动画 优化
 */
public class SuperViewPager extends ViewPager {
    public ScrollController scrollController; //滚动控制器
    public boolean hasScrollAnim = true;

    public SuperViewPager(Context context) {
        this(context,null);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollController = new ScrollController(this);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item,hasScrollAnim);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        ScrollMode scrollMode = scrollController.getScrollMode();
        // Example: from page 0, item 3 gives |0-3| = 3 > 1, so skipping is set; item 1 gives 1 and
        // keeps the normal animation.
        if (Math.abs(getCurrentItem() - item)>1){ //是否跨页 执行无动画跳转
            scrollMode.setSkipAnimation(true);
            super.setCurrentItem(item, hasScrollAnim);
            // The flag is cleared right after the jump, so later moves to an adjacent page animate
            // again.
            scrollMode.setSkipAnimation(false);
        }else {
            scrollMode.setSkipAnimation(false);
            super.setCurrentItem(item, hasScrollAnim);
        }
    }

    /**
     * With both methods returning false, the pager neither intercepts nor consumes touch events,
     * so swiping does not change pages.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 设置动画
     */
    public void setHasScrollAnim(boolean hasScrollAnim) {
        this.hasScrollAnim = hasScrollAnim;
    }
}
