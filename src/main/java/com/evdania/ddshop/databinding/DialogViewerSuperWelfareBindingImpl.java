/*
 * Looks up ten id-tagged views of one dialog layout and hands them to
 * DialogViewerSuperWelfareBinding. Its only binding state is a dirty flag. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogViewerSuperWelfareBindingImpl extends DialogViewerSuperWelfareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_super_welfare_img, 1);
    sViewsWithIds.put(R.id.tv_rules, 2);
    // R.id.ll_root is mapped like any other tagged view into bindings[3]. The root passed to the
    // constructor is kept separately at index 0.
    sViewsWithIds.put(R.id.ll_root, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.tv_super_welfare_btn, 5);
    sViewsWithIds.put(R.id.tv_super_welfare_tip, 6);
    sViewsWithIds.put(R.id.tv_super_welfare_price, 7);
    sViewsWithIds.put(R.id.tv_super_welfare_original_price, 8);
    sViewsWithIds.put(R.id.tv_super_welfare_countdown, 9);
    sViewsWithIds.put(R.id.tv_super_welfare_title, 10);
  }

  public DialogViewerSuperWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root at index 0 plus the ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public DialogViewerSuperWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts at indices 2 to 4 are to View and cannot fail. The ImageView cast at 1 and the
    // TextView casts at 5 to 10 throw a ClassCastException if the layout uses other types at those
    // ids.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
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
    // Scheduling happens after the lock is released, so the rebind can take the monitor in
    // executeBindings.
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
   * The starting value is all ones, and the constructor lowers it to 1 before any rebind runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
