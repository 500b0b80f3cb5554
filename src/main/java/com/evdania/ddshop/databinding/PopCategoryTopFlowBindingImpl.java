/*
 * Concrete binding for the PopCategoryTopFlow layout. Four ids get slots 1 to 4, and mapBindings
 * fills a 5-entry array with the root at slot 0. The array constructor casts each slot into a
 * superclass field, then marks the binding dirty. The dirty-flag methods work as in
 * PlayVideoLayoutBindingImpl: with no variables or observed fields, executeBindings only clears
 * mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class PopCategoryTopFlowBindingImpl extends PopCategoryTopFlowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids differ from the field names they feed, and only the slot numbers link them:
        // ll_content_dialog fills llPopContent, tv_name_title fills tvCategoryName, and
        // tag_flow_top_category, at slot 4, fills flowLayout.
        sViewsWithIds.put(R.id.ll_content_dialog, 1);
        sViewsWithIds.put(R.id.tv_name_title, 2);
        sViewsWithIds.put(R.id.iv_top_category_more, 3);
        sViewsWithIds.put(R.id.tag_flow_top_category, 4);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PopCategoryTopFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root at slot 0 plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopCategoryTopFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass field order. viewMask is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.viewMask.setTag(null);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
