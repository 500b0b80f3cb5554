/*
 * Binds a layout with nineteen id-tagged views and no variables. The static sViewsWithIds table
 * numbers the ids 1 to 19, and mapBindings collects the views from the root into a twenty-slot
 * array. The constructor casts slots 1 to 19 into the parent's fields in that order. After
 * clearing the root's tag and tagging the root with this binding, it requests a rebind, which only
 * clears mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class RvAttentionGoodsBindingImpl extends RvAttentionGoodsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the index the constructor reads; for example, item_menu_layout is 8, and
    // bindings[8] is cast to ItemMenuLayout for itemMenuLayout.
    sViewsWithIds.put(R.id.tv_act_type, 1);
    sViewsWithIds.put(R.id.tv_coupon, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.ll_price, 4);
    sViewsWithIds.put(R.id.view_off_sale_mask, 5);
    sViewsWithIds.put(R.id.tv_off_sale, 6);
    sViewsWithIds.put(R.id.tv_goods_source, 7);
    sViewsWithIds.put(R.id.item_menu_layout, 8);
    sViewsWithIds.put(R.id.iv_check, 9);
    sViewsWithIds.put(R.id.ll_price_drop, 10);
    sViewsWithIds.put(R.id.tv_price_decimal, 11);
    sViewsWithIds.put(R.id.tv_price_integer, 12);
    sViewsWithIds.put(R.id.tv_vip, 13);
    sViewsWithIds.put(R.id.tv_price_drop, 14);
    sViewsWithIds.put(R.id.tv_cancel_attention, 15);
    sViewsWithIds.put(R.id.tv_group, 16);
    sViewsWithIds.put(R.id.tv_goods_name, 17);
    sViewsWithIds.put(R.id.tv_goods_sign, 18);
    sViewsWithIds.put(R.id.tv_unit, 19);
  }

  public RvAttentionGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root at index 0 plus the nineteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public RvAttentionGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here has to follow the parent's parameter order; a cast that does not fit the
    // view found for an id throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.ts_xiaoa.ts_widget.ItemMenuLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      // A nonzero flag means a rebind is still owed; here that holds from construction until the
      // first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
