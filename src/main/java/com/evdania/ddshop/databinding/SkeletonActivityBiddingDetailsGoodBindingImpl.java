/*
 * Binds a layout with a FrameLayout root and sixteen views with ids, including a scroll view,
 * paired white and black image views, and a bottom row of RichTextViews and ShapeTextViews. The
 * static table assigns slots 1 to 16, mapBindings fills a 17-slot array from the root, and the
 * second constructor casts each slot and hands it to the base class constructor. Nothing is
 * data-bound, so after construction the binding only tracks a dirty flag. invalidateAll sets that
 * flag and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.ts_xiaoa.ts_widget.RichTextView;
import com.xjnyhg.R;

public class SkeletonActivityBiddingDetailsGoodBindingImpl extends SkeletonActivityBiddingDetailsGoodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are what the constructor indexes. For example, scrollView is slot 1
        // and becomes the ObservableScrollView argument.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ll_goods_container, 3);
        sViewsWithIds.put(R.id.iv_white_back, 4);
        sViewsWithIds.put(R.id.iv_black_back, 5);
        sViewsWithIds.put(R.id.iv_white_share, 6);
        sViewsWithIds.put(R.id.iv_black_share, 7);
        sViewsWithIds.put(R.id.iv_white_navigation, 8);
        sViewsWithIds.put(R.id.iv_black_navigation, 9);
        sViewsWithIds.put(R.id.cl_bottom_btn, 10);
        sViewsWithIds.put(R.id.rtv_bottom_shop, 11);
        sViewsWithIds.put(R.id.rtv_bottom_im, 12);
        sViewsWithIds.put(R.id.rl_bottom_car, 13);
        sViewsWithIds.put(R.id.rtv_bottom_car, 14);
        sViewsWithIds.put(R.id.tv_add_car, 15);
        sViewsWithIds.put(R.id.tv_goods_buy, 16);
    }

    public SkeletonActivityBiddingDetailsGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is the sixteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityBiddingDetailsGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order. cl_bottom_btn in slot 10 comes first
        // as a LinearLayout, and the root FrameLayout in slot 0 comes second. A widget type in the
        // layout that differs from a cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (RichTextView) bindings[14]
            , (RichTextView) bindings[12]
            , (RichTextView) bindings[11]
            , (ObservableScrollView) bindings[1]
            , (ShapeTextView) bindings[15]
            , (ShapeTextView) bindings[16]
            );
        // Clears rootLayout's tag so that setRootTag can attach this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. It overwrites the all-ones starting flags with 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the long flag under the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
