/*
 * Finds the views of the exchange buy-now screen and passes them to
 * ActivityExchangeBuyNowLayoutBinding, binding no data. mapBindings fills a 31-slot array: slots 1
 * to 30 by the ids in sViewsWithIds, and slot 0 with the root LinearLayout. The array constructor
 * hands those slots to the superclass, clears the root's binding tag and requests a first rebind.
 * mDirtyFlags is the shared state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero, each under the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeBuyNowLayoutBindingImpl extends ActivityExchangeBuyNowLayoutBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes. Slots run from 1 to 30 with no gaps, so the
     * highest, tv_submit at 30, fixes the array size at 31.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_distribution_mode, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_distribution_mode, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_address_container, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_no_address, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_have_address, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_name, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_mobile, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_name, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_goods_pic, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_goods_thumb, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_name, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_attrs, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_integral_num1, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_price, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_unit, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_number, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_details_msg, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_freight_charge, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_freight_charge, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.et_leave_message, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom_address_layout, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_address_msg, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_change_address, 29);
        // A new view needs an id here with slot 31, a count of 32 in the constructor and a
        // matching parameter in the superclass call.
        sViewsWithIds.put(com.xjnyhg.R.id.tv_submit, 30);
    }

    public ActivityExchangeBuyNowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot in sViewsWithIds; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeBuyNowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order. Runs of arguments with the same type, such as
        // the seven LinearLayouts and eleven TextViews, still compile with any two slots swapped.
        // When the layout changes, check each index against sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            );
        // contentLayout is inherited and assigned by the super call, so it can only be touched after
        // it.
        this.contentLayout.setTag(null);
        // Links this binding to the root view so the binding library can look it up from that
        // view.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules executeBindings, which here only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones initial value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable fields are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so a rebind only resets mDirtyFlags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
