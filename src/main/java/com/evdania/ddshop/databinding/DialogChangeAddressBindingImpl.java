/*
 * Maps the change-address dialog layout into a fourteen-slot array and passes thirteen views to
 * the abstract parent. These include an image view, linear layouts, a RecyclerView, a
 * SmartRefreshLayout, a ShapeTextView and a TagFlowLayout. The root LinearLayout at slot 0 stays
 * in this class's rootLayout field. Binding work reduces to a dirty-flag word: the constructor's
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogChangeAddressBindingImpl extends DialogChangeAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the ids are put here, but the parent's arguments
        // take them in a different order; for example, slot 7 (tv_name_and_phone) is the second
        // view argument.
        sViewsWithIds.put(R.id.iv_address_dialog_close, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_delivery_method, 3);
        sViewsWithIds.put(R.id.tag_delivery_type, 4);
        sViewsWithIds.put(R.id.ll_address_layout, 5);
        sViewsWithIds.put(R.id.ll_old_address, 6);
        sViewsWithIds.put(R.id.tv_name_and_phone, 7);
        sViewsWithIds.put(R.id.tv_address_old, 8);
        sViewsWithIds.put(R.id.ll_address_add, 9);
        sViewsWithIds.put(R.id.ll_address_empty, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView_address, 12);
        sViewsWithIds.put(R.id.stv_submit, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root slot plus the thirteen ids above, and mapBindings fills each
        // slot with the matching view it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For each slot, the view found for that id must be of the cast type or a
        // ClassCastException is thrown; for example, slot 11 must hold a SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to root, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs, because invalidateAll leaves
        // bit 0 set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and keeps nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This clears the pending state only; no expression updates any view.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;
}
