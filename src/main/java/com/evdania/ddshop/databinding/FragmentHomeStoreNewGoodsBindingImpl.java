/*
 * Binds a list layout whose six views with ids, plus the ConstraintLayout root at slot 0, are
 * mapped into an array and cast into the base type's fields. The layout has no variables or
 * observed fields, so the binding cycle is a single dirty flag under the instance lock.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without updating views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentHomeStoreNewGoodsBindingImpl extends FragmentHomeStoreNewGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_empty_des2, 3);
        sViewsWithIds.put(R.id.tv_empty_des1, 4);
        // The refresh layout is found through R.id.content_view at slot 5 and passed first to
        // super as contentRefreshLayout; R.id.tv_empty_des1 at slot 4 becomes emptyDesc1Text.
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentHomeStoreNewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentHomeStoreNewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.LinearLayout) bindings[1]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[6]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once the views are mapped, and setRootTag then stores
        // this binding on the root view so it can be found from that view.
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
