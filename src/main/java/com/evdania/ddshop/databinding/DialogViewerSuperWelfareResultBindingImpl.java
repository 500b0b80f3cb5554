/*
 * Creates the working binding for that dialog, where a static table gives each of seven view IDs a
 * slot from 1 to 7. ViewDataBinding.mapBindings fills an array from the inflated tree, and each
 * entry is cast and handed to the parent as a field. No variables or observable fields are bound,
 * so the dirty flags only track whether a pass has been asked for.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogViewerSuperWelfareResultBindingImpl extends DialogViewerSuperWelfareResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot is an index into the bindings array, from R.id.cl_root at bindings[1] to
    // R.id.tv_super_welfare_title at bindings[7]; slot 0 is not assigned by ID.
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.iv_super_welfare_failure, 2);
    sViewsWithIds.put(R.id.iv_super_welfare_img, 3);
    sViewsWithIds.put(R.id.rl_super_welfare_prize, 4);
    sViewsWithIds.put(R.id.stv_super_welfare_btn, 5);
    sViewsWithIds.put(R.id.tv_super_welfare_desc, 6);
    sViewsWithIds.put(R.id.tv_super_welfare_title, 7);
  }

  public DialogViewerSuperWelfareResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is one more than the highest slot, 7, so every index cast below fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogViewerSuperWelfareResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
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
   * Starts with all bits set, and any non-zero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
