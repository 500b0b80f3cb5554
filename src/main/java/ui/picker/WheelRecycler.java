package ui.picker;

import android.view.View;
import android.widget.LinearLayout;

import com.evdania.ddshop.bean.wheel.ItemsRange;
import com.evdania.ddshop.widget.wheelview.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycle stores wheel items to reuse.
 */
public class WheelRecycler {
    // Views recycled while out of the adapter's range
    public List<View> items;

    // Views recycled while inside the adapter's range (or on a cyclic wheel)
    public List<View> emptyItems;
    public WheelView wheelView;

    /**
     * Constructor
     *
     * @param wheel the wheel
     */
    public WheelRecycler(WheelView wheel) {
        this.wheelView = wheel;
    }

    /**
     * 把View添加到集合中，集合不存在时先创建
     *
     * @param view  the view to add
     * @param views the list, may be null
     * @return the list containing the view
     */
    public final List<View> addView(View view, List<View> views) {
        if (views == null) // 如果是空视图的集合不存在那么，直接初始化
        {
            views = new LinkedList<View>();
        }
        views.add(view);
        return views;
    }

    /**
     * Clears wheel
     */
    public void clearViews() {
        // The lists are emptied rather than dropped, so later recycling reuses them.
        if (emptyItems != null)
            emptyItems.clear();
        if (items != null)
            items.clear();
    }

    /**
     * Polls view from list got last scrolling
     *
     * @param list list of cached views
     * @return the first view from list
     */
    public final View pollFirstView(List<View> list) {
        // Returns null for a missing or empty list. Views are taken from the head in the order
        // they were added.
        if (list == null || list.size() <= 0)
            return null;

        View view = list.get(0);
        list.remove(0);
        return view;
    }

    /**
     * Gets item view
     *
     * @return the cached view
     */
    public View getCachedView() {
        return pollFirstView(items);
    }

    /**
     * Gets empty view
     *
     * @return the empty view
     */
    public View getEmptyView() {
        return pollFirstView(emptyItems);
    }

    /**
     * 在滚动时回收在轮子后面的视图
     * Recycles items during scrolling
     *
     * @param layout      the layout containing items
     * @param firstItem   the number of first item in layout
     * @param wheelItem   the range of items to keep
     * @return the new value of first item number
     */
    public int recycleItems(LinearLayout layout, int firstItem,
                            ItemsRange wheelItem) {
        // index tracks the adapter index of the child at position i.
        int index = firstItem;
        for (int i = 0; i < layout.getChildCount();) { // 这是遍历可见的item
            if (!wheelItem.contains(index)) { //如果是这个视图不在范围内那么就回收
                // After removal the next child slides into position i, so i is not advanced. index
                // still moves on to that child's adapter index.
                recycleView(layout.getChildAt(i), index);
                layout.removeViewAt(i);
                // Only removals from the front shift the first item. Example: firstItem 3,
                // children for 3..7, range 5..7 gives removals of 3 and 4 at i=0, and the method
                // returns 5. With range 3..5, removing 6 and 7 leaves it at 3.
                if (i == 0) { // 移除的是第一个子View，首项序号后移
                    firstItem++;
                }
            } else {
                i++;
            }
            index++;
        }
        return firstItem;
    }

    /**
     * 回收以前存储的wheel数据
     * position在数据范围内或wheel可循环时添加到emptyItems中，
     * 否则添加到items中
     * Puts view to list of cached views
     *
     * @param view  the view to put
     * @param index the index of view
     */
    public final void recycleView(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount(); // 获取wheel数量

        // On a non-cyclic wheel, a view whose index lies outside 0..count-1 goes to items. Every
        // other view goes to emptyItems.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            items = addView(view, items);
        } else {
            while (index < 0) {
                index = count + index;
            }
            index %= count;
            emptyItems = addView(view, emptyItems);
        }
    }
}
