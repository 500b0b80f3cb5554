/*
 * Fills the typed view fields of a form-style layout from the inflated tree and runs a binding
 * pass with no variables or expressions. sViewsWithIds numbers 34 views, mapBindings places each
 * into its slot in a 35-slot array, and the second constructor casts every slot into the
 * superclass parameters, keeping slot 0 as rootLayout. Construction ends with invalidateAll, which
 * sets mDirtyFlags to 1 and requests a rebind. executeBindings then clears the flag, so
 * hasPendingBindings turns false.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInquiryPublishPriceBindingImpl extends ActivityInquiryPublishPriceBinding  {

    /**
     * Null because the layout has no include tags, so no nested bindings are built.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to indices 1 to 34 and slot 0 is the root, which gives the count of 35.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, cl_title_layout is entered at 1, so bindings[1] is cast to ConstraintLayout
        // and passed first after the field count.
        sViewsWithIds.put(com.xjnyhg.R.id.cl_title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.sl_content, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_quit_end_time, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_title, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerview_goods, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_config_layout, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.view_gray_view, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_config_content, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.view_gray_view1, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_delivery_time, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_can_part_quote, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_can_change_num, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_select_address, 18);
        // tv_address is entered at 19, and the constructor casts that slot to EditText, so the
        // layout must declare an EditText there or construction throws ClassCastException.
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_select_price, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_price, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_price_enalbe_time, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_enalbe_time, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_deposit, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_total, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_has_yun_fee, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.et_com_name, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.et_link_name, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.et_link_phone, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_details, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.view_btm_line, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_total_price, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_rule_content, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_store, 34);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityInquiryPublishPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and fills the slots named in sViewsWithIds for
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityInquiryPublishPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields, then the views in superclass parameter order rather than slot
        // order. Several adjacent parameters share a type, such as the three EditText slots 27, 28
        // and 29, so moving one would compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Root LinearLayout from slot 0, kept in this class in addition to the superclass fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag now that the root is captured.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from it.
        setRootTag(root);
        // Runs last so that all fields are assigned before a pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer, and bit 0 is the only
                // flag used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without storing a value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is ever registered for change tracking.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass, because there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
