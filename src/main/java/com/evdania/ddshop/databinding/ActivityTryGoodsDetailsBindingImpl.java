/*
 * Builds the details binding from an inflated view tree. A static table maps layout ids to array
 * slots, the base class's mapBindings walks the tree once to fill a 32-slot array, and the second
 * constructor casts each slot into its field. The included skeleton binding is owned here, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. The
 * layout declares no variables or expressions; a rebind only clears mDirtyFlags and runs the
 * skeleton's pending work, and every access to mDirtyFlags takes the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTryGoodsDetailsBindingImpl extends ActivityTryGoodsDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include: the view in slot 1 hosts skeleton_activity_try_goods, whose binding goes
        // into slot 2; 32 is the total slot count, slots 0 to 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_activity_try_goods"},
            new int[] {2},
            new int[] {com.xjnyhg.R.layout.skeleton_activity_try_goods});
        // Slots 3 to 31 are found by view id; slots 0 to 2 have no entry because the root, the
        // include host and the included binding are located through tags and the include record
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.root_layout, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_content_layout, 4);
        // Field names do not always follow the ids: home_appbarLayout (slot 5) becomes
        // appBarLayout and colltlayout (slot 6) becomes collapsingToolbar.
        sViewsWithIds.put(com.xjnyhg.R.id.home_appbarLayout, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.colltlayout, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.banner_parent, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.banner, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.toolbar, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.title_layout, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_back, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_back, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.title_title, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.title_right, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_menu, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_menu, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_share, 17);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_share, 18);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_details, 19);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_content, 20);
        sViewsWithIds.put(com.xjnyhg.R.id.lv_report, 21);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_report, 22);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_report_number, 23);
        sViewsWithIds.put(com.xjnyhg.R.id.tab_indicator, 24);
        sViewsWithIds.put(com.xjnyhg.R.id.tabLayout, 25);
        sViewsWithIds.put(com.xjnyhg.R.id.viewPager, 26);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_bottom_btn, 27);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_car, 28);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_buy, 29);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_bottom_btn_upload, 30);
        sViewsWithIds.put(com.xjnyhg.R.id.stv_add_report, 31);
    }

    /**
     * Inflation entry point: mapBindings fills the array once and the array constructor does the
     * wiring. The 32 must match the IncludedLayouts size and exceed every slot number used in the
     * tables.
     */
    public ActivityTryGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityTryGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the skeleton binding, observed as local field 0. Each slot is
        // cast to the type the superclass parameter expects, e.g. slot 8 (R.id.banner) becomes
        // banner and slot 0 becomes refreshLayout; a wrong index throws ClassCastException or
        // quietly wires another view of the same type.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (SkeletonActivityTryGoodsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[31]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[26]
            );
        // Must run after super() has assigned skeletonBinding; it makes the included binding a
        // child of this one.
        setContainedBinding(this.skeletonBinding);
        // Clears the tags mapBindings used to locate the root and the include host, so these views
        // carry no binding tag afterwards.
        this.refreshLayout.setTag(null);
        this.rootRelativeLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is all ones until
        // this call sets it to 0x2L; the constructor therefore ends with flag 1 set and a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 (0x2L), the flag not tied to the skeleton, then invalidates the included
        // binding as well; requestRebind asks the base class to run executeBindings later rather
        // than now.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding or the included one has work; the own flags are read under
        // the lock, the skeleton is asked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is handled and nothing is stored; true is
        // returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the skeleton binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSkeleton((SkeletonActivityTryGoodsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSkeleton(SkeletonActivityTryGoodsBinding Skeleton, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L) and returns true to request a rebind; every other
        // field id of the skeleton is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change recorded during the
            // run stays pending for the next pass; with no own expressions, nothing else is
            // written to views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(skeletonBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Skeleton
        flag 1 (0x2L): null
    flag mapping end*/
}
