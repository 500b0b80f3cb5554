/*
 * Binds the ten id-tagged views of a layout to typed fields of ActivityChooseRefundTypeBinding,
 * and keeps the base binding's pending-rebind state without binding any data. The static id table
 * drives mapBindings, which fills an array whose slot 0 is the root. The second constructor casts
 * each slot to its widget type and passes it up. Construction ends by marking the binding dirty,
 * and executeBindings only clears that mark, since no variables or observable fields exist.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityChooseRefundTypeBindingImpl extends ActivityChooseRefundTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each layout id maps to its slot in the bindings array; slot 0 is reserved for the root, so
    // these ids use slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_goods_thumb, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.ll_goods_info, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.tv_goods_attr, 6);
    sViewsWithIds.put(R.id.tv_goods_name, 7);
    sViewsWithIds.put(R.id.tv_goods_number, 8);
    sViewsWithIds.put(R.id.tv_goods_price, 9);
    sViewsWithIds.put(R.id.tv_goods_unit, 10);
  }

  public ActivityChooseRefundTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: the root in slot 0 plus the ten id'd views. sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityChooseRefundTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Accepts any variable id, stores nothing and reports it as handled.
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
   * All bits are set when this initializer runs, right after the super constructor returns;
   * invalidateAll in the constructor then replaces the value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
