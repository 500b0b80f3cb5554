/*
 * Captures the views of one screen layout into typed fields and runs a binding cycle that has
 * nothing to evaluate, since the layout declares no variables or expressions. The static table
 * gives each view id a slot in the array that mapBindings fills from the inflated tree. The second
 * constructor casts those slots into the superclass fields, tags the root and calls invalidateAll.
 * invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports whether the
 * flag is still set, and executeBindings only clears it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsSpellGroupLayoutBindingImpl extends ActivityGoodsSpellGroupLayoutBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the bindings array. Indices run from 1 to 53 and
     * index 0 is kept for the root, which is why 54 is passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 2);
        // For example, title_back is entered at 3, so mapBindings stores that view in bindings[3]
        // and the constructor casts that slot to ImageView.
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_distribution_mode, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_distribution_mode, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.view_distribution_mode_and_delivery_divide, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_delivery_mode, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_delivery_mode, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_tips_of_delivery_mode, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.view_distribution_mode_and_delivery_bottom_line, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_address_container, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_no_address, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_have_address, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_used, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address_type, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_detail_address, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_name, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_mobile, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_portrait, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_surplus_number, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_is_group, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_group, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_ellipsis, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_group_default, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView_goods, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_details_msg, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_freight_charge, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_freight_charge, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.et_leave_message, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goodsPrice, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_ship_price, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_ship_price, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_fullReduction, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_fullReduction, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_coupons, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_coupons, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_red_packet, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_red_packet, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_group_discount, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_group_discount, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_integral, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_integral, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.rb_use_coin, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_paymentMethod, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_paymentMethod, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom_address_layout, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_address_msg, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_change_address, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_total, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_submit, 53);
    }

    public ActivityGoodsSpellGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and returns 54 slots filled according to
        // sViewsWithIds, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsSpellGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The arguments follow
        // the superclass parameter order, not slot order, so bindings[32] comes first. Swapping
        // two of them would put views into the wrong fields, or throw ClassCastException if a cast
        // stops matching the layout's view class.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.EditChangeTextSizeView) bindings[32]
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioButton) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[39]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[37]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[33]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[24]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[48]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[35]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[53]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clears the marker tag that the data binding layout processing leaves on views it
        // handles, now that the view has been captured.
        linearLayout16.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag and schedules the first pass, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a non-volatile 64-bit field, so every read and write goes through this
        // object's monitor to keep it consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id and value are accepted without being stored, and
        // the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because there are no expressions to evaluate
            // and no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
