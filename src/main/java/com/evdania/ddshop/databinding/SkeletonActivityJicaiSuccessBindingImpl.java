/*
 * Binds a two-view layout with no data expressions. mapBindings fills two slots: slot 0 is the
 * root and slot 1 is the view with id ll_order_normal. The root is kept in mboundView0 and the
 * other view goes to the base field orderNormalLayout. The lock-guarded dirtyFlags field is shared
 * by invalidateAll, hasPendingBindings and executeBindings. It moves from all bits set, to 0x1
 * after construction, to 0 after executeBindings runs.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonActivityJicaiSuccessBindingImpl extends SkeletonActivityJicaiSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only inner view needing a reference lands in slot 1.
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_normal, 1);
    }
    /**
     * The root LinearLayout from slot 0; only this class holds it, since the base exposes just
     * slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SkeletonActivityJicaiSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for ll_order_normal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityJicaiSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable-field count. Slot 1 must hold a LinearLayout or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after it is stored; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once the fields are set.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
