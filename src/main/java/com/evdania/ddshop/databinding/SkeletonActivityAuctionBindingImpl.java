/*
 * Binds a small layout of four LinearLayouts under a LinearLayout root. The static table gives the
 * ids slots 1 to 4, mapBindings fills a 5-slot array with the root at slot 0, and the second
 * constructor casts the slots into the base class. No variables or observable fields are bound.
 * invalidateAll, hasPendingBindings and executeBindings therefore only set, test and clear a
 * single dirty flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class SkeletonActivityAuctionBindingImpl extends SkeletonActivityAuctionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_auction, 1);
        sViewsWithIds.put(R.id.ll_my_vip, 2);
        sViewsWithIds.put(R.id.ll_my_desposite, 3);
        sViewsWithIds.put(R.id.ll_my_help, 4);
    }

    public SkeletonActivityAuctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityAuctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the base constructor's order, 0, 1, 3, 4, 2, so ll_my_vip in slot 2
        // is passed last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // Clears rootLayout's tag before setRootTag attaches this binding to root. invalidateAll
        // then sets the flag to 1 and requests a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
