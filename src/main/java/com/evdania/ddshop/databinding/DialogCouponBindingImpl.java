/*
 * Maps the coupon dialog into a ten-slot array, with the root frame in slot 0 and the nine id'd
 * views in slots 1 to 9. It passes those nine views to the abstract parent and keeps the root in
 * its own rootLayout field. After mapping, the constructor clears the root's tag, attaches the
 * binding with setRootTag and calls invalidateAll, which marks bit 0 dirty and requests a rebind.
 * executeBindings later clears that flag and writes no view value.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogCouponBindingImpl extends DialogCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot set here is the index that the three-argument constructor reads; iv_close is
        // slot 1, which is passed as the parent's ivClose.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_use_des, 2);
        sViewsWithIds.put(R.id.clv_tab_layout, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_tab_goods, 5);
        sViewsWithIds.put(R.id.tv_tab_store, 6);
        sViewsWithIds.put(R.id.tab_indicator, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        // The id viewpager fills slot 9, which becomes the parent's viewPager field.
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 reserves slot 0 for the root and one slot for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slots are read as 3, 1, 4, 7, 5, 6, 2,
        // 8 and 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag reset, the root tag and invalidateAll come only after every view field has been
        // assigned.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing, so the result cannot tell an unknown
            // variable from a known one.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observable fields are registered, so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;
}
