/*
 * Maps sixteen view ids to array slots 1 to 16, lets the base class's mapBindings collect the
 * matching views into a 17-entry array, and casts each slot into the parent's fields in the same
 * order. With no variables or observed fields, rebinding comes down to setting and clearing
 * mDirtyFlags under this object's lock. executeBindings writes nothing to the views.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityJiCaiOrderDetailsBindingImpl extends ActivityJiCaiOrderDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot here must equal the index the constructor casts for that view; tv_shop_name at 16,
    // for example, is read back as bindings[16] and becomes tvShopName.
    sViewsWithIds.put(R.id.ll_address, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.title_back, 4);
    sViewsWithIds.put(R.id.tv_address, 5);
    sViewsWithIds.put(R.id.tv_consignee, 6);
    sViewsWithIds.put(R.id.tv_delivery_method, 7);
    sViewsWithIds.put(R.id.tv_deposit, 8);
    sViewsWithIds.put(R.id.tv_mobile, 9);
    sViewsWithIds.put(R.id.tv_order_add_time, 10);
    sViewsWithIds.put(R.id.tv_order_sn, 11);
    sViewsWithIds.put(R.id.tv_order_status, 12);
    sViewsWithIds.put(R.id.tv_pay_name, 13);
    sViewsWithIds.put(R.id.tv_postscript, 14);
    sViewsWithIds.put(R.id.tv_shipping_fee, 15);
    sViewsWithIds.put(R.id.tv_shop_name, 16);
  }

  public ActivityJiCaiOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at 0 plus the sixteen ids above, whose highest slot is 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityJiCaiOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before a rebind is scheduled. It moves mDirtyFlags from
    // its all-ones start to 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a later pass through the base class that ends in executeBindings, which here only
    // resets the flags.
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
    // Returning false means a field change never marks this binding dirty, which matches the local
    // field count of 0 given to super.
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
