/*
 * Binds a list layout by mapping seven views with ids, plus the ConstraintLayout root in slot 0,
 * into an array and casting each slot into a base-class field. Without variables or observed
 * fields, binding state is one dirty flag under the instance lock. invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentHomeStoreSelectorBindingImpl extends FragmentHomeStoreSelectorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // R.id.status_view takes slot 1, pushing each other id one slot higher than in the similar
        // list layouts; for example R.id.recyclerView is slot 7 and is cast to RecyclerView.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_empty_des2, 4);
        sViewsWithIds.put(R.id.tv_empty_des1, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Non-zero from the start, so a pending binding is reported until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public FragmentHomeStoreSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at slot 0 and slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentHomeStoreSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.LinearLayout) bindings[2]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[7]
            ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            ,(com.classic.common.MultipleStatusView) bindings[1]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag on the root is cleared after mapping, and setRootTag stores this binding
        // on the root view.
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

    /**
     * Clears the flag only; with no bound expressions there is nothing to write to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
