/*
 * Binds the quote-details layout. The static table maps nineteen ids to slots 1 to 19, mapBindings
 * fills a twenty-slot array from the root, and the constructor casts every slot into the
 * superclass fields. No data is bound: invalidateAll sets a dirty flag and requests a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityQuoteDetailsBindingImpl extends ActivityQuoteDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id's slot number is the bindings[] index the constructor casts. For example, stv_notice
    // is slot 9 and must be a ShapeTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.ll_quote_info, 2);
    sViewsWithIds.put(R.id.ll_inquiry_info, 3);
    sViewsWithIds.put(R.id.ll_pickup_address, 4);
    sViewsWithIds.put(R.id.view_address_line, 5);
    sViewsWithIds.put(R.id.rv_goods, 6);
    sViewsWithIds.put(R.id.rv_inquiry_info, 7);
    sViewsWithIds.put(R.id.tv_ship_type, 8);
    sViewsWithIds.put(R.id.stv_notice, 9);
    sViewsWithIds.put(R.id.iv_more, 10);
    sViewsWithIds.put(R.id.tv_pickup_address, 11);
    sViewsWithIds.put(R.id.tv_deposit, 12);
    sViewsWithIds.put(R.id.tv_end_time, 13);
    sViewsWithIds.put(R.id.ll_ship_address, 14);
    sViewsWithIds.put(R.id.tv_ship_address, 15);
    sViewsWithIds.put(R.id.tv_total, 16);
    sViewsWithIds.put(R.id.view_gray_view, 17);
    sViewsWithIds.put(R.id.view_gray_view1, 18);
    sViewsWithIds.put(R.id.view_pickup_line, 19);
  }

  public ActivityQuoteDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots are needed: one per mapped id plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ActivityQuoteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count passed here is 0, which matches onFieldChange never reporting a
    // change.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag runs before invalidateAll, so the first requested pass finds the root already
    // linked to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value counts as pending, and 1 is the only value this method writes.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check is done under the lock that invalidateAll and executeBindings also take, so it
      // cannot observe a half-finished update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This returns true for any variableId without storing the value.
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

  /**
   * The all-ones start value holds only until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
