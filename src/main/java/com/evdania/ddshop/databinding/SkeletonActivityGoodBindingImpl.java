/*
 * Binds a layout whose root is a FrameLayout to the views below it. The id table and slot order
 * are the same as in SkeletonActivityBiddingDetailsGoodBindingImpl: sixteen ids in slots 1 to 16,
 * with the root in slot 0 of a 17-slot array that mapBindings fills. The second constructor casts
 * each slot and passes it to the base class. Since no variables or observable fields are bound,
 * the remaining methods only keep a dirty flag. The constructor sets it through invalidateAll, and
 * executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.ts_xiaoa.ts_widget.RichTextView;
import com.xjnyhg.R;

public class SkeletonActivityGoodBindingImpl extends SkeletonActivityGoodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, tv_goods_buy is slot 16, which the constructor
        // passes last as a ShapeTextView.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ll_goods_container, 3);
        sViewsWithIds.put(R.id.iv_white_back, 4);
        sViewsWithIds.put(R.id.iv_black_back, 5);
        sViewsWithIds.put(R.id.iv_white_share, 6);
        sViewsWithIds.put(R.id.iv_black_share, 7);
        sViewsWithIds.put(R.id.iv_white_navigation, 8);
        sViewsWithIds.put(R.id.iv_black_navigation, 9);
        sViewsWithIds.put(R.id.cl_bottom_btn, 10);
        sViewsWithIds.put(R.id.rtv_bottom_shop, 11);
        sViewsWithIds.put(R.id.rtv_bottom_im, 12);
        sViewsWithIds.put(R.id.rl_bottom_car, 13);
        sViewsWithIds.put(R.id.rtv_bottom_car, 14);
        sViewsWithIds.put(R.id.tv_add_car, 15);
        sViewsWithIds.put(R.id.tv_goods_buy, 16);
    }

    public SkeletonActivityGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slots 0 to 16: the root plus each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SkeletonActivityGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. Slot 10 is first and
        // the root in slot 0 is second, and a type mismatch at any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (RichTextView) bindings[14]
            , (RichTextView) bindings[12]
            , (RichTextView) bindings[11]
            , (ObservableScrollView) bindings[1]
            , (ShapeTextView) bindings[15]
            , (ShapeTextView) bindings[16]
            );
        // Clears rootLayout's tag ahead of setRootTag, which links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned. It replaces the initial all-ones flags with 1 and
        // schedules a bind.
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
            // Any nonzero flag, including the all-ones starting value, reports pending work.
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
        // Always false, because no observable fields are registered with the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is all the bind pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
