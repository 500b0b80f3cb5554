package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Description :适应高度的viewpager
 * PackageName :com.evdania.ddshop.widget
 */
public class CustomViewpager extends ViewPager {

    public int cachedPosition = 0;
    public HashMap<Integer, View> pageViews = new LinkedHashMap<Integer, View>();
    public boolean measuredFlag = true;

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 测量高度
     * @param measureSpec
     * @param view 当前显示的view
     * @return 最后计算得到的高度
     */
    public final int measureHeight(int measureSpec, View view) {
        int result = 0;
        int height = 0;
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        // EXACTLY keeps the parent's size. Otherwise the child's height is used, capped by the
        // size under AT_MOST and uncapped under UNSPECIFIED. A null child gives 0.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            if(view!=null){
                height = view.getMeasuredHeight();
                result = height;
            }
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The pager height follows the page registered in pageViews for the current item, or the
        // child at the index equal to the current item when none is registered, not the tallest page.
        View child = pageViews.get(getCurrentItem());
        if (child == null) {
            child = getChildAt(getCurrentItem());
        }
        if (child != null) {
            // The child is re-measured with the pager's own height spec, so under wrap_content it
            // can report its natural height.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, child));
    }
}
