/*
 * Gives the buy-now screen typed references to 64 views, found in one pass over the inflated view
 * tree, and keeps a dirty flag for the data-binding framework. The static table pairs each view id
 * with a slot from 1 to 64. The two-argument constructor passes that table to mapBindings, which
 * returns an array of 65 views. The three-argument constructor casts each slot to its widget type
 * and hands it to the superclass in that class's parameter order. No variables or observable
 * fields are bound, so a rebind only clears mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

/**
 * This subclass supplies the id-to-slot table and the binding lifecycle methods; the view fields
 * it fills are declared in the superclass and assigned by its constructor.
 */
public class ActivityGoodsBuyNowLayoutBindingImpl extends ActivityGoodsBuyNowLayoutBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        // Ids must be distinct, because SparseIntArray.put replaces the slot of an existing key,
        // and a duplicate would leave the earlier slot empty. Every slot must also stay below the
        // size passed to mapBindings. Slot 0 is absent because mapBindings fills it with the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.ll_distribution_mode, 6);
        sViewsWithIds.put(R.id.tv_distribution_mode, 7);
        sViewsWithIds.put(R.id.view_distribution_mode_and_delivery_divide, 8);
        sViewsWithIds.put(R.id.ll_delivery_mode, 9);
        sViewsWithIds.put(R.id.tv_delivery_mode, 10);
        sViewsWithIds.put(R.id.tv_tips_of_delivery_mode, 11);
        sViewsWithIds.put(R.id.view_distribution_mode_and_delivery_bottom_line, 12);
        sViewsWithIds.put(R.id.ll_address_container, 13);
        sViewsWithIds.put(R.id.ll_no_address, 14);
        sViewsWithIds.put(R.id.ll_have_address, 15);
        sViewsWithIds.put(R.id.tv_used, 16);
        sViewsWithIds.put(R.id.tv_address_type, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_detail_address, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_mobile, 21);
        sViewsWithIds.put(R.id.ll_store_address_container, 22);
        sViewsWithIds.put(R.id.ll_no_selected_store, 23);
        sViewsWithIds.put(R.id.ll_have_store_address, 24);
        sViewsWithIds.put(R.id.tv_store_name, 25);
        sViewsWithIds.put(R.id.tv_store_address, 26);
        sViewsWithIds.put(R.id.tv_store_address_contact_person, 27);
        sViewsWithIds.put(R.id.tv_store_address_contact_phone, 28);
        sViewsWithIds.put(R.id.recyclerView_goods, 29);
        sViewsWithIds.put(R.id.rl_presell_parent, 30);
        sViewsWithIds.put(R.id.tv_presell_deposit, 31);
        sViewsWithIds.put(R.id.tv_presell_balance, 32);
        sViewsWithIds.put(R.id.tv_presell_balance_description, 33);
        sViewsWithIds.put(R.id.ll_order_details_msg, 34);
        sViewsWithIds.put(R.id.ll_freight_charge, 35);
        sViewsWithIds.put(R.id.tv_freight_charge, 36);
        sViewsWithIds.put(R.id.et_leave_message, 37);
        sViewsWithIds.put(R.id.ll_goods_normal, 38);
        sViewsWithIds.put(R.id.ll_goodsPrice, 39);
        sViewsWithIds.put(R.id.tv_price_name, 40);
        sViewsWithIds.put(R.id.tv_goodsPrice, 41);
        sViewsWithIds.put(R.id.ll_store_subsidies_price, 42);
        sViewsWithIds.put(R.id.tv_store_sbusidies_price, 43);
        sViewsWithIds.put(R.id.ll_ship_price, 44);
        sViewsWithIds.put(R.id.tv_ship_price, 45);
        sViewsWithIds.put(R.id.ll_fullReduction, 46);
        sViewsWithIds.put(R.id.tv_fullReduction, 47);
        sViewsWithIds.put(R.id.ll_deposit, 48);
        sViewsWithIds.put(R.id.tv_deposit, 49);
        sViewsWithIds.put(R.id.ll_coupons, 50);
        sViewsWithIds.put(R.id.tv_coupons, 51);
        sViewsWithIds.put(R.id.ll_red_packet, 52);
        sViewsWithIds.put(R.id.tv_red_packet, 53);
        sViewsWithIds.put(R.id.ll_integral, 54);
        sViewsWithIds.put(R.id.tv_integral, 55);
        sViewsWithIds.put(R.id.rb_use_coin, 56);
        sViewsWithIds.put(R.id.ll_paymentMethod, 57);
        sViewsWithIds.put(R.id.tv_paymentMethod, 58);
        sViewsWithIds.put(R.id.iv_paymentMethod, 59);
        sViewsWithIds.put(R.id.ll_bottom_address_layout, 60);
        sViewsWithIds.put(R.id.tv_bottom_address_msg, 61);
        sViewsWithIds.put(R.id.stv_change_address, 62);
        sViewsWithIds.put(R.id.tv_total, 63);
        sViewsWithIds.put(R.id.tv_submit, 64);
    }

    public ActivityGoodsBuyNowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the 64 mapped slots plus slot 0. mapBindings walks root once and stores each view
        // whose id appears in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order. A wrong type fails with
     * ClassCastException at runtime, but swapping two views of the same type compiles and silently
     * binds the wrong view.
     */
    public ActivityGoodsBuyNowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.EditChangeTextSizeView) bindings[37]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.CheckBox) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[62]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[51]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[49]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[47]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[55]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[58]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[32]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[33]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[40]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[53]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clears the tag this view carried from the layout once mapping no longer needs it.
        this.linearLayoutNineteenth.setTag(null);
        // Stores this binding on root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs only after every field is assigned, marking the new binding dirty and scheduling
        // its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all lock on this instance before
        // touching mDirtyFlags, so a flag set here is not lost to a concurrent clear.
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones value (-1L) that the field
                // initializer sets before the constructor body runs.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is already visible.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: both -1L from the initializer and 1L from
            // invalidateAll return true, and only executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, but the value is neither stored nor read by
        // executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to, and returning false means
        // the change triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings
            // returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
