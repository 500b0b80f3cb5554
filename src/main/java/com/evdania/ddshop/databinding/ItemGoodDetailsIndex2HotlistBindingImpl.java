/*
 * Binds layout item_good_details_index2_hotlist, which has no variables. mapBindings fills a
 * 2-slot array: the root in slot 0 and tv_hot_list in slot 1, which the constructor casts into the
 * parent's fields. One dirty bit is the only state. It is set at construction and by
 * invalidateAll, reported by hasPendingBindings, and cleared by executeBindings without changing
 * any view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.xjnyhg.R;

public class ItemGoodDetailsIndex2HotlistBindingImpl extends ItemGoodDetailsIndex2HotlistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot_list, 1);
    }

    public ItemGoodDetailsIndex2HotlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 means the root's slot 0 plus tv_hot_list's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex2HotlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ChangeTextSizeView) bindings[1]
            );
        // Clears the tag on the slot-0 view, then setRootTag links root to this binding.
        // invalidateAll then replaces the all-ones mDirtyFlags initializer, which ran right after
        // super returned.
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
            // The value is dropped and true is returned for any variableId.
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
