/*
 * Wires the view references of a list screen layout that has no includes and no variables. The
 * static id table assigns slots 1 to 17, mapBindings fills an 18-slot array from the inflated
 * tree, and the array constructor casts each slot and passes it to the superclass constructor. A
 * rebind has nothing to write: executeBindings only clears mDirtyFlags, and no observed field
 * exists to set it again.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTryGoodsListLayoutBindingImpl extends ActivityTryGoodsListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, which has no entry here.
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.status_view, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_content_layout, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.appbarLayout, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.banner_parent, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.banner, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_list_content, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_all, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_have_not_start, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_underway, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_finished, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tab_indicator, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.viewpager, 17);
    }

    public ActivityTryGoodsListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 plus the 17 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityTryGoodsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Arguments follow the superclass's parameter
        // order, not slot order, e.g. slot 8 (appbarLayout) comes first and slot 10 (banner)
        // second; the five TextViews sit together, so a swapped index compiles and binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.app.abby.xbanner.XBanner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.classic.common.MultipleStatusView) bindings[6]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[17]
            );
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1L and requests a rebind; the constructor calls this
                // last, replacing the all-ones initial value of mDirtyFlags.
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
        // Returns false for every local field id, since none is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
