/*
 * Binds an inflated layout to typed view references and carries no data expressions. The
 * two-argument constructor has mapBindings fill a 17-slot array, with sViewsWithIds placing each
 * listed id at a fixed slot. The three-argument constructor then casts the slots into the base
 * class fields. The lock-guarded dirtyFlags field starts with all bits set, is narrowed to 0x1 by
 * the constructor's call to invalidateAll, and is cleared to 0 when the scheduled executeBindings
 * runs.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkeletonActivityIntegralshopGoodBindingImpl extends SkeletonActivityIntegralshopGoodBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes 1 through 16; slot 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xjnyhg.R.id.scrollView, 1);
        sViewsWithIds.put(com.xjnyhg.R.id.container, 2);
        sViewsWithIds.put(com.xjnyhg.R.id.ll_goods_container, 3);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_back, 4);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_back, 5);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_share, 6);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_share, 7);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_white_navigation, 8);
        sViewsWithIds.put(com.xjnyhg.R.id.iv_black_navigation, 9);
        sViewsWithIds.put(com.xjnyhg.R.id.cl_bottom_btn, 10);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_shop, 11);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_im, 12);
        sViewsWithIds.put(com.xjnyhg.R.id.rl_bottom_car, 13);
        sViewsWithIds.put(com.xjnyhg.R.id.rtv_bottom_car, 14);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_add_car, 15);
        sViewsWithIds.put(com.xjnyhg.R.id.tv_goods_buy, 16);
    }

    public SkeletonActivityIntegralshopGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the highest mapped index, 16, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityIntegralshopGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // slot 10, filled from cl_bottom_btn, and the six ImageViews come from slots 5, 9, 7, 4, 8
        // and 6 in that sequence. The 0 means no observable fields are tracked. A view of a
        // different type at any mapped id makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[14]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[11]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            );
        // Clears the root frame's tag; setRootTag then stores this binding on root so the view can
        // be used to look it up.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    /**
     * Sets the dirty flags to exactly 0x1 under the lock, then asks for a rebind that will call
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The read takes the same lock as the writes in invalidateAll
     * and executeBindings.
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
     * With no layout variables, every id is answered with true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable field is registered for this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so clearing the flags is the whole pass.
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
