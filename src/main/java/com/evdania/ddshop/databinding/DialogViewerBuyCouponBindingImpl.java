/*
 * Maps six id-tagged views of one dialog layout into the fields of DialogViewerBuyCouponBinding
 * and keeps a dirty flag as its only binding state. invalidateAll sets the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. No view
 * content is ever written.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogViewerBuyCouponBindingImpl extends DialogViewerBuyCouponBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    // R.id.coupon_list maps to 3, so mapBindings puts that view in bindings[3], which the
    // constructor casts to RecyclerView. A layout view of another type at that id ends in a
    // ClassCastException during construction.
    sViewsWithIds.put(R.id.coupon_list, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.go_records_layout, 5);
    sViewsWithIds.put(R.id.root_layout, 6);
  }

  public DialogViewerBuyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogViewerBuyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // This runs after the root's plain tag is cleared, so the binding stored on the root is the
    // last tag written to it.
    setRootTag(root);
    // This is called last, once every field is assigned, so the rebind it schedules finds a
    // complete binding. It also replaces the all-ones starting flags with 1.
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

  /**
   * The initializer runs right after the superclass constructor and sets all 64 bits, and the
   * constructor body then sets the flags to 1 through invalidateAll. executeBindings sets them to
   * 0, and hasPendingBindings treats any nonzero value as pending. Apart from the initializer,
   * every read and write holds this object's monitor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
