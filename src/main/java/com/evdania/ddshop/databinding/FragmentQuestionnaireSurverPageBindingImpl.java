/*
 * Fills FragmentQuestionnaireSurverPageBinding from an eleven-slot view tree, keeping slot 0, a
 * RelativeLayout, as rootLayout. Slots 1 to 10 are keyed by the id table and cast into the
 * superclass constructor. The constructor then clears the root's tag, attaches the binding to the
 * root and requests a first bind. No includes, variables or observed fields exist, so mDirtyFlags
 * only marks a pending bind, and executeBindings resets it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentQuestionnaireSurverPageBindingImpl extends FragmentQuestionnaireSurverPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten keys fill slots 1 to 10. The id names do not match every field name, so read the
        // casts below for the real pairing.
        sViewsWithIds.put(R.id.iv_page_bg, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_back, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.tv_title_page, 6);
        sViewsWithIds.put(R.id.tab_indicator, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.stv_preview_page, 9);
        sViewsWithIds.put(R.id.stv_submit, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentQuestionnaireSurverPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus ten keyed ids; slot 10 is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentQuestionnaireSurverPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by slot: ivBack takes 1 (iv_page_bg), ivBackground 4 (title_back), tvNext 9
        // (stv_preview_page), tvPageNumber 10 (stv_submit), tvPrevious 5 (title_right), tvTitle 3,
        // pageTitleText 6, pageIndicator 7 and viewPager 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Overwrites the all-ones initial mask with 0x1 and asks for a rebind.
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
        // No local fields are registered, so the switch has no case and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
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
