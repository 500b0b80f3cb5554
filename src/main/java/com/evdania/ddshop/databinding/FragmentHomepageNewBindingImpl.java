/*
 * Fills in the home page binding from a nine-slot array of views found under the root. It wires
 * the included navigation bar as a child binding and relays invalidation, pending checks and
 * lifecycle changes to it. The static tables tell mapBindings which slot each view id and include
 * goes to, and the second constructor casts the slots into the base fields. Dirty state lives in
 * mDirtyFlags: bit 0x1 marks a change in the navigation bar binding and bit 0x2 marks a full
 * invalidation. executeBindings clears both and then runs the child's pending bindings.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentHomepageNewBindingImpl extends FragmentHomepageNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root FrameLayout at 0, the LinearLayout at 1, the included bar at 2 and
        // the six id-mapped views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the view at slot 1 is bound to slot 2, which the constructor casts to
        // the navigation bar binding.
        sIncludes.setIncludes(1, 
            new String[] {"public_top_navigation_bar_layout"},
            new int[] {2},
            new int[] {com.xjnyhg.R.layout.public_top_navigation_bar_layout});
        // mapBindings uses this to place each view it finds; for example, status_view lands in
        // slot 3 and becomes statusView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.status_view, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.two_level_header, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.second_floor_ad_bg, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.root_view, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentHomepageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns the slot array that the other
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomepageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the navigation bar; slot 0 is the
        // root FrameLayout.
        super(bindingComponent, root, 1
            , (com.evdania.ddshop.databinding.PublicTopNavigationBarLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[3]
            , (com.scwang.smart.refresh.header.TwoLevelHeader) bindings[5]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[8]
            );
        // Marks the included binding as contained by this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.topNavigationBar);
        // Clears the plain tag on the views this binding keeps after mapping them to their slots.
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with a full invalidation so the first rebind covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from the navigation bar is replaced by 0x2;
        // either value still counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        topNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are non-zero or if the child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bar so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopNavigationBar((com.evdania.ddshop.databinding.PublicTopNavigationBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopNavigationBar(com.evdania.ddshop.databinding.PublicTopNavigationBarLayoutBinding TopNavigationBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 without touching 0x2, so a full invalidation already pending
                    // survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child runs, so a change that arrives during the rebind sets
        // them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is running the child's pending
        // bindings.
        executeBindingsOn(topNavigationBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
