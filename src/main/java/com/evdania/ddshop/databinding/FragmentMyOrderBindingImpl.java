/*
 * Builds the order screen binding from an inflated tree and keeps an included skeleton binding in
 * step with it. mapBindings fills a 27-slot array from the include table and the id table. The
 * second constructor passes casts of those slots to the parent constructor, keeps the include's
 * frame and registers the skeleton binding. Dirty bits guarded by synchronized(this) track work: a
 * full rebind sets 0x2, and a whole-object change on the skeleton sets 0x1. executeBindings clears
 * the bits and runs the skeleton's pending bindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 27 slots: 0 is the root, 1 the frame around the include, 2 the skeleton
        // binding, and 3 to 26 the id-bearing views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The skeleton_activity_my_order include lives inside the view at slot 1. Its binding is
        // stored at slot 2, which the constructor casts to SkeletonActivityMyOrderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_activity_my_order"},
            new int[] {2},
            new int[] {com.xjnyhg.R.layout.skeleton_activity_my_order});
        // Each id maps to the slot the constructor reads. Changing a number here without changing
        // the matching cast either puts the wrong view into a field or throws ClassCastException
        // when the types differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.draw_layout, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.fl_order_layout, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout_search, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back2, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_order_search, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right2, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout_title, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back1, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right1, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_content_layout, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.home_appbarLayout, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_usually_buy, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_usually_title, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.rv_usually_buy, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_tab, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tabLayout, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.viewPager, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_right_gift, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_draw_content, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_start_time, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_end_time, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_reset, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_confirm, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and returns the 27-slot array for the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, for the skeleton binding. The casts are positional, so
        // each must match both the parent constructor's parameter order and the slot numbers in
        // sViewsWithIds. For example, slot 0 is the root MultipleStatusView, and slot 19 is the
        // MagicIndicator mapped from tabLayout.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evdania.ddshop.databinding.SkeletonActivityMyOrderBinding) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Slot 1 is the frame wrapping the include. It has no id, so this class keeps its own
        // field for it.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the frame's lookup tag once it is mapped, so the tag is not read again as a
        // binding tag.
        this.mboundView1.setTag(null);
        // Registers this binding as the skeleton's parent, so the skeleton's rebind requests are
        // routed here.
        setContainedBinding(this.layoutSkeleton);
        this.statusView.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, because invalidateAll dereferences layoutSkeleton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The assignment drops any 0x1 bit already set,
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the skeleton as well makes a full rebind reach the included layout.
        layoutSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The skeleton's pending work counts as pending here, because executeBindings runs it.
        if (layoutSkeleton.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the skeleton. Any other id returns false and requests nothing.
                return onSkeletonChanged((com.evdania.ddshop.databinding.SkeletonActivityMyOrderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSkeletonChanged(com.evdania.ddshop.databinding.SkeletonActivityMyOrderBinding Skeleton, int fieldId) {
        // Only fieldId 0, the whole-object change, is tracked. Other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps other bits, so 0x2 becomes 0x3. Returning true makes the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the skeleton observe with the same lifecycle as this binding.
        layoutSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are reset before the skeleton runs, so changes raised during its bind set new
            // bits.
            mDirtyFlags = 0;
        }
        // No view here takes bound values, so the skeleton's bindings are the only work.
        executeBindingsOn(layoutSkeleton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
