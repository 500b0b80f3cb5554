/*
 * Locates the views of the enterprise-id search screen and hands them to
 * ActivityEnterpriseIdSearchBinding, with no data variables to bind. The view constructor maps ids
 * to slots 1 to 15 through sViewsWithIds, with the root in slot 0. It then passes the array to the
 * second constructor, which casts each slot into the superclass parameter order. mDirtyFlags
 * tracks whether a rebind is pending: invalidateAll sets it to 1, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnterpriseIdSearchBindingImpl extends ActivityEnterpriseIdSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 cover every view but the root, which takes slot 0 from its binding tag. The
     * size 16 passed to mapBindings must stay one above the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_more, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step1, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step1_desc, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_center_line, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_pay_money_confirm, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step2, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step2_desc, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step3, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_step3_desc, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_zizhi_notice_desc, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.et_company_name, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_search_unclickable, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_search_clickable, 15);
    }

    public ActivityEnterpriseIdSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityEnterpriseIdSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the ordering: slot 13, et_company_name, goes first as an EditText because
        // etCompanyName is the first parameter. Slot 0, the RelativeLayout root, goes fourth as
        // rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to place the root layout in slot 0.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding library can look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is enough, since executeBindings ignores which bits are
                // set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones initial value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only resets the flags and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
