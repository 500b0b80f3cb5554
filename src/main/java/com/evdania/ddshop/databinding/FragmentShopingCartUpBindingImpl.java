/*
 * Connects a fragment layout rooted at a MultipleStatusView to its 27 identified child views and
 * tracks whether a rebind is pending. mapBindings fills a 28-slot array from the id table. The
 * array constructor casts each slot into the matching field of FragmentShopingCartUpBinding,
 * clears the root's tag, attaches itself to the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings sets no view values and only clears the flags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class FragmentShopingCartUpBindingImpl extends FragmentShopingCartUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, numbered 1 to 27 in the order listed, with
        // slot 0 for the root. Adding a view means a new slot here, a larger count in mapBindings
        // and a matching cast in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.cl_shopping_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_shopping_car_title, 4);
        sViewsWithIds.put(R.id.tv_shopping_car_edit, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.nestedScrollViewlayout, 8);
        sViewsWithIds.put(R.id.clv_empty_view, 9);
        sViewsWithIds.put(R.id.iv_empty_view, 10);
        sViewsWithIds.put(R.id.tv_shopping_car_empty, 11);
        sViewsWithIds.put(R.id.tv_shopping_empty_go, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.lose_card, 14);
        sViewsWithIds.put(R.id.lost_text_num, 15);
        sViewsWithIds.put(R.id.lose_card_empty, 16);
        sViewsWithIds.put(R.id.lose_recycler, 17);
        sViewsWithIds.put(R.id.ll_recommend_layout, 18);
        sViewsWithIds.put(R.id.gridview, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
        sViewsWithIds.put(R.id.rtv_select_all, 21);
        sViewsWithIds.put(R.id.all_price, 22);
        sViewsWithIds.put(R.id.rtv_clear_all_selected, 23);
        sViewsWithIds.put(R.id.stv_remote_to_attention, 24);
        sViewsWithIds.put(R.id.stv_delete_selected_goods, 25);
        sViewsWithIds.put(R.id.tv_cancel_attention, 26);
        sViewsWithIds.put(R.id.top_frameview, 27);
    }

    public FragmentShopingCartUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentShopingCartUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // allPriceView takes slot 22 (R.id.all_price), bottomLayout takes slot 20, and statusView
        // takes slot 0, the root. Each cast must match the real view class at that id, or the
        // constructor fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[23]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[21]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[25]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[24]
            , (android.view.View) bindings[27]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            );
        // Runs after super has stored the fields, so statusView here is the root view itself. Its
        // tag is cleared now that the lookup is done.
        this.statusView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind. The flag is written under the lock, and the
     * request is made outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set, that is, from construction until
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id while storing nothing, as the class keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false in every case. No observable fields are tracked, since the local field count
     * passed to super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock; no values are written to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the super constructor returns, and
     * the constructor's invalidateAll then replaces the value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
