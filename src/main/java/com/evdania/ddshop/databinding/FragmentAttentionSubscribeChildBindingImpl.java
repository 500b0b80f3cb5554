/*
 * Finds the child layout's views in one walk of the inflated tree, stores each in a fixed slot of
 * an array and passes the slots to the superclass as typed fields. The layout has no variables or
 * expressions, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

public class FragmentAttentionSubscribeChildBindingImpl extends FragmentAttentionSubscribeChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsv_content, 1);
        sViewsWithIds.put(R.id.ll_no_collect, 2);
        sViewsWithIds.put(R.id.tv_hot_subscribe_title, 3);
        sViewsWithIds.put(R.id.recyclerview_hot_data, 4);
        sViewsWithIds.put(R.id.ll_has_data, 5);
        sViewsWithIds.put(R.id.recyclerview_data, 6);
    }

    public FragmentAttentionSubscribeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are one root plus the six ids, so R.id.ll_has_data lands in slot 5 and
        // becomes llHasData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAttentionSubscribeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // The root tag is only needed while mapping, so it is cleared before setRootTag stores
        // this binding on the root view.
        this.smartRefreshLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
