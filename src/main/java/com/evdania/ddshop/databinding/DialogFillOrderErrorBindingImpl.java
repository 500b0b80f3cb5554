/*
 * Concrete binding for the fill-order error dialog. mapBindings fills a ten-slot array with the
 * root and nine views located by id, and the constructor casts slots 1 to 9 into three
 * LinearLayouts, two RecyclerViews and four TextViews for the base class. The root's tag is
 * cleared and replaced by this binding. invalidateAll then raises the single dirty flag and
 * requests a rebind, which executeBindings answers by clearing the flag without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogFillOrderErrorBindingImpl extends DialogFillOrderErrorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids are numbered in the same order as the base constructor's view parameters, so slot n
    // feeds parameter n; for example, rv_sold_out_goods in slot 5 becomes the fifth view argument,
    // rvSoldOutGoods.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_delete_goods, 1);
    sViewsWithIds.put(R.id.layout_goods_list, 2);
    sViewsWithIds.put(R.id.layout_sold_out_goods, 3);
    sViewsWithIds.put(R.id.rv_delete_goods, 4);
    sViewsWithIds.put(R.id.rv_sold_out_goods, 5);
    sViewsWithIds.put(R.id.tv_button1, 6);
    sViewsWithIds.put(R.id.tv_button2, 7);
    sViewsWithIds.put(R.id.tv_delete_message, 8);
    sViewsWithIds.put(R.id.tv_no_stock_message, 9);
  }

  public DialogFillOrderErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 = 1 root slot + 9 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public DialogFillOrderErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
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
    // Asks for executeBindings to run later rather than calling it now, so several invalidations
    // before the next pass lead to a single rebind.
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
    // Once this runs, hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
