/*
 * Binds a store layout with a top bar, a block of store details and a RecyclerView under
 * R.id.rv_cate. A static table assigns 18 view ids to slots 1 to 18, and mapBindings fills a
 * 19-slot array whose slot 0 is the FrameLayout root. The constructor hands every slot to the base
 * type in that type's parameter order. No variables exist, so binding state is one dirty flag set
 * by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xjnyhg.R;

public class FragmentHomeStoreCalssifyBindingImpl extends FragmentHomeStoreCalssifyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example R.id.fds takes slot 17, and bindings[17] is the first argument to super,
        // cast to TextView.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.iv_store_icon, 6);
        sViewsWithIds.put(R.id.ll_store_name, 7);
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.tv_type1, 9);
        sViewsWithIds.put(R.id.tv_type2, 10);
        sViewsWithIds.put(R.id.srb_star, 11);
        sViewsWithIds.put(R.id.tv_attention_count, 12);
        sViewsWithIds.put(R.id.layout_attention, 13);
        sViewsWithIds.put(R.id.iv_attention_icon, 14);
        sViewsWithIds.put(R.id.tv_attention, 15);
        sViewsWithIds.put(R.id.layout_all_goods, 16);
        sViewsWithIds.put(R.id.fds, 17);
        sViewsWithIds.put(R.id.rv_cate, 18);
    }

    /**
     * Starts non-zero, so pending bindings are reported before invalidateAll replaces the value
     * with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentHomeStoreCalssifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18; a new id in the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentHomeStoreCalssifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the base constructor, not the slots: bindings[0], the root, goes
        // second, and the two RadiusLinearLayouts and two RadiusTextViews share types, so swapping
        // either pair still compiles.
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[17]
            ,(android.widget.FrameLayout) bindings[0]
            ,(android.widget.ImageView) bindings[14]
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[5]
            ,(com.evdania.ddshop.view.custom.RoundImageView) bindings[6]
            ,(com.aries.ui.view.radius.RadiusLinearLayout) bindings[16]
            ,(com.aries.ui.view.radius.RadiusLinearLayout) bindings[13]
            ,(com.example.shapelibrary.widget.ShapeLinearLayout) bindings[4]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            ,(android.widget.LinearLayout) bindings[7]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[18]
            ,(com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[11]
            ,(android.widget.TextView) bindings[15]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[8]
            ,(com.aries.ui.view.radius.RadiusTextView) bindings[9]
            ,(com.aries.ui.view.radius.RadiusTextView) bindings[10]
            );
        // rootLayout is inherited, not declared here; its layout tag is cleared after mapping, and
        // setRootTag stores this binding on the root view.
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
        // No observable fields are tracked, since the super call passes 0, so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
