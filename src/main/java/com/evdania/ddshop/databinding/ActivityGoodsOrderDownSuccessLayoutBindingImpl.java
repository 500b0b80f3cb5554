/*
 * Gives the order-success screen typed references to 28 views found in one scan of the inflated
 * tree, and tracks a single dirty flag. sViewsWithIds assigns those ids slots 1 to 28. The
 * two-argument constructor gets a 29-slot array from mapBindings, and the three-argument one casts
 * each slot for the superclass in its parameter order. Nothing is bound, so a rebind only resets
 * mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class ActivityGoodsOrderDownSuccessLayoutBindingImpl extends ActivityGoodsOrderDownSuccessLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Each id needs its own slot, because put overwrites an existing key and a duplicate would
        // leave a slot empty. Slots stay below 29, and slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.iv_order_pic, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_order_desc, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.ll_order_normal, 10);
        sViewsWithIds.put(R.id.tv_back_home, 11);
        sViewsWithIds.put(R.id.tv_my_order, 12);
        sViewsWithIds.put(R.id.ll_seller_bank_info, 13);
        sViewsWithIds.put(R.id.rl_copy_bank_account, 14);
        sViewsWithIds.put(R.id.tv_copy_bank_account, 15);
        sViewsWithIds.put(R.id.tv_seller_bank_tips, 16);
        sViewsWithIds.put(R.id.tv_seller_com, 17);
        sViewsWithIds.put(R.id.tv_bank_account, 18);
        sViewsWithIds.put(R.id.tv_open_bank, 19);
        sViewsWithIds.put(R.id.tv_open_bank_branch_no, 20);
        sViewsWithIds.put(R.id.tv_note, 21);
        sViewsWithIds.put(R.id.ll_recommend_layout, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.sll_bottom_gzh_layout, 24);
        sViewsWithIds.put(R.id.iv_close_bottom_layout, 25);
        sViewsWithIds.put(R.id.tv_gzh_desc, 26);
        sViewsWithIds.put(R.id.stv_attention, 27);
        sViewsWithIds.put(R.id.iv_right_gift, 28);
    }

    public ActivityGoodsOrderDownSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 listed slots plus slot 0 for the root. Adding a view means a new entry
        // above, a larger count here and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order must match the superclass parameters. A wrong type throws ClassCastException at
     * runtime, while swapping two same-typed views binds them silently to the wrong fields.
     */
    public ActivityGoodsOrderDownSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[14]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag this view carried from the layout, then setRootTag attaches the binding
        // to root. invalidateAll comes last, once all fields are set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's -1L with bit 0. Either value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked like the writers, so a flag set by invalidateAll is seen here before
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value; executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up was 0, so there are no observables whose changes could
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated: the rebind consists only of zeroing the flag, which ends the
            // pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
