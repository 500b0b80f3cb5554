/*
 * Binds an eight-slot view tree to the fields of FragmentPublicIndustryChainPageBinding and keeps
 * its included binding, emptyLayout, in step. The constructor maps slots with mapBindings and
 * passes six of them up. It keeps slot 0 as rootLayout and slot 1 as contentLayout, links the
 * included binding and marks everything dirty. mDirtyFlags, read and written under a lock on this,
 * holds 0x1 after the included binding reports a change and 0x2 after a full invalidation.
 * executeBindings clears it and runs the included binding's pending work.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentPublicIndustryChainPageBindingImpl extends FragmentPublicIndustryChainPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the contentLayout that hosts the include, 2 is the
        // included binding, and 3 to 7 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {R.layout.custom_industry_chain_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.recyclerview_data, 5);
        sViewsWithIds.put(R.id.image_back_top, 6);
        sViewsWithIds.put(R.id.image_advertising5, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public FragmentPublicIndustryChainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the IncludedLayouts size and exceed every slot index used below,
        // or the array lookups go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPublicIndustryChainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (refreshLayout id) becomes refreshLayout, 4 (iv_bg) becomes ivBackground, 6
        // (image_back_top) becomes ivBackTop, and 7 (image_advertising5) becomes ivSideAd.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Makes this binding the container of the included binding, so rebind requests from the
        // included binding are passed up to this one.
        setContainedBinding(emptyLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout is kept here rather than in the superclass. It is the include host, and
        // its tag is cleared after mapping, like the root's.
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones; it replaces that value
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1. executeBindings treats every nonzero mask
                // the same.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own mask answers true without consulting the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id reports success and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId decides the result: 0 sets bit 0x1 and returns true, and any other value
     * returns false with the mask unchanged.
     */
    public final boolean onIncludeChanged(com.evdania.ddshop.databinding.CustomIndustryChainViewBinding emptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the child runs, so this binding's own flags read as clear
            // while the child executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
