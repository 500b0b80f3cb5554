/*
 * Keeps typed references to every view of one layout and tracks whether a rebind is pending,
 * without writing any data into those views. A static table assigns 57 view ids to slots 1 to 57.
 * The first constructor has mapBindings walk the root once to fill a 58-slot array. The second
 * constructor casts those slots into the parent's fields, tags the root and marks the binding
 * dirty. The 64-bit mDirtyFlags word is the only shared mutable state: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it and executeBindings clears it, each under this
 * object's lock.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The parent class receives the views, while this class owns the id table, the root reference and
 * the dirty-flag bookkeeping.
 */
public class ActivityOrderNewApplyDeliveryBindingImpl extends ActivityOrderNewApplyDeliveryBinding  {

    /**
     * Null tells mapBindings that no included layout gets a binding of its own, so every view
     * comes from the id table alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores the view carrying
     * that id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; the highest slot here, 57, is why the
        // array size passed to mapBindings is 58.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.cl_title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_msg_title, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_msg, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_order_msg_line, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_delivery_msg, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_delivery_msg, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_order_delivery_msg_line, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.rootview, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_orderSn, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_info, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_goods_total_number, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_msg_expand, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_msg_status, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_msg_status_icon, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_details_msg, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview_goods, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_good, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_no_goods, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_pet_tip_msg, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_delivery_info, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_delivery_msg_expand, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_delivery_msg_status, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_order_delivery_msg_status_icon, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_total_delivery_msg, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_orderTihuoType, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_orderTihuoType, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tihuo_address, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tihuo_address_title, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_address_tihuo, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_transportType_address, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_transportType_details_address, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_to_map, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_time_of_delivery, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_time_of_delivery, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_transport_type, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_transportType, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_transport_details, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_transportType_title, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_transport_type_second_page, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_transportType_hint, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_address, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_choice_address, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_no_address, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_choice_address, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_has_address, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_consignee, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_all_mobile_phone, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.et_remarks, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_delivery_record, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_submit, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_submit, 57);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Entry point after inflation: mapBindings fills a new 58-element array from the view tree,
     * and any slot whose view is not found stays null and is cast as null by the next constructor.
     */
    public ActivityOrderNewApplyDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 0 after root is the number of observable local fields, which leaves
     * onFieldChange nothing to track. Every other argument is one slot cast to the type the parent
     * expects, and a slot holding another view type throws ClassCastException before the parent
     * constructor runs.
     */
    public ActivityOrderNewApplyDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.EditText) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[37]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[57]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[57]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 holds the root of the mapped tree, kept here as a LinearLayout; a root of another
        // type fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, whatever it held after inflation; setRootTag then attaches
        // this binding object to the root, so looking the binding up from that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is scheduled. Java runs the mDirtyFlags
        // initializer only after super returns, so the flags read 0 inside the parent constructor,
        // then become all 64 bits set, then drop to 0x1 here.
        invalidateAll();
    }

    /**
     * Overwrites the word with 0x1 instead of OR-ing a bit in, since bit 0 is the only flag this
     * class uses; requestRebind is called after the lock is released, so scheduling never holds
     * this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which covers the time between invalidateAll and
     * executeBindings; sIncludes is null, so there are no child bindings whose state would also
     * need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and answers true for any variable id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The binding was built with zero local fields, so this answers false for every field id and
     * object, and no change marks the binding dirty through this path.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and sets no view property; afterwards hasPendingBindings
     * returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
