/*
 * Fills the ask-the-seller binding from an inflated layout: five ids take slots 1 to 5,
 * mapBindings gathers the views with the root in slot 0, and the second constructor casts each
 * slot to the type the parent expects. The only runtime state is mDirtyFlags, since no data is
 * bound.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.xjnyhg.R;

public class ItemGoodDetailsIndex6AskTheSellerBindingImpl extends ItemGoodDetailsIndex6AskTheSellerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ask_seller, 1);
        sViewsWithIds.put(R.id.tv_ask_seller_title, 2);
        sViewsWithIds.put(R.id.rv_ask_seller, 3);
        sViewsWithIds.put(R.id.ll_no_ask, 4);
        sViewsWithIds.put(R.id.tv_ask_seller, 5);
    }

    public ItemGoodDetailsIndex6AskTheSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex6AskTheSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ll_ask_seller) becomes askSellerLayout, slot 0 becomes rootLayout and slot 5
        // (tv_ask_seller) becomes askSellerText, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ChangeTextSizeView) bindings[5]
            , (ChangeTextSizeView) bindings[2]
            );
        // rootLayout was set by the parent from slot 0; its tag is cleared and this binding is
        // attached to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind.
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
        // Returns true; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
