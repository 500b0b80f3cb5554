/*
 * Fills in the live-stream buy-goods panel binding with twenty-one views found under the root,
 * typed and passed to the base constructor. mapBindings places the root LinearLayout in slot 0 and
 * the twenty id-mapped views in slots 1 to 20, and the second constructor casts them in the order
 * the base expects. No expressions or variables are bound, so mDirtyFlags is the only state. It is
 * set to 0x1 on invalidation, checked for non-zero by hasPendingBindings, and cleared by
 * executeBindings.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveBuyGoodslLayoutBindingImpl extends FragmentLiveBuyGoodslLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so only the id table drives mapping.
        sIncludes = null;
        // Id-to-slot table; for example, add_buy_count goes to slot 19 and is passed as the first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.ll_top, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_shop_price, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_close, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_number_count_title, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_count, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.nsl_content, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_subtitle, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_flow_transport, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.flow_transport, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_flow_delivery_warehouse, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.flow_delivery_warehouse, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_flow_pay, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.flow_pay, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_flow_period, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.flow_period, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview_specs, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_image, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_limit_msg, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.add_buy_count, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_submit, 20);
    }

    public FragmentLiveBuyGoodslLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root plus one for each of the twenty mapped ids gives 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentLiveBuyGoodslLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tracks no observable fields; the casts follow the base constructor's parameter
        // order, so the slot indexes jump around.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.AddDeleteCount) bindings[19]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[11]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[13]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[15]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // The root is the only view whose plain tag is cleared here.
        this.rootLayout.setTag(null);
        // Lets the binding be recovered from its root view.
        setRootTag(root);
        // Leaves the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because there are no per-field changes to record.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock shared with the writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every call reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Rebinding only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
