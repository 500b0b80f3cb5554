/*
 * Binds a list layout by mapping its six views with ids, plus the ConstraintLayout root in slot 0,
 * into an array and casting each slot into a base-class field. With no variables or observed
 * fields, binding state is a single dirty flag guarded by the instance lock. invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentHomeStoreAllGoodsBindingImpl extends FragmentHomeStoreAllGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers do not follow field order; for example R.id.tv_empty_des1 maps to slot 4,
        // which the constructor passes as emptyDesc1Text, while slot 3 becomes emptyDesc2Text.
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_empty_des2, 3);
        sViewsWithIds.put(R.id.tv_empty_des1, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentHomeStoreAllGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6; adding an id to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentHomeStoreAllGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.LinearLayout) bindings[1]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[6]
            ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set.
        return true;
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
}
