/*
 * Builds this binding from an inflated root view in three steps. A static table maps each view id
 * to an array slot, the base class's mapBindings fills that array from the tree, and the second
 * constructor casts slots 1 to 9 into the parent's fields. The layout has no variables, so the
 * other methods only track whether a rebind was requested, under a lock on this object.
 * executeBindings clears that flag without touching any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityJiCaiListBindingImpl extends ActivityJiCaiListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so numbering starts at 1, and each number must equal the index the
    // constructor casts for that view: banner at 1 becomes bindings[1], the XBanner.
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.banner_parent, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.root_layout, 5);
    sViewsWithIds.put(R.id.smart_refresh_layout, 6);
    sViewsWithIds.put(R.id.title_back, 7);
    sViewsWithIds.put(R.id.title_right, 8);
    sViewsWithIds.put(R.id.title_title, 9);
  }

  public ActivityJiCaiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 is the highest slot, 9, plus one for the root. A size of 9 would put the
    // constructor's read of bindings[9] outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityJiCaiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.app.abby.xbanner.XBanner) bindings[1]
        , (com.youth.banner.Banner) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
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
   * Starts with every bit set, because Java runs this initializer after the super call but before
   * the rest of the constructor body. invalidateAll then lowers it to 0x1, so hasPendingBindings
   * returns true until executeBindings sets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
