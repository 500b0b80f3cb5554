/*
 * Binds the views of an ad layout whose root is a LinearLayout and which has no data variables.
 * The static table maps five view ids to slots 1 to 5 of the array that mapBindings fills. The
 * second constructor hands those slots to the base class and keeps slot 0, the root, for itself. A
 * single dirty bit tracks work: invalidateAll raises it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class PublicAdBrandImageLayoutBindingImpl extends PublicAdBrandImageLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the three-argument constructor; for example
        // R.id.tv_subject_ad_title goes to slot 3, which is cast to ChangeTextSizeView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_margin_top, 1);
        sViewsWithIds.put(R.id.ll_top_title_layout, 2);
        sViewsWithIds.put(R.id.tv_subject_ad_title, 3);
        sViewsWithIds.put(R.id.ll_show_more, 4);
        sViewsWithIds.put(R.id.recyclerview_child_data, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PublicAdBrandImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers the root at slot 0 plus the five id slots; a smaller length
        // would put the cast indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PublicAdBrandImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests finds every view field set; it also replaces the
        // all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
