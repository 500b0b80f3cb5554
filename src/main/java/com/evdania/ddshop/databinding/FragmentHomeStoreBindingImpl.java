/*
 * Binds a store screen layout with a scrolling header of store details, a tab indicator over a
 * view pager and several overlay views. A static table gives each of 25 view ids a slot from 1 to
 * 25, and mapBindings fills a 26-slot array whose slot 0 is the FrameLayout root. The constructor
 * passes the slots to the base type in its parameter order. Without variables, binding state is
 * one dirty flag that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentHomeStoreBindingImpl extends FragmentHomeStoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot order follows this table, not the base constructor's parameters; for example
        // R.id.clv_header_search is slot 6 but is the first view passed to super, and
        // R.id.cool_layout, slot 3, is passed second as a CoordinatorLayout.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_content_layout, 2);
        sViewsWithIds.put(R.id.cool_layout, 3);
        sViewsWithIds.put(R.id.home_appbarLayout, 4);
        sViewsWithIds.put(R.id.scrolling_header, 5);
        sViewsWithIds.put(R.id.clv_header_search, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.sll_header_search, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_store_icon, 10);
        sViewsWithIds.put(R.id.ll_store_name, 11);
        sViewsWithIds.put(R.id.tv_store_name, 12);
        sViewsWithIds.put(R.id.tv_type1, 13);
        sViewsWithIds.put(R.id.tv_type2, 14);
        sViewsWithIds.put(R.id.srb_star, 15);
        sViewsWithIds.put(R.id.tv_attention_count, 16);
        sViewsWithIds.put(R.id.layout_attention, 17);
        sViewsWithIds.put(R.id.iv_attention_icon, 18);
        sViewsWithIds.put(R.id.tv_attention, 19);
        sViewsWithIds.put(R.id.layout_tab, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.image_back_top, 23);
        sViewsWithIds.put(R.id.hot_list_rl, 24);
        sViewsWithIds.put(R.id.hot_list_tv, 25);
    }

    /**
     * Non-zero from the start, so a pending binding is reported until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public FragmentHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25, used by R.id.hot_list_tv; a new id in the
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Slot 0, the root, is passed third as a FrameLayout; five ImageViews and four plain
        // TextViews share types, so a reordered list still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            ,(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            ,(android.widget.FrameLayout) bindings[0]
            ,(com.google.android.material.appbar.AppBarLayout) bindings[4]
            ,(android.widget.RelativeLayout) bindings[24]
            ,(android.widget.TextView) bindings[25]
            ,(android.widget.ImageView) bindings[23]
            ,(android.widget.ImageView) bindings[18]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[9]
            ,(com.evdania.ddshop.view.custom.RoundImageView) bindings[10]
            ,(com.aries.ui.view.radius.RadiusLinearLayout) bindings[17]
            ,(android.widget.LinearLayout) bindings[20]
            ,(android.widget.LinearLayout) bindings[2]
            ,(android.widget.LinearLayout) bindings[11]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            ,(com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
            ,(com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[15]
            ,(net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            ,(android.widget.TextView) bindings[19]
            ,(android.widget.TextView) bindings[16]
            ,(android.widget.TextView) bindings[12]
            ,(com.aries.ui.view.radius.RadiusTextView) bindings[13]
            ,(com.aries.ui.view.radius.RadiusTextView) bindings[14]
            ,(androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // rootLayout is not declared in this class, so it comes from the superclass, which
        // received bindings[0] above; its layout tag is cleared now that mapping is done.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag: no expressions are bound, so no view changes here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
