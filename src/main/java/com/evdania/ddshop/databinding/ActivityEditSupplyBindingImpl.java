/*
 * Wires one large form layout to its binding fields through a static id table. sViewsWithIds gives
 * each of 46 view ids a slot from 1 to 46, and the first constructor asks mapBindings for a
 * 47-slot array over the inflated root. The second constructor casts every slot to its widget
 * type, passes them to ActivityEditSupplyBinding in that class's parameter order, and keeps slot 0
 * as the root LinearLayout. mDirtyFlags, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. With no variables and no observed fields, a rebind only
 * clears the flag and changes no view.
 */
package com.evdania.ddshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class ActivityEditSupplyBindingImpl extends ActivityEditSupplyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id of the layout to its index in the bindings array
    static {
        // No included layouts are declared, so only the ids in sViewsWithIds are gathered into
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are numbered 1 to 46 in the order listed, with slot 0 left for the root. A new
        // entry would take 47, and the count passed to mapBindings in the first constructor would
        // have to grow to 48, or its index would fall outside the array.
        sViewsWithIds.put(R.id.cl_title_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.ll_contact, 6);
        sViewsWithIds.put(R.id.iv_content, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_bt_1, 9);
        sViewsWithIds.put(R.id.et_company_name, 10);
        sViewsWithIds.put(R.id.tv_bt_2, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
        sViewsWithIds.put(R.id.tv_bt_3, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.ll_goods, 15);
        sViewsWithIds.put(R.id.iv_goods_info, 16);
        sViewsWithIds.put(R.id.tv_bt_11, 17);
        sViewsWithIds.put(R.id.rl_category, 18);
        sViewsWithIds.put(R.id.tv_category, 19);
        sViewsWithIds.put(R.id.iv_category, 20);
        sViewsWithIds.put(R.id.tv_bt_4, 21);
        sViewsWithIds.put(R.id.et_good_name, 22);
        sViewsWithIds.put(R.id.tv_bt_5, 23);
        sViewsWithIds.put(R.id.et_brand, 24);
        sViewsWithIds.put(R.id.tv_bt_6, 25);
        sViewsWithIds.put(R.id.et_good_sn, 26);
        sViewsWithIds.put(R.id.tv_bt_7, 27);
        sViewsWithIds.put(R.id.et_number, 28);
        sViewsWithIds.put(R.id.tv_bt_8, 29);
        sViewsWithIds.put(R.id.et_price, 30);
        sViewsWithIds.put(R.id.tv_bt_9, 31);
        sViewsWithIds.put(R.id.et_unit, 32);
        sViewsWithIds.put(R.id.tv_bt_12, 33);
        sViewsWithIds.put(R.id.rl_place_of_delivery, 34);
        sViewsWithIds.put(R.id.tv_place_of_delivery, 35);
        sViewsWithIds.put(R.id.iv_place_of_delivery, 36);
        sViewsWithIds.put(R.id.tv_bt_13, 37);
        sViewsWithIds.put(R.id.et_warehouse_of_delivery, 38);
        sViewsWithIds.put(R.id.tv_bt_10, 39);
        sViewsWithIds.put(R.id.sll_desc, 40);
        sViewsWithIds.put(R.id.et_desc, 41);
        sViewsWithIds.put(R.id.tv_desc_count, 42);
        sViewsWithIds.put(R.id.iv_goods_pic, 43);
        sViewsWithIds.put(R.id.tv_pic_desc, 44);
        sViewsWithIds.put(R.id.recyclerView_pic, 45);
        sViewsWithIds.put(R.id.stv_add_report, 46);
    }
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    public ActivityEditSupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 47 is the 46 mapped ids plus slot 0. For example, R.id.et_brand resolves to
        // slot 24 and is cast to ShapeEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ActivityEditSupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The first
        // argument is slot 1 (cl_title_layout), the second is slot 24 (et_brand), and every slot
        // from 1 to 46 is passed exactly once. A cast to the wrong widget type fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[24]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[10]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[12]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[41]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[22]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[26]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[28]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[14]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[30]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[32]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[40]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[46]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is the one index that no id maps to. It is read as the root LinearLayout and kept
        // in this class instead of being passed to the parent.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // The view tag on the root layout is cleared after mapping and before setRootTag runs on
        // root.
        this.rootLinearLayout.setTag(null);
        // setRootTag links this binding to the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        // This comes after every field is assigned, so the requested rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * This sets only bit 0, the one flag this class uses, then calls requestRebind so that
     * executeBindings runs later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This returns true from construction until executeBindings zeroes the flags. The read is done
     * under the same lock as the writes in invalidateAll and executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts any variable id and keeps nothing, because the class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false; the constructor passes 0 as the local field count, so there
        // is no observed field to react to.
        return false;
    }

    /**
     * The flags are cleared and no view is touched, so a rebind leaves all views as the layout
     * inflated them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
