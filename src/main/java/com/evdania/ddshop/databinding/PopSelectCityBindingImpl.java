/*
 * Concrete binding for the PopSelectCity layout. Fourteen ids get slots 1 to 14, and mapBindings
 * fills a 15-entry array. The array constructor casts slots 1 to 14 into the superclass and keeps
 * the root, slot 0, in this class's own rootLayout field. Construction ends with invalidateAll.
 * After that, the methods only maintain mDirtyFlags under the instance lock, and none of them
 * writes to a view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class PopSelectCityBindingImpl extends PopSelectCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are what the constructor indexes. ll_pop_title, slot 1, reaches the
        // superclass as the fourth view argument.
        sViewsWithIds.put(R.id.ll_pop_title, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.ll_parent_city, 3);
        sViewsWithIds.put(R.id.iv_line_country, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tv_province, 6);
        // Slots 6, 7, 8 and 12 are all cast to ChangeTextSizeView, so mixing up their indices
        // would pass every cast and exchange the views.
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tab_indicator, 10);
        sViewsWithIds.put(R.id.nest_scroll_view, 11);
        sViewsWithIds.put(R.id.tv_title_hot, 12);
        sViewsWithIds.put(R.id.rv_data_hot, 13);
        sViewsWithIds.put(R.id.viewpager2, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, so a pending rebind is reported until invalidateAll sets 0x1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public PopSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PopSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is left out of this argument list, so the root is not handed to the superclass
        // and is stored by this class below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evdania.ddshop.widget.address.TabIndicatorLayout2) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Read only after super returns, since Java requires the superclass constructor to run
        // before this class's own fields can be assigned.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
