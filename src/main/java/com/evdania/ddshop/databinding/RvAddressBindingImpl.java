/*
 * Binds a layout with fifteen id-tagged views and no variables. sViewsWithIds assigns the ids to
 * slots 1 to 15, and mapBindings collects the matching views from the root into a sixteen-slot
 * array. The constructor casts those slots into the parent's fields in declaration order, then
 * clears the root's tag, tags the root with this binding and requests a rebind. Later rebinds only
 * reset mDirtyFlags.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class RvAddressBindingImpl extends RvAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Built once when the class loads and shared by every instance; for example, tv_consignee maps
    // to 12, so bindings[12] becomes tvConsignee.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_address_info, 1);
    sViewsWithIds.put(R.id.iv_set_default, 2);
    sViewsWithIds.put(R.id.ll_edit, 3);
    sViewsWithIds.put(R.id.iv_check, 4);
    sViewsWithIds.put(R.id.iv_selected_address, 5);
    sViewsWithIds.put(R.id.ll_set_default, 6);
    sViewsWithIds.put(R.id.ll_delete, 7);
    sViewsWithIds.put(R.id.tv_address_detail, 8);
    sViewsWithIds.put(R.id.tv_set_default, 9);
    sViewsWithIds.put(R.id.tv_delete, 10);
    sViewsWithIds.put(R.id.tv_edit, 11);
    sViewsWithIds.put(R.id.tv_consignee, 12);
    sViewsWithIds.put(R.id.tv_mobile, 13);
    sViewsWithIds.put(R.id.stv_address_tag, 14);
    sViewsWithIds.put(R.id.tv_address_area, 15);
  }

  public RvAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: index 0 for the root and fifteen for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public RvAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view in the layout whose type does not fit its cast, such as a slot-14 view that is not a
    // ShapeTextView, fails with ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
        , (android.widget.TextView) bindings[15]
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
      // Nonzero from construction until the first executeBindings, so a caller that forces pending
      // bindings sees one pass even with nothing to bind.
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
