/*
 * Places children left to right in rows, starting a new row when the next child with its margins
 * would pass the width inside the padding. onMeasure and onLayout apply the same wrapping rule,
 * the first to size the layout from the rows' widths and heights, the second to position the
 * children and record how many each row holds in lineCounts. getLineCount and getTwoLineViewCount
 * read that record, so they reflect the latest layout pass and return 0 before the first one.
 * Margins take effect because the layout-params overrides give every child MarginLayoutParams.
 */
package com.evdania.ddshop.widget.upflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow layout of given child views (search history chips): left to right, a new line where the
 * next does not fit. After a layout it tells how many lines there are and how many children fill
 * the first two, so a long history can be folded to two lines.
 */
public class ZFlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    /**
     * Children per row, in order, rebuilt by each onLayout; GONE children are not counted.
     */
    private final List<Integer> lineCounts = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public ZFlowLayout(Context context) {
        this(context, null);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the children; each becomes tappable with its position.
     */
    public void setChildren(List<View> views) {
        removeAllViews();
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            // The index is captured per child, so the listener reports the position in the given
            // list, GONE children included.
            final int position = i;
            View view = views.get(i);
            // addView throws for a view that still has a parent, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position);
                }
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public int getLineCount() {
        return lineCounts.size();
    }

    /**
     * How many children the first two lines hold.
     */
    public int getTwoLineViewCount() {
        int count = 0;
        // Sums at most the first two rows: rows of 3, 2 and 4 children give 5, and a single row of
        // 3 gives 3.
        for (int i = 0; i < lineCounts.size() && i < 2; i++) {
            count += lineCounts.get(i);
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int available = sizeWidth - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child wider than the whole row on a row of its own
            // rather than after an empty row. With 300px available and 120px children, rows hold 2
            // and then 1.
            if (lineWidth + cw > available && lineWidth > 0) {
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        // An exact width is kept; otherwise the widest row plus padding is reported.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? sizeWidth : maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lineCounts.clear();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int inLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // inLine > 0 plays the part of lineWidth > 0 in onMeasure, so both passes break rows
            // at the same children.
            if (left - getPaddingLeft() + cw > available && inLine > 0) {
                lineCounts.add(inLine);
                inLine = 0;
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Each child is placed inside its margins at the row's top; the row's height becomes
            // its tallest child with margins.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += cw;
            lineHeight = Math.max(lineHeight, ch);
            inLine++;
        }
        // The last row is recorded here because the loop only records a row when the next one
        // begins.
        if (inLine > 0) {
            lineCounts.add(inLine);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
