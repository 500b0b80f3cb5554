/*
 * Binds a layout with thirteen id-tagged views and no variables. sViewsWithIds maps each view id
 * to a slot, and mapBindings uses it to fill a 14-slot array from the root. The constructor casts
 * slots 1 to 13 into the parent's fields in order, then tags the root and requests a rebind.
 * Rebinding only resets mDirtyFlags, so the views keep whatever state the host code gives them.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class RedpackSearchGoodsActivityBindingImpl extends RedpackSearchGoodsActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 is reserved for the root; for example, the view with
    // id back_image is stored at bindings[1] and becomes backImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 1);
    sViewsWithIds.put(R.id.cancel_text, 2);
    sViewsWithIds.put(R.id.empty_text, 3);
    sViewsWithIds.put(R.id.filter_text, 4);
    sViewsWithIds.put(R.id.goods_grid_view, 5);
    sViewsWithIds.put(R.id.history_layout, 6);
    sViewsWithIds.put(R.id.hot_layout, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.result_layout, 9);
    sViewsWithIds.put(R.id.search_image, 10);
    sViewsWithIds.put(R.id.search_input, 11);
    sViewsWithIds.put(R.id.sort_text, 12);
    sViewsWithIds.put(R.id.status_view, 13);
  }

  public RedpackSearchGoodsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the thirteen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public RedpackSearchGoodsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException while
    // the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.GridView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.classic.common.MultipleStatusView) bindings[13]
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
   * Starts at all ones, then the constructor's invalidateAll sets it to 1 until executeBindings
   * clears it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
