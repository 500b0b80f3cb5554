/*
 * Builds the search screen binding from an inflated view tree. A static table maps each view id to
 * a slot number, mapBindings walks the tree from root and fills a 52-slot array, and the second
 * constructor casts each slot into the matching field of SearchActivityBinding. The layout binds
 * no variables and no observable fields, so the remaining methods manage a single dirty-flag word.
 * The constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears it so that hasPendingBindings reports false.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    /**
     * null means the layout has no included layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get unique slots 1 to 51, leaving slot 0 for the root. To add a view, give it slot
        // 52, raise the array size passed to mapBindings to 53 and pass bindings[52] in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_history_parent_ll, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
        sViewsWithIds.put(R.id.ll_ai_search_layout, 5);
        sViewsWithIds.put(R.id.iv_ai_icon, 6);
        sViewsWithIds.put(R.id.tv_ai_name, 7);
        sViewsWithIds.put(R.id.search_history_layout, 8);
        sViewsWithIds.put(R.id.delete_history, 9);
        sViewsWithIds.put(R.id.mFlowLayout, 10);
        sViewsWithIds.put(R.id.ll_search_find, 11);
        sViewsWithIds.put(R.id.discover_tv, 12);
        sViewsWithIds.put(R.id.eye_close_iv, 13);
        sViewsWithIds.put(R.id.eye_open_iv, 14);
        sViewsWithIds.put(R.id.text_gone_content, 15);
        sViewsWithIds.put(R.id.search_discover_gv, 16);
        sViewsWithIds.put(R.id.keywordlist, 17);
        sViewsWithIds.put(R.id.search_result_parent_ll, 18);
        sViewsWithIds.put(R.id.back_iv1, 19);
        sViewsWithIds.put(R.id.search_ll, 20);
        sViewsWithIds.put(R.id.text_keywords, 21);
        sViewsWithIds.put(R.id.show_type_iv, 22);
        sViewsWithIds.put(R.id.comprehensive_sort_ll, 23);
        sViewsWithIds.put(R.id.comprehensive_sort_tv, 24);
        sViewsWithIds.put(R.id.comprehensive_sort_indicator, 25);
        sViewsWithIds.put(R.id.sales_volume_ll, 26);
        sViewsWithIds.put(R.id.sales_volume_tv, 27);
        sViewsWithIds.put(R.id.sales_volume_indicator, 28);
        sViewsWithIds.put(R.id.price_ll, 29);
        sViewsWithIds.put(R.id.price_tv, 30);
        sViewsWithIds.put(R.id.image_up, 31);
        sViewsWithIds.put(R.id.image_down, 32);
        sViewsWithIds.put(R.id.price_indicator, 33);
        sViewsWithIds.put(R.id.shop_ll, 34);
        sViewsWithIds.put(R.id.shop_tv, 35);
        sViewsWithIds.put(R.id.shop_indicator, 36);
        sViewsWithIds.put(R.id.filtrate_ll, 37);
        sViewsWithIds.put(R.id.filtrate_tv, 38);
        sViewsWithIds.put(R.id.filtrate_indicator, 39);
        sViewsWithIds.put(R.id.multiple_status_view, 40);
        sViewsWithIds.put(R.id.rl_gridview_refresh, 41);
        sViewsWithIds.put(R.id.shop_recycler, 42);
        sViewsWithIds.put(R.id.good_layout, 43);
        sViewsWithIds.put(R.id.tip_tv, 44);
        sViewsWithIds.put(R.id.search_result_gv, 45);
        sViewsWithIds.put(R.id.drawer_ll, 46);
        sViewsWithIds.put(R.id.draw_min_price, 47);
        sViewsWithIds.put(R.id.draw_max_price, 48);
        sViewsWithIds.put(R.id.draw_recyclerView, 49);
        sViewsWithIds.put(R.id.draw_btn_reset, 50);
        sViewsWithIds.put(R.id.draw_btn_ok, 51);
    }

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 52 is the 51 mapped ids plus the root. For example, the view with
        // R.id.search_et lands in bindings[3], which the other constructor casts to
        // EditChangeTextSizeView and passes as searchEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's field order, not slot order, which is why the
     * indices jump; bindings[0] is eighth, as drawerLayout. If the layout puts a different widget
     * type at an id, its cast throws ClassCastException. The 0 for the local field count matches
     * onFieldChange, which has no fields to react to.
     */
    public SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (View) bindings[25]
            , (LinearLayout) bindings[23]
            , (ChangeTextSizeView) bindings[24]
            , (ImageView) bindings[9]
            , (ChangeTextSizeView) bindings[12]
            , (DrawerLayout) bindings[0]
            , (ChangeTextSizeView) bindings[51]
            , (ChangeTextSizeView) bindings[50]
            , (EditChangeTextSizeView) bindings[48]
            , (EditChangeTextSizeView) bindings[47]
            , (RecyclerView) bindings[49]
            , (LinearLayout) bindings[46]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (View) bindings[39]
            , (LinearLayout) bindings[37]
            , (ChangeTextSizeView) bindings[38]
            , (LinearLayout) bindings[43]
            , (ImageView) bindings[32]
            , (ImageView) bindings[31]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (ZFlowLayout) bindings[10]
            , (MultipleStatusView) bindings[40]
            , (View) bindings[33]
            , (LinearLayout) bindings[29]
            , (ChangeTextSizeView) bindings[30]
            , (SmartRefreshLayout) bindings[41]
            , (View) bindings[28]
            , (LinearLayout) bindings[26]
            , (ChangeTextSizeView) bindings[27]
            , (MyGridView) bindings[16]
            , (EditChangeTextSizeView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (ShapeLinearLayout) bindings[20]
            , (GridView) bindings[45]
            , (LinearLayout) bindings[18]
            , (ChangeTextSizeView) bindings[4]
            , (View) bindings[36]
            , (LinearLayout) bindings[34]
            , (RecyclerView) bindings[42]
            , (ChangeTextSizeView) bindings[35]
            , (ImageView) bindings[22]
            , (ChangeTextSizeView) bindings[15]
            , (TextView) bindings[21]
            , (ChangeTextSizeView) bindings[44]
            , (TextView) bindings[7]
            );
        // Clears the tag on the root DrawerLayout so that the next call can attach this binding to
        // root.
        this.drawerLayout.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is set. It replaces the field's all-ones starting value
        // with 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The 64-bit flag word is read and written under the same monitor as in hasPendingBindings
        // and executeBindings, because Java does not guarantee atomic writes of a non-volatile
        // long.
        synchronized(this) {
                // One bit is enough here because nothing is bound; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field has
            // before the constructor's invalidateAll.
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
        // With zero local fields registered, no change can require a rebind, so this always
        // answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so clearing the flags is the whole bind
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
