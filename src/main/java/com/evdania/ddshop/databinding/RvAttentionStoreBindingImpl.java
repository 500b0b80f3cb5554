/*
 * Builds a binding for a layout with thirteen id-tagged child views and hands the base class typed
 * references to them. The one-argument constructor calls mapBindings, which fills a 14-slot array
 * with the root in slot 0. It then delegates to the array constructor, which casts each slot in a
 * fixed order. Dirty-flag reads and writes synchronize on the instance. No layout variables or
 * observed fields exist, so executeBindings only clears the flags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class RvAttentionStoreBindingImpl extends RvAttentionStoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id is mapped to its slot in the bindings array. For example, iv_check lands in slot 3
    // and becomes the third view argument below, so these numbers and the casts must change
    // together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.item_menu_layout, 2);
    sViewsWithIds.put(R.id.iv_check, 3);
    sViewsWithIds.put(R.id.iv_shop_logo, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.tv_act, 6);
    sViewsWithIds.put(R.id.tv_coupon, 7);
    sViewsWithIds.put(R.id.srb_rank, 8);
    sViewsWithIds.put(R.id.tv_shop_sign, 9);
    sViewsWithIds.put(R.id.tv_cancel_attention, 10);
    sViewsWithIds.put(R.id.tv_set_top, 11);
    sViewsWithIds.put(R.id.tv_attention_count, 12);
    sViewsWithIds.put(R.id.tv_shop_name, 13);
  }

  public RvAttentionStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 14 is the root in slot 0 plus the thirteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public RvAttentionStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameter order. A wrong index would fail the
    // cast or bind the wrong view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.ts_xiaoa.ts_widget.ItemMenuLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers have already run, so the all-ones starting value of mDirtyFlags is
    // replaced here by 0x1 and a rebind is scheduled.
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
