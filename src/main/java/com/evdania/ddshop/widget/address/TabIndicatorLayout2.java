/*
 * Draws a single indicator child under the tabs of a tab strip and moves it as a ViewPager2
 * scrolls. bindTabStrip stores the strip and the pager and registers a page callback. That
 * callback's scroll events drive updateIndicator, which slides the indicator between the centres
 * of the current and next tab and, in match-parent mode, blends their widths. onSizeChanged sets
 * the starting width and position, and an adapter observer keeps itemCount in step with the page
 * count. tabStrip must be bound before the pager scrolls, since updateIndicator reads it without a
 * null check.
 */
package com.evdania.ddshop.widget.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorLayout2 extends FrameLayout {
    public View indicator;
    public ViewGroup tabStrip;
    public ViewPager2 viewPager;
    public RecyclerView.AdapterDataObserver dataObserver;
    public PageChangeListener pageChangeListener;
    public int itemCount;
    private ViewPager2 registeredPager;
    private RecyclerView.Adapter<?> registeredAdapter;
    /**
     * Records whether the indicator was declared MATCH_PARENT; it is kept as a flag because
     * onSizeChanged later overwrites the layout width with a pixel value.
     */
    public boolean indicatorMatchParent;//根据宽度撑满

    public TabIndicatorLayout2(@NonNull Context context) {
        super(context);
    }

    public TabIndicatorLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIndicatorLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the indicator at the child's left edge and sizes it to the tab at the pager's current
     * item.
     */
    private void alignIndicatorTo(View child) {
        indicator.setX(child.getX());
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        ViewGroup tabStrip = this.tabStrip;
        layoutParams.width = tabStrip.getChildAt(viewPager.getCurrentItem()).getMeasuredWidth();
        indicator.setLayoutParams(layoutParams);
    }

    public final void updateIndicator(int position, float percent) {
        int indicatorOffset;
        // The last tab has no next tab to move toward, so scrolling there leaves the indicator
        // untouched.
        if (position == tabStrip.getChildCount() - 1) return;
        if (tabStrip.getChildCount() == 0) return;
        int translationX = (int) tabStrip.getChildAt(position).getX() + tabStrip.getChildAt(position).getMeasuredWidth() / 2 - indicator.getMeasuredWidth() / 2;
        // Half the two widths is the distance between their centres. Example: tab widths 200 and
        // 300 with the first at x 0, an indicator of 100 and percent 0.5 give a start of
        // 0+100-50=50 and an offset of 250*0.5=125, so x=175 and the indicator is centred halfway,
        // at 225.
        indicatorOffset = (int) (((tabStrip.getChildAt(position).getMeasuredWidth() + tabStrip.getChildAt(position + 1).getMeasuredWidth()) / 2) * percent);
        // Removes the TabLayout's horizontal scroll so the indicator follows tabs that have
        // scrolled.
        if (tabStrip.getParent() instanceof TabLayout) {
            translationX = translationX - ((TabLayout) tabStrip.getParent()).getScrollX();
        }
        indicator.setX(translationX + indicatorOffset);
        if (indicatorMatchParent) {
            // Width blends linearly: 200 + (300-200)*0.5 = 250 for the example above.
            int i = (int) (tabStrip.getChildAt(position).getMeasuredWidth() + (tabStrip.getChildAt(position + 1).getMeasuredWidth() - tabStrip.getChildAt(position).getMeasuredWidth()) * percent); //计算指示器宽度
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            layoutParams.width = i;
            indicator.setLayoutParams(layoutParams);
        }
    }


    public void bindTabStrip(ViewGroup tabStrip, ViewPager2 viewPager) {
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
        setUpWithViewPager(viewPager);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        indicator = getChildAt(0);
        if (indicator.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT) indicatorMatchParent = false;
        else indicatorMatchParent = true;

    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        if (getChildCount() > 1) {
            throw new IllegalArgumentException("只能有一个indicator布局");
        }
        int lx = getMeasuredWidth();
        indicator = getChildAt(0);
        int indicatorWidth;
        // Even split: a width of 1080 with 3 items gives 360. Once set, the width is no longer
        // MATCH_PARENT, so later resizes use the indicator's measured width.
        if (indicator.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT && itemCount > 0) {//如果一开始就指定了是match_parent，就算均分
            indicatorWidth = getMeasuredWidth() / itemCount;
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            layoutParams.width = indicatorWidth;
            indicator.setLayoutParams(layoutParams);
        } else indicatorWidth = indicator.getMeasuredWidth();
        if (tabStrip != null && viewPager != null) { //如果已绑定
            View child = tabStrip.getChildAt(viewPager.getCurrentItem());//  如果有绑定viewPager，则滑动到当前位置
            if (indicatorMatchParent) {
                // Posted so alignIndicatorTo runs after the new width has been laid out.
                indicator.post(() -> alignIndicatorTo(child));//布局后属性
                return;
            }
            indicator.setX(child.getX() + (child.getMeasuredWidth() >> 1) - (indicator.getMeasuredWidth() >> 1));//XPorperty 计算
            return;
        }
        if (itemCount != 0) {
            // When unbound, the indicator centres on the first equal slot: 1080/3/2 - 100/2 = 130
            // for a 100-pixel indicator.
            indicator.setX(lx / itemCount / 2 - (indicatorWidth >> 1));//XPorperty 计算
        }

    }

    public void setUpWithViewPager(ViewPager2 viewPager) {
        if (viewPager.getAdapter() != null) itemCount = viewPager.getAdapter().getItemCount();
        // On rebinding, the same callback is removed from the previously registered pager before
        // being registered on the new one.
        if (pageChangeListener != null) registeredPager.unregisterOnPageChangeCallback(pageChangeListener);
        else pageChangeListener = new PageChangeListener();
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        registeredPager = viewPager;
        if (viewPager.getAdapter() != null) {
            if (dataObserver != null) {
                registeredAdapter.unregisterAdapterDataObserver(dataObserver);
            } else {
                // Only onChanged is overridden, so itemCount is refreshed by full data-set change
                // notifications and not by range notifications.
                dataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        itemCount = viewPager.getAdapter().getItemCount();
                    }
                };
            }
            viewPager.getAdapter().registerAdapterDataObserver(dataObserver);
            registeredAdapter = viewPager.getAdapter();
        }
    }


    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            updateIndicator(position, positionOffset);
        }
    }
}
