/*
 * Connects a fragment layout rooted at a LinearLayout to five child views and tracks whether a
 * rebind is pending. Views are looked up once through mapBindings and cast into the base-class
 * fields in the array constructor. The root is held separately in mboundView0. invalidateAll sets
 * a dirty flag and requests a rebind, hasPendingBindings reads it, and executeBindings only clears
 * it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, with slot 0 kept for the root. So
        // R.id.tag_flowlayotu lands in slot 1 and R.id.recyclerview in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_flowlayotu, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields are filled out of slot order. refreshLayout takes slot 3 (R.id.content_view)
        // and statusView takes slot 2 (R.id.status_view), so any change to the table must keep
        // these casts in step.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.classic.common.MultipleStatusView) bindings[2]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[1]
            );
        // The root has no base-class field, so this class keeps the reference itself. Its tag is
        // cleared once the lookup has filled the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces that with 1, and
     * executeBindings later resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
