/*
 * Finds this layout's views in the inflated tree and hands them to the superclass as typed fields,
 * keeping the root LinearLayout itself. The static table gives slot numbers, and mapBindings fills
 * a 21-slot array from it. The second constructor casts the slots into fields, clears the root tag
 * and schedules a binding pass. There are no variables, so that pass only resets mDirtyFlags, and
 * hasPendingBindings reports true until it runs.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInquiryBindingImpl extends ActivityInquiryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take indices 1 to 20 and index 0 holds the root, hence 21 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, rl_content is entered at 1, and the constructor passes bindings[1] as the
        // rlContent parameter.
        sViewsWithIds.put(com.xjnyhg.R.id.rl_content, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_share, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_content_layout, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.appbarLayout, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tv_search_data, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_list_content, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.banner_parent, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.banner, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab1, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_tab1, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab2, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_tab2, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tab_indicator, 16);
        // viewpager at 17 becomes the SuperViewPager passed last to the superclass.
        sViewsWithIds.put(com.xjnyhg.R.id.viewpager, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_bottom_btn, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_icon1, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_icon2, 20);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is the only source of views for the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the first one is bindings[7],
        // the app bar layout. Each cast must match the view class declared in the layout for that
        // id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.app.abby.xbanner.XBanner) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[17]
            );
        // Slot 0 is the root, which has no id entry in sViewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor as the writes, because the long field is not volatile.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
