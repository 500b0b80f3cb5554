/*
 * Looks up eight views of the permission screen by resource id through mapBindings and casts each
 * to the type the parent constructor expects. It then clears the root's tag, registers itself on
 * the root and calls invalidateAll. No variables or observed fields exist, so rebinding reduces to
 * setting the dirty bit to 1 and clearing it to 0 in executeBindings.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityPermissionManagerBindingImpl extends ActivityPermissionManagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the constructor's reads: iv_back in slot 1 becomes bindings[1] cast to
    // ImageView, and tv_hint in slot 8 becomes bindings[8] cast to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.ll_address_book, 2);
    sViewsWithIds.put(R.id.ll_camera, 3);
    sViewsWithIds.put(R.id.ll_gallery, 4);
    sViewsWithIds.put(R.id.ll_location_info, 5);
    sViewsWithIds.put(R.id.ll_micphone, 6);
    sViewsWithIds.put(R.id.tv_go_settings, 7);
    sViewsWithIds.put(R.id.tv_hint, 8);
  }

  public ActivityPermissionManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at index 0 and the eight mapped ids after it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityPermissionManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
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

  /**
   * No observable fields are registered, because the local field count passed up is 0, so there is
   * never a change to report.
   */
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
