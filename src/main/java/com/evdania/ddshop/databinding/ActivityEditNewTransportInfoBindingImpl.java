/*
 * Builds the concrete binding for a layout with ten mapped ids. A static table maps each view id
 * to a slot, mapBindings fills an 11-slot array from the inflated root, and the constructor casts
 * the slots into the parent's fields plus a root LinearLayout. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock. Since the class keeps no
 * variables or observed fields, executeBindings only clears the flags and never writes to a view.
 */
package com.evdania.ddshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class ActivityEditNewTransportInfoBindingImpl extends ActivityEditNewTransportInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id of the layout to its index in the bindings array
    static {
        // There are no included layouts, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.recycler_content, 7);
        sViewsWithIds.put(R.id.stv_add, 8);
        sViewsWithIds.put(R.id.stv_selected_history, 9);
        sViewsWithIds.put(R.id.stv_submit, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    public ActivityEditNewTransportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 11 slots: index 0 for the root layout plus indices 1 to 10 from sViewsWithIds.
        // For example, R.id.stv_submit maps to 10 and becomes submitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityEditNewTransportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so slot 5 goes to
        // titleRightImage and slot 4 to titleRightIcon. Each cast throws ClassCastException if the
        // inflated view has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.classic.common.MultipleStatusView) bindings[6]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the one index that no id in sViewsWithIds maps to; it is kept in this class
        // rather than passed to the parent.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // This returns true for any id and stores nothing; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This only zeroes the flags, so after a rebind hasPendingBindings returns false.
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
