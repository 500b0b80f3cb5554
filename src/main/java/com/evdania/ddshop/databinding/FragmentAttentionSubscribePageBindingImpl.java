/*
 * Maps the page layout's views into a nine-slot array in one walk of the inflated tree and passes
 * eight of them to the superclass as typed fields, keeping the root LinearLayout for itself in
 * mboundView0. The layout binds no data, so the dirty flag is the only state and a binding pass
 * does nothing but clear it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.xjnyhg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentAttentionSubscribePageBindingImpl extends FragmentAttentionSubscribePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.cl_content_layout, 5);
        sViewsWithIds.put(R.id.home_appbarLayout, 6);
        sViewsWithIds.put(R.id.sll_search_subscribe_logs, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    /**
     * The root LinearLayout has no id and no field in the superclass, so this class keeps the only
     * typed reference to it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentAttentionSubscribePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAttentionSubscribePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[5]
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ShapeLinearLayout) bindings[7]
            , (MagicIndicator) bindings[4]
            , (SuperViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let the mapping find the root; setRootTag then stores this binding
        // on the root and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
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
        // Nothing is stored, and every id is reported as set.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
