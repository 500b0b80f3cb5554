/*
 * Finds the views of the exchange center screen, among them a SuperViewPager and a
 * TabIndicatorLayout, and passes them to ActivityExchangeCenterBinding, binding no data. The array
 * constructor passes slots 1 to 8 to the superclass and keeps slot 0 as its own rootLayout field.
 * It then tags the root with this binding and schedules a rebind through invalidateAll.
 * mDirtyFlags records a pending rebind until executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeCenterBindingImpl extends ActivityExchangeCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are assigned by id here; slot 0 is the root, found by its binding tag, which
     * gives the size 9 used below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.xjnyhg.R.id.viewPager, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.tab_indicator, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_1, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_exchange_main_icon, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_exchange_main_title, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab_2, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_exchange_record_icon, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_exchange_record_title, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityExchangeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8 and must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 4 (iv_exchange_main_icon) and the last is slot 1 (viewPager),
        // cast to SuperViewPager; if a view's class changes in the layout, its cast throws here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[1]
            );
        // The root is declared in this class rather than the superclass, so it is assigned here
        // after the super call, and its binding tag is then cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain 1 is enough, because executeBindings does not test individual bits.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
