/*
 * Gives the probation goods screen typed references to 29 views from a single scan of the inflated
 * tree, plus a dirty flag for the data-binding framework. The static table maps those ids to slots
 * 1 to 29. mapBindings then fills a 30-slot array, and the three-argument constructor casts each
 * slot for the superclass in its parameter order. No variables or observables are bound, so
 * executeBindings only clears mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class ActivityGoodsProbationLayoutBindingImpl extends ActivityGoodsProbationLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Ids must not repeat, because put replaces the existing slot of a key. Slots must stay
        // under 30, and slot 0 is filled by mapBindings with the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.ll_distribution_mode, 6);
        sViewsWithIds.put(R.id.tv_distribution_mode, 7);
        sViewsWithIds.put(R.id.ll_address_container, 8);
        sViewsWithIds.put(R.id.ll_no_address, 9);
        sViewsWithIds.put(R.id.ll_have_address, 10);
        sViewsWithIds.put(R.id.tv_used, 11);
        sViewsWithIds.put(R.id.tv_address_type, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_detail_address, 14);
        sViewsWithIds.put(R.id.tv_name_mobile, 15);
        sViewsWithIds.put(R.id.tv_shop_name, 16);
        sViewsWithIds.put(R.id.iv_goods_thumb, 17);
        sViewsWithIds.put(R.id.tv_goods_name, 18);
        sViewsWithIds.put(R.id.ll_integral_num1, 19);
        sViewsWithIds.put(R.id.tv_shop_price, 20);
        sViewsWithIds.put(R.id.tv_unit, 21);
        sViewsWithIds.put(R.id.tv_number, 22);
        sViewsWithIds.put(R.id.et_leave_message, 23);
        sViewsWithIds.put(R.id.ll_goodsPrice, 24);
        sViewsWithIds.put(R.id.tv_goodsPrice, 25);
        sViewsWithIds.put(R.id.ll_free_sample_settle_desc, 26);
        sViewsWithIds.put(R.id.tv_free_sample_settle_desc, 27);
        sViewsWithIds.put(R.id.tv_total, 28);
        sViewsWithIds.put(R.id.tv_submit, 29);
    }

    public ActivityGoodsProbationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 listed slots plus slot 0. This count, the table above and the casts below
        // must change together when a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Order and types must match the superclass constructor: a wrong type fails at runtime with
     * ClassCastException, and swapping two TextViews compiles but binds the wrong views.
     */
    public ActivityGoodsProbationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag this view carried from the layout before the binding is stored on root
        // and the first rebind is scheduled.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones initial value. Either value leaves
                // hasPendingBindings true until a rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so it sees the latest set or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though the value is discarded and nothing reads it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observable is registered, so false is
        // returned and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a rebind: zero the flag so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
