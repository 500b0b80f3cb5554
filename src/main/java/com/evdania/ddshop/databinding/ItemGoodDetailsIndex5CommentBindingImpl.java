/*
 * Connects the comments section of a goods-details item to its views. The static table gives each
 * view id a slot from 1 to 10, mapBindings collects the views into an 11-slot array with the root
 * at 0, and the array constructor casts the slots into the parent's typed fields in the parent's
 * parameter order. With no variables or observed fields, the binding's only state is mDirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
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

public class ItemGoodDetailsIndex5CommentBindingImpl extends ItemGoodDetailsIndex5CommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example R.id.divide_view gets slot 6, which the constructor passes first as a plain
        // View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_this_goods_comment, 1);
        sViewsWithIds.put(R.id.ll_this_goods_comment_total, 2);
        sViewsWithIds.put(R.id.tv_this_goods_title, 3);
        sViewsWithIds.put(R.id.rv_this_goods_tag, 4);
        sViewsWithIds.put(R.id.rv_this_goods_comments, 5);
        sViewsWithIds.put(R.id.divide_view, 6);
        sViewsWithIds.put(R.id.ll_other_goods_comment, 7);
        sViewsWithIds.put(R.id.ll_other_goods_comment_total, 8);
        sViewsWithIds.put(R.id.tv_other_goods_title, 9);
        sViewsWithIds.put(R.id.rv_other_goods_tag, 10);
    }

    public ItemGoodDetailsIndex5CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex5CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 10 (rv_other_goods_tag) goes
        // before slots 5 and 4.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (ChangeTextSizeView) bindings[9]
            , (ChangeTextSizeView) bindings[3]
            );
        // Clears the root's tag, then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use.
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
        // Returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; only the pending state ends.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
