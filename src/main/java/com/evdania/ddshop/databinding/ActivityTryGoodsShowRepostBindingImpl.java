/*
 * Builds the binding for a layout rooted in a NestedScrollView that holds a title bar, a
 * ShapeLinearLayout with a text view, and a RecyclerView. The id table fills slots 1 to 8,
 * mapBindings produces a nine-slot array, and the array constructor casts slots into the
 * superclass fields while keeping the root in a field of its own. With no includes, variables or
 * observed fields, executeBindings just clears mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTryGoodsShowRepostBindingImpl extends ActivityTryGoodsShowRepostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table handed to mapBindings is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.title_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_title_right, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.sll_reject_layout, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_reject_comment, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.recyclerView, 8);
    }
    /**
     * Only this subclass declares the root field; it comes from slot 0, which has no id entry.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivityTryGoodsShowRepostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTryGoodsShowRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are out of sequence: slot 4
        // (iv_title_right) comes first and slot 8 (recyclerView) second. Three ImageViews and two
        // TextViews share types, so an index swap among them compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single flag 0x1L covers the whole layout; the constructor's call here replaces the
        // all-ones initial value.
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
        // No local fields exist, so every change report returns false.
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
