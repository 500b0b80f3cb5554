/*
 * Wires the store-info section: thirteen view ids take slots 1 to 13, mapBindings collects the
 * views from the root into a 14-slot array with the root at slot 0, and the second constructor
 * casts each slot to the parent's field type. The root is kept in a field of this class, because
 * the parent declares none. No data is bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;
import com.xjnyhg.R;

public class ItemGoodDetailsIndex7StoreInfoBindingImpl extends ItemGoodDetailsIndex7StoreInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are what the constructor indexes; for example R.id.viewPager is slot
        // 12 and becomes shopPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_shop_icon, 1);
        sViewsWithIds.put(R.id.tv_comment_shop_name, 2);
        sViewsWithIds.put(R.id.ll_shop_type_and_star, 3);
        sViewsWithIds.put(R.id.stv_shop_type, 4);
        sViewsWithIds.put(R.id.srb_star, 5);
        sViewsWithIds.put(R.id.tv_shop_open_time_and_followers, 6);
        sViewsWithIds.put(R.id.tv_go_to_shop, 7);
        sViewsWithIds.put(R.id.rv_store_category_and_place, 8);
        sViewsWithIds.put(R.id.ll_shop_recommend_parent, 9);
        sViewsWithIds.put(R.id.ll_shop_recommend_more, 10);
        sViewsWithIds.put(R.id.ll_shop_recommend, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemGoodDetailsIndex7StoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemGoodDetailsIndex7StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent: slot 1 goes to shopIconImage, slot 11 to shopRecommendLayout
        // and slot 10 to shopRecommendMoreLayout. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (RadioGroup) bindings[13]
            , (RecyclerView) bindings[8]
            , (SimpleRatingBarCustomImage) bindings[5]
            , (ChangeTextSizeView) bindings[4]
            , (ChangeTextSizeView) bindings[2]
            , (ShapeTextView) bindings[7]
            , (ChangeTextSizeView) bindings[6]
            , (ViewPager) bindings[12]
            );
        // Slot 0 is the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
