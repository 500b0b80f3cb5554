/*
 * Builds ActivityMyBuyDetailsMyBinding from an inflated root view. sViewsWithIds gives each of
 * sixteen view ids a slot from 1 to 16, and mapBindings fills a seventeen-slot array with the root
 * at index 0. The array constructor casts those slots into the parent's fields in the same order.
 * The layout binds no variables or observable fields, so invalidateAll only sets mDirtyFlags to 1
 * and requests a rebind, and executeBindings clears it without changing any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityMyBuyDetailsMyBindingImpl extends ActivityMyBuyDetailsMyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices the constructor reads. For example, R.id.refresh_layout
    // at 5 becomes refreshLayout through bindings[5], and R.id.iv_share at 7 becomes ivShare.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.rv_buy_detail, 2);
    sViewsWithIds.put(R.id.rv_quote, 3);
    sViewsWithIds.put(R.id.sll_status, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.tv_end_quote, 6);
    sViewsWithIds.put(R.id.iv_share, 7);
    sViewsWithIds.put(R.id.tv_com_name, 8);
    sViewsWithIds.put(R.id.tv_inquiry_sn, 9);
    sViewsWithIds.put(R.id.tv_link_name, 10);
    sViewsWithIds.put(R.id.tv_link_phone, 11);
    sViewsWithIds.put(R.id.tv_status, 12);
    sViewsWithIds.put(R.id.tv_created_at, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.view_status_left_dot, 15);
    sViewsWithIds.put(R.id.view_status_right_dot, 16);
  }

  public ActivityMyBuyDetailsMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one slot for the root plus the sixteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityMyBuyDetailsMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last so the flags finish at 1 instead of the all-ones initial value, and a rebind is
    // requested for the finished binding.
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
    // Returns true for any variableId although no variable exists to store the value.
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
   * Starts as all ones because this initializer runs after super() returns; the constructor's
   * invalidateAll then sets it to 1 before the binding is used.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
