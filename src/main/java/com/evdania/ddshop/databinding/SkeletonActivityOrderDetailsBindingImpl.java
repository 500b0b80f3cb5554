/*
 * Binds a layout whose root is an ObservableScrollView and which has no other referenced views.
 * mapBindings fills a single slot, index 0, which becomes scrollView. The constructor then calls
 * invalidateAll, setting the lock-guarded dirtyFlags field to 0x1. executeBindings clears it back
 * to 0, and hasPendingBindings checks it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonActivityOrderDetailsBindingImpl extends SkeletonActivityOrderDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids beyond the root are mapped.
        sViewsWithIds = null;
    }

    public SkeletonActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The root must be an ObservableScrollView or a subclass of it, or
        // the cast throws.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[0]
            );
        // Clears the root's tag, then setRootTag records this binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind after the field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * No variables, so any id returns true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; no view values are bound.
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
