/*
 * Binds a common page layout that contains an include. mapBindings fills eleven slots, with the
 * included custom_industry_chain_view binding at slot 2 and plain views in the other slots. The
 * included binding is the one observed field, local field 0; its changes arrive through
 * onFieldChange and set bit 0x1. invalidateAll sets bit 0x2 and invalidates the child as well.
 * executeBindings clears the flags and then runs the child's pending bindings, so this binding
 * drives the child's rebinds.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentPublicCommonPageBindingImpl extends FragmentPublicCommonPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 11 matches the bindings array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1 (refreshLayout), and its binding is stored at
        // slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"custom_industry_chain_view"},
            new int[] {2},
            new int[] {R.layout.custom_industry_chain_view});
        // Slots 3 to 10; slots 0, 1 and 2 hold the root, refreshLayout and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.tv_shopping_car_edit, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.recyclerview_data, 8);
        sViewsWithIds.put(R.id.image_back_top, 9);
        sViewsWithIds.put(R.id.image_advertising5, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPublicCommonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPublicCommonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for industryChainView, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included binding as contained in this one, so it is rebound as part of this
        // binding's executeBindings.
        setContainedBinding(this.industryChainView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // refreshLayout is reached as the include's parent slot rather than through sViewsWithIds,
        // so its plain tag is cleared like the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes both bindings.
        industryChainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending here, since this binding's executeBindings is
        // what runs it.
        if (industryChainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings observe under one lifecycle.
        industryChainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIndustryChainView((com.evdania.ddshop.databinding.CustomIndustryChainViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    public final boolean onChangeIndustryChainView(com.evdania.ddshop.databinding.CustomIndustryChainViewBinding IndustryChainView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a fieldId of 0 from the child leaves them at 0x1,
                    // so hasPendingBindings returns true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are reset first, and the child's pending bindings run afterwards through
        // executeBindingsOn.
        executeBindingsOn(industryChainView);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
