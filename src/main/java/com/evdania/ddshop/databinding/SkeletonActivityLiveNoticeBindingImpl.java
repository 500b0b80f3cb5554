/*
 * Binds a layout with ten referenced views and no data expressions. mapBindings fills a 10-slot
 * array using sViewsWithIds, and the three-argument constructor casts each slot into the base
 * class fields in parameter order. Names of ids and fields do not line up one to one; for example,
 * the id root_layout ends up in contentContainer. The lock-guarded dirtyFlags field goes from all
 * bits set, to 0x1 via invalidateAll, to 0 after executeBindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonActivityLiveNoticeBindingImpl extends SkeletonActivityLiveNoticeBinding  {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 9, and slot 0 is the root. cl_content_layout goes to slot 2,
     * which the constructor reads as the CoordinatorLayout, and tabLayout goes to slot 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.root_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_content_layout, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.home_appbarLayout, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_notice_poster, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_shop_msg, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_notice_shop_title, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_notice_time, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_notice_live_user_header, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.tabLayout, 9);
    }

    public SkeletonActivityLiveNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots fit the highest mapped index, 9, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityLiveNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. Slot 2 becomes contentLayout, slot 8
        // userHeaderImage, slot 0 rootLayout and slot 1 contentContainer. The 0 means no
        // observable fields. Any mapped view of another type makes its cast throw.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is the slot-0 root; its tag is cleared before setRootTag records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees every field assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 under the lock and then requests a rebind that will run
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading under the lock shared with the
     * writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables: every id yields true and the argument is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so changes never dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view values and only clears the flags, which ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
