/*
 * Binds the basic-info section of a goods-details item layout to its views. The static id table
 * tells mapBindings which array slot each view with an id goes into, and the three-argument
 * constructor casts those slots into the parent's typed fields. The two constructors run in that
 * order, since the array is built before it is split into fields. No variables or observed fields
 * are bound, so rebinding only moves mDirtyFlags: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it without writing to any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.xjnyhg.R;

public class ItemGoodDetailsIndex3BasicInfoBindingImpl extends ItemGoodDetailsIndex3BasicInfoBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ll_goods_cost, 2);
        sViewsWithIds.put(R.id.tv_cost_title, 3);
        sViewsWithIds.put(R.id.tv_selected_cost, 4);
        sViewsWithIds.put(R.id.ll_total_cost, 5);
        sViewsWithIds.put(R.id.ll_goods_specification, 6);
        sViewsWithIds.put(R.id.tv_specification_title, 7);
        sViewsWithIds.put(R.id.tv_selected_specification, 8);
        sViewsWithIds.put(R.id.ll_total_specification, 9);
        sViewsWithIds.put(R.id.rv_sku_selectable, 10);
        sViewsWithIds.put(R.id.tv_total_specification, 11);
        sViewsWithIds.put(R.id.ll_address_to_area, 12);
        sViewsWithIds.put(R.id.tv_to_address, 13);
        sViewsWithIds.put(R.id.ll_freight, 14);
        sViewsWithIds.put(R.id.tv_freight_number, 15);
        sViewsWithIds.put(R.id.tv_freight_desc, 16);
        sViewsWithIds.put(R.id.rl_service, 17);
        sViewsWithIds.put(R.id.ll_service, 18);
        sViewsWithIds.put(R.id.rv_service, 19);
        sViewsWithIds.put(R.id.service_click_area, 20);
        sViewsWithIds.put(R.id.rl_activity, 21);
        sViewsWithIds.put(R.id.ll_activity, 22);
        sViewsWithIds.put(R.id.rv_activity, 23);
        sViewsWithIds.put(R.id.activity_click_area, 24);
        sViewsWithIds.put(R.id.ll_invite_template, 25);
        sViewsWithIds.put(R.id.iv_invite_template, 26);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemGoodDetailsIndex3BasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 must be one more than the highest slot in sViewsWithIds, or slot 26 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex3BasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Arguments follow the parent constructor's order,
        // not slot order: slot 24, from R.id.activity_click_area, goes first. Each cast throws
        // ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0
            , (View) bindings[24]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[17]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[10]
            , (View) bindings[20]
            , (ChangeTextSizeView) bindings[3]
            , (ChangeTextSizeView) bindings[16]
            , (ChangeTextSizeView) bindings[15]
            , (ChangeTextSizeView) bindings[4]
            , (ChangeTextSizeView) bindings[8]
            , (ChangeTextSizeView) bindings[7]
            , (ChangeTextSizeView) bindings[13]
            , (ChangeTextSizeView) bindings[11]
            );
        // Slot 0 is the root view itself, kept in this class's own field.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the tree is mapped; setRootTag then attaches this binding to
        // the root view so it can be fetched from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so a concurrent clear is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
