/*
 * Binds an inflated layout to typed view references and carries no data expressions. The
 * two-argument constructor has mapBindings walk the view tree into an 18-slot array, with
 * sViewsWithIds placing each listed id at a fixed slot. The three-argument constructor then casts
 * those slots into the base class fields. The dirtyFlags field, guarded by this object's lock, is
 * shared by invalidateAll, hasPendingBindings and executeBindings. It starts with every bit set,
 * becomes 0x1 when the constructor calls invalidateAll, and drops to 0 once the scheduled
 * executeBindings runs.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonActivityGoodDetailsBindingImpl extends SkeletonActivityGoodDetailsBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Indexes run from 1 to
     * 17, leaving slot 0 for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.scrollView, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.container, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_container, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.title_bar, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_back, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.search_ll, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.viewfilpper, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_like, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_share, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_navigation, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_bottom_btn, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_shop, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_im, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_bottom_car, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_car, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_car, 16);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_buy, 17);
    }

    public SkeletonActivityGoodDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 must be greater than the largest index in sViewsWithIds, which is 17,
        // so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityGoodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // slot 11, filled from cl_bottom_btn, and the second is slot 0, the root. The 0 is the
        // observable-field count, which matches onFieldChange tracking nothing. Each cast needs
        // the view at that id to be of that type or a subclass, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[15]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[13]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[7]
            );
        // Clears the root frame's tag; setRootTag then records this binding on root so the binding
        // can be found from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a fully
        // built object.
        invalidateAll();
    }

    /**
     * Overwrites whatever bits were set with 0x1 under the lock, then requests a rebind, which
     * later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. It reads under the same lock that invalidateAll and
     * executeBindings write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id gets true and the object passed in is neither
     * checked nor kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no view values to set, so this only clears the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
