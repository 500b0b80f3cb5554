/*
 * Fills this page's binding from an inflated tree. mapBindings puts the root and seven id-bearing
 * views into an eight-slot array. The constructor casts them into the parent's fields, keeps the
 * root LinearLayout itself and schedules the first bind. There are no variables or observed
 * fields, so the dirty bits only mark that a bind is due, and executeBindings clears them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewProduceInformationPageBindingImpl extends FragmentNewProduceInformationPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow these ids. status_view gets its own slot 5 because the root in slot
        // 0 is a LinearLayout, not the status view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.cl_top_title, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_top_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shopping_car_edit, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.status_view, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview_data, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentNewProduceInformationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and returns the eight-slot array unpacked by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNewProduceInformationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared. Each cast index matches sViewsWithIds; for instance,
        // dataRecyclerView reads slot 7, which is mapped from recyclerview_data.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id entry, so it comes from slot 0 and is kept here rather than in the
        // parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it stands for a full rebind.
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the bits is all the work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
