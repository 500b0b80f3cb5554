/*
 * Binds the certification payment screen's views into typed references, and has no data
 * expressions. mapBindings fills a 43-slot array from the static id table plus tagged views. The
 * array constructor passes most slots to the superclass in parameter order, keeps five row
 * layouts, and clears their tags. A lock-guarded dirty-flag word is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEnterpriseCertificationPaymentBindingImpl extends ActivityEnterpriseCertificationPaymentBinding  {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 42. Slots 0 to 5 are tagged views: the root at 0 and
     * rowLayout1 to rowLayout5 at 1 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_more, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_content_layout, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step1, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step1_desc, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_center_line, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_pay_money_confirm, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step2, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step2_desc, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step3, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step3_desc, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_step_content_one, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_company_name, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.et_open_bank, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.et_bank_child_account, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.et_bank_account, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_payment_step_two_result, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_payment_result_icon, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_payment_result_msg, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_payment_result_desc, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_payment_refresh, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.et_boss_title, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.et_boss, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_payment_date_line, 31);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_payment_date_line_dialog, 32);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_payment_info, 33);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_desc_1, 34);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bank_info, 35);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_desc_2, 36);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_bottom_desc_3, 37);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_step_two_btn, 38);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step_two_one, 39);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step_two_two, 40);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_step_one_btn, 41);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_submit_one, 42);
    }
    /**
     * Filled from tagged slots 1 to 5 in the array constructor.
     */
    @NonNull
    public final android.widget.LinearLayout rowLayout1;
    @NonNull
    public final android.widget.LinearLayout rowLayout2;
    @NonNull
    public final android.widget.LinearLayout rowLayout3;
    @NonNull
    public final android.widget.LinearLayout rowLayout4;
    @NonNull
    public final android.widget.LinearLayout rowLayout5;

    public ActivityEnterpriseCertificationPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 43 is one more than the highest id slot, 42. Adding an id entry means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityEnterpriseCertificationPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields. Arguments are cast by position to match
        // the superclass constructor, so reordering either side breaks the mapping or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[39]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[40]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            );
        // After the references are stored, the binding tags that mapBindings used to find these
        // views are reset to null.
        this.relativeLayout1.setTag(null);
        this.rowLayout1 = (android.widget.LinearLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout2 = (android.widget.LinearLayout) bindings[2];
        this.rowLayout2.setTag(null);
        this.rowLayout3 = (android.widget.LinearLayout) bindings[3];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (android.widget.LinearLayout) bindings[4];
        this.rowLayout4.setTag(null);
        this.rowLayout5 = (android.widget.LinearLayout) bindings[5];
        this.rowLayout5.setTag(null);
        // Links the root view to this binding, then marks everything dirty once all fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flag word with 0x1 under the lock, then schedules a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction (all ones) until executeBindings stores 0.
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
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing only clears the dirty flags.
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
