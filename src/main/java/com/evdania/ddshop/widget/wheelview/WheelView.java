/*
 * Shows an adapter's items as a vertical wheel by refilling an internal LinearLayout with the
 * views of a range around currentItem on each measure and draw, then drawing it shifted so
 * currentItem sits between two centre lines, moved by scrollingOffset pixels. Drags reach doScroll
 * through the GestureDetector; flings and animated moves run a Scroller whose positions
 * computeScroll passes to doScroll as deltas from lastScrollY. doScroll turns the accumulated
 * offset into whole-item steps of currentItem, with a change callback per step, and keeps the
 * remainder as the offset. When motion ends, justify animates the remainder to zero and then tells
 * the scrolling listeners.
 */
package com.evdania.ddshop.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.evdania.ddshop.bean.wheel.ItemsRange;

import java.util.LinkedList;
import java.util.List;

import ui.picker.WheelChangeListener;
import ui.picker.WheelClickListener;
import ui.picker.WheelRecycler;
import ui.picker.WheelScrollListener;
import ui.picker.WheelViewAdapter;

/**
 * A vertical wheel picker: the adapter's items in a column, visibleItems of them shown, the
 * middle one the current item. Dragging or flinging turns it; it settles on the nearest item.
 * A cyclic wheel goes round from the last item to the first.
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Offsets of at most 1px are snapped to zero by justify instead of being animated.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Pixel height of one item, cached once a child reports a non-zero height; 0 means not yet
     * known.
     */
    private int itemHeight = 0;
    private boolean isCyclic = false;

    private WheelViewAdapter viewAdapter;
    private LinearLayout itemsLayout;
    /**
     * Adapter index of the view in itemsLayout's first child, negative on a cyclic wheel near its
     * start; onDraw uses it to find where currentItem sits in the layout.
     */
    private int firstItem;
    private final WheelRecycler recycle = new WheelRecycler(this);

    /**
     * Pixels the wheel is moved from resting on currentItem; positive brings earlier items towards
     * the centre, negative later ones.
     */
    private int scrollingOffset;
    private boolean isScrollingPerformed;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Every Scroller run starts at 0, so this is reset to 0 before each start to make the first
     * delta correct.
     */
    private int lastScrollY;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<WheelChangeListener> changingListeners = new LinkedList<>();
    private final List<WheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<WheelClickListener> clickingListeners = new LinkedList<>();

    /**
     * A content change keeps the cached views, while an invalidation drops them together with the
     * offset.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stopping a running fling or settle on touch down lets the finger take over at
                // once.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous y minus the current one, so its negation adds the
                // finger's downward movement to the offset.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The bounds are the whole int range; only doScroll stops a non-cyclic wheel at
                // its ends.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap's distance from the centre in item heights is rounded half away from
                // zero: with a 250px view and 50px items, y = 210 gives 1.7 + 0.5 = 2.2, two items
                // down, and y = 140 gives 0.8, a click on the current item.
                int items = (int) ((e.getY() - getHeight() / 2f) / getItemHeight() + (e.getY() > getHeight() / 2f ? 0.5f : -0.5f));
                if (items != 0 && isValidItemIndex(currentItem + items)) {
                    setCurrentItem(currentItem + items, true);
                } else if (items == 0) {
                    for (WheelClickListener listener : clickingListeners) {
                        listener.onItemClicked(WheelView.this, currentItem);
                    }
                }
                return true;
            }
        });
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            // The old adapter is detached first so its later changes no longer reach this wheel.
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void addChangingListener(WheelChangeListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(WheelChangeListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(WheelClickListener listener) {
        clickingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) {
                index += itemCount;
            }
            // With 10 items, -3 becomes 7 and 12 becomes 2.
            index %= itemCount;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            int itemsToScroll = index - currentItem;
            scroller.forceFinished(true);
            lastScrollY = 0;
            // The distance also cancels any existing offset, so the run ends at rest on the
            // target: from item 2 to 5 with 50px items and no offset it scrolls -150px.
            // currentItem changes step by step in doScroll, with a change callback for each item
            // passed.
            scroller.startScroll(0, 0, 0, -itemsToScroll * getItemHeight() - scrollingOffset, 400);
            startScrolling();
            postInvalidateOnAnimation();
        } else {
            // A jump drops any partial scroll so the new item is drawn centred.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            for (WheelChangeListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycle.clearViews();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            firstItem = recycle.recycleItems(itemsLayout, firstItem, getItemsRange());
        }
        invalidate();
    }

    private boolean isValidItemIndex(int index) {
        return viewAdapter != null && viewAdapter.getItemsCount() > 0
                && (isCyclic || index >= 0 && index < viewAdapter.getItemsCount());
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            if (itemHeight != 0) {
                return itemHeight;
            }
        }
        // This fallback is not cached: a 250px view with 5 visible items gives 50 until a child
        // reports its height; Math.max keeps a visibleItems of 0 from dividing by zero.
        return getHeight() / Math.max(1, visibleItems);
    }

    /**
     * The range of items around the current one that is drawn.
     */
    private ItemsRange getItemsRange() {
        // One extra item on each side covers items partly scrolled into view: with 5 visible and
        // currentItem 10 the range starts at 7 and holds 7 items.
        int first = currentItem - visibleItems / 2 - 1;
        int count = visibleItems + 2;
        if (scrollingOffset != 0) {
            // While scrolling the range moves against the offset and widens: with 50px items an
            // offset of 120 gives a shift of 2, so the range starts at 5 and holds 10 items.
            int shift = scrollingOffset / Math.max(1, getItemHeight());
            first -= shift;
            count += Math.abs(shift) + 1;
        }
        return new ItemsRange(first, count);
    }

    /**
     * Fills itemsLayout with the views of the visible range, reusing the recycled ones.
     */
    private void buildViewForMeasuring() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        itemsLayout.removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        ItemsRange range = getItemsRange();
        firstItem = range.getFirst();
        for (int i = range.getFirst(); i <= range.getLast(); i++) {
            View view = getItemView(i);
            // Places before the first item (or after the last) of a non-cyclic wheel have no view
            // when the adapter has no empty item: the drawing then starts at the first item shown.
            if (view == null) {
                continue;
            }
            if (itemsLayout.getChildCount() == 0) {
                firstItem = i;
            }
            itemsLayout.addView(view);
        }
    }

    private View getItemView(int index) {
        int count = viewAdapter.getItemsCount();
        if (count == 0 || !isValidItemIndex(index)) {
            // Places outside a non-cyclic wheel's items, and every place when the adapter is
            // empty, take the adapter's empty view.
            return viewAdapter.getEmptyView(recycle.getEmptyView(), itemsLayout);
        }
        while (index < 0) {
            index = count + index;
        }
        index %= count;
        return viewAdapter.getItemView(index, recycle.getCachedView(), itemsLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildViewForMeasuring();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        View first = itemsLayout.getChildAt(0);
        if (first != null && first.getMeasuredHeight() > 0) {
            itemHeight = first.getMeasuredHeight();
        }
        // With a known item height the wheel is visibleItems items tall unless the parent fixes
        // the height; the width is the size the parent offers, whatever its mode.
        int height = itemHeight > 0 ? itemHeight * visibleItems : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        buildViewForMeasuring();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
        int h = getItemHeight();
        // Layout y that lines currentItem up with the view's centre: with a 250px view, 50px
        // items, currentItem 10 and firstItem 7 it is 150 - 100 = 50, so item 10 is drawn from 100
        // to 150.
        int top = (currentItem - firstItem) * h + (h - getHeight()) / 2;
        canvas.save();
        canvas.translate(0, -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Once the finger moves, the parent is asked not to intercept, so a scrolling parent
            // cannot take over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // If no fling was started the wheel settles now; after a fling, computeScroll settles it
        // when the Scroller finishes.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return handled || true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                // The Scroller reports positions measured from its start, so only the change since
                // the last frame is applied.
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                // justify may start a short settle run, which brings this method back until the
                // offset is within the minimum.
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Settles on the nearest item once the wheel stops.
     */
    private void justify() {
        if (Math.abs(scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
            lastScrollY = 0;
            // Scrolling by -scrollingOffset brings the remainder, at most half an item after
            // doScroll, back to zero; computeScroll then calls justify again to finish.
            scroller.startScroll(0, 0, 0, -scrollingOffset, 200);
            postInvalidateOnAnimation();
            return;
        }
        scrollingOffset = 0;
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;
        int h = getItemHeight();
        if (h <= 0) {
            return;
        }
        // Java division truncates toward zero, so count is the whole items in the offset and
        // fixPos the remainder, with the offset's sign.
        int count = scrollingOffset / h;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % h;
        // A remainder beyond half an item moves one more item so the nearer one becomes current.
        // With 50px items, currentItem 3 and offset -80: count -1, pos 4, remainder -30, so pos
        // becomes 5 and count -2, leaving offset -80 + 100 = 20 on item 5.
        if (Math.abs(fixPos) <= h / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            if (pos < 0) {
                // Past the first item the wheel rests on item 0 and only currentItem items come
                // off the offset, leaving a positive offset that the end check below clears.
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }
        // Saved because setCurrentItem(pos, false) resets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * h;
        if (!isCyclic) {
            // The ends stop the wheel instead of letting it run on past the items.
            if (currentItem == 0 && scrollingOffset > 0 || currentItem == itemCount - 1 && scrollingOffset < 0) {
                scrollingOffset = 0;
                // Stopping the Scroller ends a fling that reaches an end item.
                scroller.forceFinished(true);
            }
        }
    }
}
