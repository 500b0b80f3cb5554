/*
 * Binds a layout with four referenced views and no data expressions. mapBindings fills four slots:
 * slot 0 is the root, and slots 1 to 3 hold the ids listed in sViewsWithIds. The three-argument
 * constructor casts these slots into the base fields. The lock-guarded dirtyFlags field goes from
 * all bits set, to 0x1 via the constructor's invalidateAll, to 0 after executeBindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonActivityOrderLogisticsBindingImpl extends SkeletonActivityOrderLogisticsBinding  {

    /**
     * No included sub-layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * scrollView maps to slot 1, container to slot 2 and ll_goods_container to slot 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.scrollView, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.container, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_container, 3);
    }

    public SkeletonActivityOrderLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the highest mapped index, 3, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityOrderLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following base parameter order, slot 0 becomes rootFrame, slot 2 containerLayout, slot 3
        // goodsContainer and slot 1 scrollView. The 0 means no observable fields, and a view of
        // the wrong type at any id makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
            );
        // Clears the root frame's tag, then setRootTag records this binding on root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees all four fields set.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1 under the lock, then requests a rebind that runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, read under the lock shared with the writers.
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
     * No variables: any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view values and only clears the flags.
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
