/*
 * Connects a fragment layout rooted at a NestedScrollCoordinatorLayout to a title RecyclerView and
 * a SuperViewPager, and tracks whether a rebind is pending. Views are looked up once through
 * mapBindings and cast into the base-class fields. Unlike the layouts rooted at a status view,
 * here the coordinator layout is the root and takes slot 0. The dirty-flag methods share
 * mDirtyFlags under the instance lock, and executeBindings only clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentSubscribeAllLogsParentBindingImpl extends FragmentSubscribeAllLogsParentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.recyclerview_title fills slot 1 and R.id.viewPager fills slot 2; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_title, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentSubscribeAllLogsParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSubscribeAllLogsParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots match parameter order: 0, 1 and 2.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.NestedScrollCoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[2]
            );
        // Clears the tag on the root, which is coordinatorLayout, after the lookup.
        this.coordinatorLayout.setTag(null);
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

    /**
     * Clears the dirty flags under the lock and writes nothing to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
