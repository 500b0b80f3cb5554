/*
 * Wraps children into lines like words in a paragraph. onMeasure goes through the visible children
 * once to count the lines and add up the heights of those within maxLine. onLayout splits them
 * into lines again by the same rule, stores each line's views and height, and places them line by
 * line from the top-left padding. Both passes skip GONE children and add each child's margins to
 * its size, so every child needs MarginLayoutParams, which the generateLayoutParams methods
 * provide.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, starting a new line where the next child would not fit.
 * Children's margins count (MarginLayoutParams).
 */
public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt by each onLayout: the views of each line in child order, and in lineHeights the
     * tallest child of each line, margins included.
     */
    protected final List<List<View>> allViews = new ArrayList<>();
    protected final List<Integer> lineHeights = new ArrayList<>();

    /**
     * At most this many lines are shown (-1: all); the children of later lines are not laid out.
     */
    protected int maxLine = -1;

    /**
     * How many lines all the children need, counted at the last measure.
     */
    protected int totalLine = 0;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // Room for a line between the paddings; the wrap test compares against this.
        int available = sizeWidth - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child starts a new line only if the line already holds something, so a child wider
            // than the room still takes a line of its own. Example with 300 px of room: three
            // children of 120 px put two on the first line (240) and the third wraps (360 > 300).
            if (lineWidth + childWidth > available && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                lines++;
                // Lines past maxLine still count in totalLine but add nothing to the height.
                if (maxLine < 0 || lines <= maxLine) {
                    height += lineHeight;
                }
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        width = Math.max(width, lineWidth);
        // The last line counts only when it holds a child; with no visible child the content
        // height is 0.
        if (lineWidth > 0) {
            lines++;
            if (maxLine < 0 || lines <= maxLine) {
                height += lineHeight;
            }
        }
        totalLine = lines;

        // With EXACTLY the parent's size is taken as given; otherwise the size wraps the content
        // plus padding.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        allViews.clear();
        lineHeights.clear();
        // Uses the width set by layout, so the wrap points match those of onMeasure when it was
        // given the same width.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > width && lineWidth > 0) {
                lineHeights.add(lineHeight);
                allViews.add(lineViews);
                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<>();
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineViews.add(child);
        }
        // The line in progress is always added, so with no visible child there is one empty line
        // of height 0 and getLineCount returns 1.
        lineHeights.add(lineHeight);
        allViews.add(lineViews);

        int top = getPaddingTop();
        for (int line = 0; line < allViews.size(); line++) {
            // Children of lines from maxLine on get an empty frame at the corner, so they take no
            // room and are not seen.
            if (maxLine >= 0 && line >= maxLine) {
                for (View child : allViews.get(line)) {
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            int left = getPaddingLeft();
            for (View child : allViews.get(line)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeights.get(line);
        }
    }

    /**
     * The number of lines of the last layout.
     */
    public int getLineCount() {
        // Counts the lines past maxLine too.
        return lineHeights.size();
    }

    public int getTotalLine() {
        return totalLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        // A new limit changes the height, so a new measure and layout are asked for.
        requestLayout();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The casts in onMeasure and onLayout need margins on every child; children added with
        // other params are turned down by checkLayoutParams and given MarginLayoutParams through
        // these methods.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
