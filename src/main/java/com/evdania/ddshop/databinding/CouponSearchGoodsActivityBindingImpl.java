/*
 * Maps sixteen ids to array slots, then passes the located views to
 * CouponSearchGoodsActivityBinding in that class's parameter order and keeps the RelativeLayout
 * root here. The layout has no variables or observed fields, so binding state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class CouponSearchGoodsActivityBindingImpl extends CouponSearchGoodsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_result_parent_ll, 1);
        sViewsWithIds.put(R.id.back_iv1, 2);
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.text_keywords, 4);
        sViewsWithIds.put(R.id.text_keywords_hint, 5);
        sViewsWithIds.put(R.id.show_type_iv, 6);
        sViewsWithIds.put(R.id.multiple_status_view, 7);
        sViewsWithIds.put(R.id.rl_gridview_refresh, 8);
        sViewsWithIds.put(R.id.shop_recycler, 9);
        sViewsWithIds.put(R.id.good_layout, 10);
        sViewsWithIds.put(R.id.tip_tv, 11);
        sViewsWithIds.put(R.id.search_result_gv, 12);
        sViewsWithIds.put(R.id.search_history_parent_ll, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.search_et, 15);
        sViewsWithIds.put(R.id.search_tv, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CouponSearchGoodsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is the 16 ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CouponSearchGoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot, not by id name. Tracing a few: back_iv in slot 14 becomes
        // backIv, back_iv1 in slot 2 becomes backIv1, text_keywords in slot 4 becomes hintTv,
        // text_keywords_hint in slot 5 becomes keywordTv, shop_recycler in slot 9 becomes
        // listView, good_layout in slot 10 becomes resultLayout, and search_history_parent_ll in
        // slot 13 becomes searchLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.classic.common.MultipleStatusView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.GridView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ListView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // The superclass has no root field, so slot 0 is kept here, its tag is cleared, and the
        // binding is registered on the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones starting value; only nonzero is checked.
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
        // Ignores both arguments and reports true.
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
            // There is nothing to bind, so a pass just clears the flag under the lock.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
