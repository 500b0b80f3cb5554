/*
 * Finds eight views in an inflated root by ID and gives them to the base binding in a fixed slot
 * order. It manages a single dirty bit: the constructor sets it and requests a rebind, and
 * executeBindings clears it. No view content is set here, so callers fill the views themselves.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogShareCommonLayoutBindingImpl extends DialogShareCommonLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each ID gets a slot matching one cast in the second constructor, from the cancel text at 1
    // to the image at 8. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_text, 1);
    sViewsWithIds.put(R.id.copy_layout, 2);
    sViewsWithIds.put(R.id.more_layout, 3);
    sViewsWithIds.put(R.id.pyq_layout, 4);
    sViewsWithIds.put(R.id.qq_layout, 5);
    sViewsWithIds.put(R.id.root_layout, 6);
    sViewsWithIds.put(R.id.wx_layout, 7);
    sViewsWithIds.put(R.id.xcode_image, 8);
  }

  public DialogShareCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root slot plus eight mapped views, so slot 8 is the last valid index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogShareCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // The binding is stored on the root view so the library can look it up from that view later.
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
      // Any nonzero value means a rebind is still owed. This holds from invalidateAll until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable ID but stores nothing, because no variables exist in the
    // layout.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to apply, this rebind only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
