/*
 * Builds the category screen binding from a sixteen-slot array. The root and a FrameLayout are
 * matched by layout tags, twelve views by id, and two included layouts become bindings in slots 2
 * and 3. Invalidation, pending checks, lifecycle and binding passes are all passed on to those
 * included bindings. Three dirty bits are tracked: 0x4 for invalidate-all, plus 0x1 and 0x2 for
 * changes reported by each included binding.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

public class FragmentCategoryLayoutBindingImpl extends FragmentCategoryLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Inside the view in slot 0, the root, the layout named custom_industry_chain_view is
        // bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"custom_industry_chain_view"},
            new int[] {3},
            new int[] {R.layout.custom_industry_chain_view});
        // Inside the FrameLayout in slot 1, pop_category_top_flow is bound into slot 2; after
        // mapping, both slots hold bindings, not views.
        sIncludes.setIncludes(1, 
            new String[] {"pop_category_top_flow"},
            new int[] {2},
            new int[] {R.layout.pop_category_top_flow});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 are taken by the two tagged views and the two
        // included bindings.
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.category_refresh, 5);
        sViewsWithIds.put(R.id.ll_top_search, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_magnifying_glass, 8);
        sViewsWithIds.put(R.id.viewfilpper, 9);
        sViewsWithIds.put(R.id.content_view, 10);
        sViewsWithIds.put(R.id.recyclerView_left, 11);
        sViewsWithIds.put(R.id.ll_top_tag, 12);
        sViewsWithIds.put(R.id.recyclerview_top_tag, 13);
        sViewsWithIds.put(R.id.iv_top_category_more, 14);
        sViewsWithIds.put(R.id.recyclerView_right, 15);
    }
    /**
     * The FrameLayout hosting the included top flow has no id or superclass field, so it is kept
     * here from slot 1.
     */
    @NonNull
    public final FrameLayout mboundView1;

    public FragmentCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (PopCategoryTopFlowBinding) bindings[2]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (CustomIndustryChainViewBinding) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ShapeLinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (MultipleStatusView) bindings[4]
            , (ViewFlipper) bindings[9]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each included binding, so rebind requests from them
        // are routed through this one.
        setContainedBinding(this.popCategoryTopFlowBinding);
        setContainedBinding(this.customIndustryChainViewBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two bits kept for the included
                // bindings; each included binding is then invalidated too, so all three have
                // pending work.
                mDirtyFlags = 0x4L;
        }
        popCategoryTopFlowBinding.invalidateAll();
        customIndustryChainViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either included binding is, even when its own flags are
        // zero.
        if (popCategoryTopFlowBinding.hasPendingBindings()) {
            return true;
        }
        if (customIndustryChainViewBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties the included bindings to the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        popCategoryTopFlowBinding.setLifecycleOwner(lifecycleOwner);
        customIndustryChainViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the industry chain binding and 1 the top flow binding, matching the
        // bits 0x1 and 0x2 they set; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomIndustryChainViewBinding((CustomIndustryChainViewBinding) object, fieldId);
            case 1 :
                return onChangePopCategoryTopFlowBinding((PopCategoryTopFlowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Setting bit 0x2 and returning true lets the base class schedule a pass; any other fieldId
     * returns false and leaves the flags alone.
     */
    public final boolean onChangePopCategoryTopFlowBinding(PopCategoryTopFlowBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the top flow handler, but sets bit 0x1.
     */
    public final boolean onChangeCustomIndustryChainViewBinding(CustomIndustryChainViewBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included bindings run, so a change
            // reported during their pass sets bits again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(popCategoryTopFlowBinding);
        executeBindingsOn(customIndustryChainViewBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
