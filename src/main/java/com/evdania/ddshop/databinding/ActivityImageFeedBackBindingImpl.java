/*
 * Captures the views of a layout with a text field, a grid and a submit button into typed fields,
 * following the same pattern as the other bindings here. The static table assigns each view id a
 * slot, mapBindings fills a 13-slot array, and the constructor casts slots into fields and
 * schedules one empty binding pass through invalidateAll.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageFeedBackBindingImpl extends ActivityImageFeedBackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.tv1, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.laytout1, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.et_content, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_count, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.gridview, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.et_phone, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.btn_submit, 12);
    }
    /**
     * Root view from bindings[0], held in this class in addition to the fields passed to the
     * superclass.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityImageFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityImageFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[12] is cast to
        // ShapeTextView first.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.evdania.ddshop.widget.MyGridView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, which only clears the flag again.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without storing anything, because this layout declares none.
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
            // Marks the pass done, with nothing else to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
