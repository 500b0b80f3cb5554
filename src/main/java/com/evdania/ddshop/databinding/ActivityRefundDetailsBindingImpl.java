/*
 * Concrete binding for the refund details layout. The static table pairs thirty-one view ids with
 * slots 1 to 31, the two-argument constructor asks mapBindings for a 32-slot array from the root,
 * and the array constructor casts each slot to the parent's field type in order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock. Since no
 * variables or observed fields exist, a bind just clears that flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the parent constructor's parameter order, not id order; for example the view
    // matched by R.id.ll_refused_hint goes to slot 7 and is cast to TextView for llRefusedHint.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_goods_thumb, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.ll_goods_info, 4);
    sViewsWithIds.put(R.id.ll_history_entry, 5);
    sViewsWithIds.put(R.id.ll_refund_result, 6);
    sViewsWithIds.put(R.id.ll_refused_hint, 7);
    sViewsWithIds.put(R.id.ll_shop_address, 8);
    sViewsWithIds.put(R.id.rv_refund_flow, 9);
    sViewsWithIds.put(R.id.tv_comment, 10);
    sViewsWithIds.put(R.id.tv_consignee, 11);
    sViewsWithIds.put(R.id.tv_fill_number, 12);
    sViewsWithIds.put(R.id.tv_flow_sn, 13);
    sViewsWithIds.put(R.id.tv_goods_attr, 14);
    sViewsWithIds.put(R.id.tv_goods_name, 15);
    sViewsWithIds.put(R.id.tv_goods_number, 16);
    sViewsWithIds.put(R.id.tv_goods_price, 17);
    sViewsWithIds.put(R.id.tv_goods_unit, 18);
    sViewsWithIds.put(R.id.tv_refund_history, 19);
    sViewsWithIds.put(R.id.tv_refund_money, 20);
    sViewsWithIds.put(R.id.tv_refund_number, 21);
    sViewsWithIds.put(R.id.tv_refund_reason, 22);
    sViewsWithIds.put(R.id.tv_refused_tip, 23);
    sViewsWithIds.put(R.id.tv_remain_time, 24);
    sViewsWithIds.put(R.id.tv_resubmit, 25);
    sViewsWithIds.put(R.id.tv_result_detail, 26);
    sViewsWithIds.put(R.id.tv_result_time, 27);
    sViewsWithIds.put(R.id.tv_revoke, 28);
    sViewsWithIds.put(R.id.tv_shop_address, 29);
    sViewsWithIds.put(R.id.tv_status_title, 30);
    sViewsWithIds.put(R.id.tv_updated_at, 31);
  }

  public ActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 slots hold the 31 mapped views plus the root at index 0, so the highest slot, 31, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  public ActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are checked at run time; if a different widget type sits under one of these ids,
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        );
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view, whose tag was just cleared, so it can be looked up from
    // that view.
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this value or zero is ever written by this class after construction; any nonzero
      // value counts as pending.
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
    // Returns true for every id and value while storing nothing, so setting a variable never
    // changes what is shown.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0 in the constructor), and this returns false for any
    // input.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll overwrites it with 1; either
   * value reads as pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
