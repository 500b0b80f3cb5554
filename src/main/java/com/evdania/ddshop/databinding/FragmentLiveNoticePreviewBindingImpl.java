/*
 * Fills in the live notice preview binding from a nine-slot array produced by mapBindings. The
 * root NestedScrollView at slot 0 is kept locally as mboundView0. The views in slots 1 to 8 are
 * cast and passed to the base constructor in its parameter order. Nothing is bound from
 * expressions, so mDirtyFlags alone tracks whether a rebind is pending.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveNoticePreviewBindingImpl extends FragmentLiveNoticePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        // For example, ll_content goes to slot 1 and becomes contentLayout, the second base
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.ll_content, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.empty_view, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.status_view_image, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.status_hint_content, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_notice_time, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_btn_1, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_btn_2, 8);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLiveNoticePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLiveNoticePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0); the casts follow the base parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapping.
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records that a rebind is needed.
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
        // No variables exist, so every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
