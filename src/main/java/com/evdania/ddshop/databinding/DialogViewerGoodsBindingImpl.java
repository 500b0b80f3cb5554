/*
 * Maps twelve id-tagged views of one dialog layout into DialogViewerGoodsBinding and keeps only a
 * dirty flag. Construction runs mapBindings, assigns the fields, stores this binding on the root,
 * and then calls invalidateAll. The scheduled rebind reaches executeBindings, which resets the
 * flag and writes nothing to the views.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogViewerGoodsBindingImpl extends DialogViewerGoodsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.dialog_content_layout, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.explaining_text, 4);
    // R.id.goods_list1 maps to 5 and R.id.goods_list2 maps to 6, which become goodsList1 and
    // goodsList2 in that order. Swapping these two values would swap the lists without any type
    // error.
    sViewsWithIds.put(R.id.goods_list1, 5);
    sViewsWithIds.put(R.id.goods_list2, 6);
    sViewsWithIds.put(R.id.my_order_layout, 7);
    sViewsWithIds.put(R.id.root_layout, 8);
    sViewsWithIds.put(R.id.shop_details_layout, 9);
    sViewsWithIds.put(R.id.shop_goods_layout, 10);
    sViewsWithIds.put(R.id.shop_name_text, 11);
    sViewsWithIds.put(R.id.show_wechat_layout, 12);
  }

  public DialogViewerGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root at index 0 plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public DialogViewerGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set while holding the monitor, and requestRebind runs after the lock is
      // released. requestRebind asks ViewDataBinding to schedule a rebind that ends in
      // executeBindings.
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
   * The field holds all ones until the constructor body calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
