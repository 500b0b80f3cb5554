/*
 * Maps an inflated tree rooted at a LinearLayout into a thirteen-slot array, casts twelve slots
 * into the superclass fields, and keeps one dirty bit for rebinding. The layout has no includes,
 * variables or observed fields, so invalidateAll sets the bit, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

public class FragmentMapAddressListBindingImpl extends FragmentMapAddressListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids fill slots 1 to 12 in the order listed; slot 0 is the root, which gives the count
    // of 13 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_to_my_location, 1);
    sViewsWithIds.put(R.id.ll_search_et, 2);
    sViewsWithIds.put(R.id.search_ll, 3);
    sViewsWithIds.put(R.id.et_text_keywords, 4);
    sViewsWithIds.put(R.id.iv_address_search_delete, 5);
    sViewsWithIds.put(R.id.tv_cancel_poi_search, 6);
    sViewsWithIds.put(R.id.ll_search_tv, 7);
    sViewsWithIds.put(R.id.tv_text_keywords, 8);
    sViewsWithIds.put(R.id.sll_location_setting, 9);
    sViewsWithIds.put(R.id.status_view, 10);
    sViewsWithIds.put(R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.recycler_address, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentMapAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentMapAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: for example, editText is slot
    // 4, locationImage is slot 1, and refreshLayout is slot 11.
    super(bindingComponent, root, 0, (EditText) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (RecyclerView) bindings[12], (SmartRefreshLayout) bindings[11], (LinearLayout) bindings[3], (ShapeLinearLayout) bindings[9], (MultipleStatusView) bindings[10], (TextView) bindings[6], (TextView) bindings[8]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed; with only one bit in use, the result is the same.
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
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
