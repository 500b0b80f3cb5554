/*
 * Maps the root and four child views of the PDF viewer layout into ActivityPdfviewerBinding and
 * tracks only a pending-rebind flag. mapBindings fills a 5-slot array, and the array constructor
 * casts each slot into the parent's order. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, both under this object's lock.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPdfviewerBindingImpl extends ActivityPdfviewerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is passed as appBarLayout, so that field holds the view with this id.
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.pdfView, 4);
    }

    public ActivityPdfviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPdfviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as titleBar, so this class needs no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // titleBar is the root here, so this clears the root's plain tag before setRootTag
        // attaches the binding.
        this.titleBar.setTag(null);
        setRootTag(root);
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

    /**
     * Only resets the flags; no view is updated.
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
