/*
 * Builds the binding from an inflated root. A static map gives each view id a fixed slot,
 * mapBindings fills a ten-slot array from the root, and the second constructor casts each slot
 * into the parent's fields. No variables or fields are observed, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings simply clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class LayoutAuctionPaymentInformationBindingImpl extends LayoutAuctionPaymentInformationBinding {

  /**
   * Null because no included layouts are mapped.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 match the bindings indexes that the constructor reads. Slot 0 is not listed,
    // and the constructor treats that entry as a view whose tag it clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.tv_bank_account, 3);
    sViewsWithIds.put(R.id.tv_branch_no, 4);
    sViewsWithIds.put(R.id.tv_comment, 5);
    sViewsWithIds.put(R.id.tv_notice, 6);
    sViewsWithIds.put(R.id.tv_open_bank, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_seller_com, 9);
  }

  public LayoutAuctionPaymentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the highest slot, 9, plus one. An id added to the map without raising this count would
    // point past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public LayoutAuctionPaymentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked. Each cast must match the real
    // view class, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones by now. This call lowers it to
    // 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending. Holding the lock keeps this write from racing
      // the reset in executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from the call to invalidateAll until executeBindings has run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value, stores nothing, and always returns true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing can mark the binding dirty and the result is always
    // false.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, this only clears the flag, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
