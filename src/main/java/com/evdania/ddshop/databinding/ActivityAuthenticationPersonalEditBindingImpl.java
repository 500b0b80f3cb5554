/*
 * Finds the eight views of the personal edit layout through a static table that maps each id to a
 * slot. It then hands those views, cast slot by slot, to the parent's fields. There are no
 * variables or observed fields, so the other methods only keep a dirty flag: the constructor and
 * invalidateAll set it, and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuthenticationPersonalEditBindingImpl extends ActivityAuthenticationPersonalEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root, and ids fill slots 1 to 8 in the order the casts below expect.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_icon, 1);
    sViewsWithIds.put(R.id.confirm_clickable_button, 2);
    sViewsWithIds.put(R.id.confirm_unclickable_button, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.idcard_number_edit, 5);
    sViewsWithIds.put(R.id.more_icon, 6);
    sViewsWithIds.put(R.id.name_edit, 7);
    sViewsWithIds.put(R.id.title_bar, 8);
  }

  public ActivityAuthenticationPersonalEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight ids, and it must stay one above the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityAuthenticationPersonalEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed. Each slot must hold the declared type, so for example slot 5
    // (idcard_number_edit) must be an EditText, or a ClassCastException stops construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[2]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root after the tag on bindings[0] is cleared, so the view can
    // lead back to its binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 1 under the lock marks a rebind as pending, and requestRebind then schedules
      // it outside the lock.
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
    // No variable exists in this layout, so any id returns true and the value is discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views. Clearing the flag is what makes hasPendingBindings turn
      // false.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 1. The flag is
   * guarded by synchronized(this) in each method.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
