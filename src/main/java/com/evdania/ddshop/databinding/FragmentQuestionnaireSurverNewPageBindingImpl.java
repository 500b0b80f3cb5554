/*
 * Fills FragmentQuestionnaireSurverNewPageBinding from a ten-slot view tree and keeps the
 * RelativeLayout at slot 0 as rootLayout. Slot 0 is the root, and slots 1 to 9 come from the id
 * table. The constructor casts each slot to its field type, clears the root's tag, records the
 * binding on the root and schedules a first bind. With no includes, variables or observed fields,
 * mDirtyFlags has one bit that marks a pending bind, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentQuestionnaireSurverNewPageBindingImpl extends FragmentQuestionnaireSurverNewPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // null: nothing in this layout is resolved as an included binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key fixes a slot index, from iv_page_bg at 1 through stv_submit at 9. The
        // constructor's casts depend on those numbers.
        sViewsWithIds.put(R.id.iv_page_bg, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_back, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.tv_title_page, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.stv_preview_page, 8);
        sViewsWithIds.put(R.id.stv_submit, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentQuestionnaireSurverNewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is slot 0 plus nine keyed ids; the highest index used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentQuestionnaireSurverNewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 6 becomes tvPageNumber, which is separate from tvTitle at
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is declared here, not in the superclass, and it is the only view whose tag
        // this constructor clears.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root so the binding can be retrieved from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full refresh and the only flag share bit 0x1.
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
        // Empty switch: with zero local fields, no id arrives that needs handling, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the mask is the whole pass; no view receives a value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
