/*
 * Binds a layout that holds no variables. The root and two views with ids are found once and
 * passed to the superclass. A single dirty bit is the only state: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ItemGoodDetailsIndex14GoodsDeletedBindingImpl extends ItemGoodDetailsIndex14GoodsDeletedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the bindings array. Slot 0 has no id entry; the constructor casts
        // it into rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_view, 1);
        sViewsWithIds.put(R.id.tv_shopping_car_empty, 2);
    }

    public ItemGoodDetailsIndex14GoodsDeletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slot 0 plus the two id slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex14GoodsDeletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the slot-0 view, then setRootTag links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as super returns, so its all-ones value lasts
        // only until this call sets it to 1.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
