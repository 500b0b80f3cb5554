/*
 * Builds the address row binding by looking up nine views by resource id in a single pass over the
 * inflated tree, then passing them to the base constructor by slot number. No variables or
 * observables exist, so after construction only the dirty flag changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class RvLimitAddressBindingImpl extends RvLimitAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot index in the array mapBindings returns; slot 0 is reserved for the
    // root, so the indices start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_edit, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
    sViewsWithIds.put(R.id.iv_selected, 3);
    sViewsWithIds.put(R.id.tv_switch_address, 4);
    sViewsWithIds.put(R.id.ll_address_info, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tv_consignee, 7);
    sViewsWithIds.put(R.id.tv_mobile, 8);
    sViewsWithIds.put(R.id.tv_address_tag, 9);
  }

  public RvLimitAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above; for example, the view with R.id.tv_mobile lands
    // in bindings[8] and becomes tvMobile.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public RvLimitAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared just before, so setRootTag can store this binding on the root
    // view for later lookup.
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
