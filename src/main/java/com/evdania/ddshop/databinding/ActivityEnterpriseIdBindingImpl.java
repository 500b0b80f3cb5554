/*
 * Binds the enterprise-id screen's views to typed fields and binds no data variables. The
 * one-argument constructor runs mapBindings over the root view with sViewsWithIds, which yields a
 * 62-slot array. It then hands that array to the array constructor. That constructor passes most
 * slots to the ActivityEnterpriseIdBinding constructor, keeps slots 1 to 18 as its own row fields,
 * clears their binding tags and requests a first rebind. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnterpriseIdBindingImpl extends ActivityEnterpriseIdBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped into slots of the bindings
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; only slots 19 to 61 are entered here.
     * Slots 0 to 18 have no entry, so mapBindings fills them from the views' binding tags, which
     * is why the constructor clears those tags afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids may be listed in any order, but each slot number must be unique and below 62, the
        // size passed to mapBindings; tv_expire_tips at 61 is the highest.
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company_1_tag, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company_3_tag, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_name_tag, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_mobile_tag, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_email_tag, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_province_tag, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_address_tag, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_more, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.scrollview, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company1, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_company_name, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_boss, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_taxer_no, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_start_time, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_end_time, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_check_date, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_check_date, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.linearLayout1, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_change_name_tips, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.linearLayout2, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company2, 42);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_reg_addr, 43);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_reg_tel, 44);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_open_bank, 45);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bank_account, 46);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_company3, 47);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_name, 48);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_mobile, 49);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_email, 50);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_province, 51);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_address, 52);
        sViewsWithIds.put(com.xjnyhg.R.id.linearLayout3, 53);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_status, 54);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_status, 55);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_remark, 56);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_edit_to_main, 57);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_edit, 58);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_view_the_info, 59);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_expire_tips, 60);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_expire_tips, 61);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rowLayout1;
    /**
     * Row fields are ordered by name as strings, so rowLayout10 to rowLayout18 come before
     * rowLayout2; each still takes the slot of its own number, for example rowLayout10 from slot
     * 10.
     */
    @NonNull
    public final android.widget.LinearLayout rowLayout10;
    @NonNull
    public final android.widget.LinearLayout rowLayout11;
    @NonNull
    public final android.widget.LinearLayout rowLayout12;
    @NonNull
    public final android.widget.LinearLayout rowLayout13;
    @NonNull
    public final android.widget.LinearLayout rowLayout14;
    @NonNull
    public final android.widget.LinearLayout rowLayout15;
    @NonNull
    public final android.widget.LinearLayout rowLayout16;
    @NonNull
    public final android.widget.LinearLayout rowLayout17;
    @NonNull
    public final android.widget.LinearLayout rowLayout18;
    @NonNull
    public final android.widget.LinearLayout rowLayout2;
    @NonNull
    public final android.widget.LinearLayout rowLayout3;
    @NonNull
    public final android.widget.LinearLayout rowLayout4;
    @NonNull
    public final android.widget.LinearLayout rowLayout5;
    @NonNull
    public final android.widget.LinearLayout rowLayout6;
    @NonNull
    public final android.widget.LinearLayout rowLayout7;
    @NonNull
    public final android.widget.LinearLayout rowLayout8;
    @NonNull
    public final android.widget.LinearLayout rowLayout9;

    /**
     * The count 62 must stay one above the highest slot number, covering indexes 0 to 61; a view
     * added at slot 62 needs this count raised to 63.
     */
    public ActivityEnterpriseIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the ActivityEnterpriseIdBinding constructor's parameter order, not slot
     * order. The first is slot 25 (iv_address_tag), and slot 0, the root RelativeLayout, comes
     * fourteenth. Each cast must match the view's class in the layout, or a ClassCastException is
     * thrown here when the screen is built.
     */
    public ActivityEnterpriseIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (com.evdania.ddshop.widget.MySquareLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[37]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[58]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[59]
            );
        // rootLayout is assigned by the super constructor from slot 0, so it can be used only
        // after that call; clearing its tag removes the binding tag mapBindings used to place it.
        this.rootLayout.setTag(null);
        // Each row view is taken from the slot matching its number and its binding tag is cleared
        // right after, so none of the tags used for mapping stay on the views.
        this.rowLayout1 = (android.widget.LinearLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout10 = (android.widget.LinearLayout) bindings[10];
        this.rowLayout10.setTag(null);
        this.rowLayout11 = (android.widget.LinearLayout) bindings[11];
        this.rowLayout11.setTag(null);
        this.rowLayout12 = (android.widget.LinearLayout) bindings[12];
        this.rowLayout12.setTag(null);
        this.rowLayout13 = (android.widget.LinearLayout) bindings[13];
        this.rowLayout13.setTag(null);
        this.rowLayout14 = (android.widget.LinearLayout) bindings[14];
        this.rowLayout14.setTag(null);
        this.rowLayout15 = (android.widget.LinearLayout) bindings[15];
        this.rowLayout15.setTag(null);
        this.rowLayout16 = (android.widget.LinearLayout) bindings[16];
        this.rowLayout16.setTag(null);
        this.rowLayout17 = (android.widget.LinearLayout) bindings[17];
        this.rowLayout17.setTag(null);
        this.rowLayout18 = (android.widget.LinearLayout) bindings[18];
        this.rowLayout18.setTag(null);
        this.rowLayout2 = (android.widget.LinearLayout) bindings[2];
        this.rowLayout2.setTag(null);
        this.rowLayout3 = (android.widget.LinearLayout) bindings[3];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (android.widget.LinearLayout) bindings[4];
        this.rowLayout4.setTag(null);
        this.rowLayout5 = (android.widget.LinearLayout) bindings[5];
        this.rowLayout5.setTag(null);
        this.rowLayout6 = (android.widget.LinearLayout) bindings[6];
        this.rowLayout6.setTag(null);
        this.rowLayout7 = (android.widget.LinearLayout) bindings[7];
        this.rowLayout7.setTag(null);
        this.rowLayout8 = (android.widget.LinearLayout) bindings[8];
        this.rowLayout8.setTag(null);
        this.rowLayout9 = (android.widget.LinearLayout) bindings[9];
        this.rowLayout9.setTag(null);
        // Attaches this binding to the root view so the binding library can find it from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules a rebind, so hasPendingBindings
        // returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so that the read in hasPendingBindings and
        // the clear in executeBindings see a consistent value.
        synchronized(this) {
                // Overwrites rather than ORs in the bit, since executeBindings checks no
                // individual bits.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value, so a rebind is
            // pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; the local field count passed to the superclass is 0, so no observable
        // field is registered that could mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view, so the views keep whatever values the
            // screen's own code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
