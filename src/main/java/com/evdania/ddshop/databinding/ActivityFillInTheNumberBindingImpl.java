/*
 * Maps an inflated layout into the eleven views that ActivityFillInTheNumberBinding exposes. The
 * one-argument constructor has ViewDataBinding.mapBindings fill an eleven-slot array: the root
 * LinearLayout goes in slot 0, and the ids in sViewsWithIds go in slots 1 to 10. The array
 * constructor casts each slot and passes it on. With nothing to bind, rebinding only moves the
 * dirty flag: invalidateAll sets it and schedules executeBindings, which clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityFillInTheNumberBindingImpl extends ActivityFillInTheNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.et_desc gets slot 7, so bindings[7] is cast to ShapeEditText and becomes the first
        // parent argument, etDesc. A wrong slot here makes that cast fail or store the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_refund_bill_number, 2);
        sViewsWithIds.put(R.id.tv_refund_company, 3);
        sViewsWithIds.put(R.id.tv_refund_phone, 4);
        sViewsWithIds.put(R.id.ll_refund_good_msg, 5);
        sViewsWithIds.put(R.id.sll_desc, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
        sViewsWithIds.put(R.id.tv_desc_count, 8);
        sViewsWithIds.put(R.id.recyclerView_pic, 9);
        sViewsWithIds.put(R.id.tv_submit_refund, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFillInTheNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFillInTheNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameter list, not slot numbers: slot 1 (ivBack) is the
        // second argument, and slot 10 is the last.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag once mapping is done; setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll sets it to
        // 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
