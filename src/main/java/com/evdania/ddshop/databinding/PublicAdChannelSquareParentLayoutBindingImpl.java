/*
 * Binds a parent layout for square ad channels that has no data variables and no includes.
 * mapBindings fills a three-slot array: the root LinearLayout at 0, the top margin view at 1 and
 * the RecyclerView at 2. The constructor passes slots 2 and 1 to the base class in that order. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is all that
 * hasPendingBindings checks.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class PublicAdChannelSquareParentLayoutBindingImpl extends PublicAdChannelSquareParentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The margin view maps to slot 1 and the RecyclerView to slot 2; the constructor's casts
        // read the same slots, so any change here must be matched there.
        sViewsWithIds.put(R.id.view_margin_top, 1);
        sViewsWithIds.put(R.id.recyclerview_child_data, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PublicAdChannelSquareParentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PublicAdChannelSquareParentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the flags are 0x1, so hasPendingBindings
                // returns true until the scheduled executeBindings sets them to 0.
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
