/*
 * Connects a page layout's inflated views to typed fields and keeps one included child binding,
 * emptyLayout, in step with this one. The constructor fills a slot array from the view tree with
 * mapBindings, hands the slots to the superclass, links the included binding, then marks
 * everything dirty. A 64-bit mask, mDirtyFlags, guarded by synchronizing on this, records pending
 * work: bit 0x1 when the included binding reports a change, and bit 0x2 for a full refresh.
 * executeBindings clears the mask and only forwards execution to the included binding, as nothing
 * else is bound here.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentPublicIndexPageBindingImpl extends FragmentPublicIndexPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 hosts the include, 2 receives the included binding, and 3 to
        // 9 come from the id table below. The include at slot 1 is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {R.layout.custom_industry_chain_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.tv_shopping_car_edit, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.recyclerview_data, 8);
        sViewsWithIds.put(R.id.image_back_top, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPublicIndexPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 10-element array indexed as
        // laid out in the static block. Slots for views that are not found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPublicIndexPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onIncludeChanged. The argument order must match the superclass constructor
        // parameters, so slot 3 is the ConstraintLayout, slot 1 the SmartRefreshLayout, and so on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included binding, so rebind requests from the
        // included binding are passed up to this one.
        setContainedBinding(emptyLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings reads layout tags on these views, so they are cleared once mapping is done.
        // Slot 1 is reached through the inherited refreshLayout field.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after the super call returned;
        // invalidateAll replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped;
                // executeBindings does the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the later executeBindingsOn finds work
        // there.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first under the lock; the included binding is asked only when
        // the mask is 0.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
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
     * Any fieldId other than 0 returns false and leaves the mask unchanged. A fieldId of 0 ORs in
     * 0x1, so a mask of 0x2 becomes 0x3.
     */
    public final boolean onIncludeChanged(com.evdania.ddshop.databinding.CustomIndustryChainViewBinding IndustryChainView, int fieldId) {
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
            // The mask is cleared before the forward, so a change reported during execution sets a
            // fresh bit instead of being wiped.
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
