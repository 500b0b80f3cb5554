/*
 * Maps the nine view ids of the personal result layout to slots 1 to 9. It then casts each found
 * view into the parent's fields. Because the layout declares no variables or observed fields, the
 * binding keeps only a pending flag: construction sets it, and executeBindings clears it without
 * updating views.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuthenticationPersonalResultBindingImpl extends ActivityAuthenticationPersonalResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Root at slot 0, and ids at 1 to 9 in the same sequence as the casts in the second
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auditing_layout, 1);
    sViewsWithIds.put(R.id.back_home_button, 2);
    sViewsWithIds.put(R.id.back_icon, 3);
    sViewsWithIds.put(R.id.fail_reason_layout, 4);
    sViewsWithIds.put(R.id.more_icon, 5);
    sViewsWithIds.put(R.id.result_desc_text, 6);
    sViewsWithIds.put(R.id.result_image, 7);
    sViewsWithIds.put(R.id.result_title_text, 8);
    sViewsWithIds.put(R.id.title_bar, 9);
  }

  public ActivityAuthenticationPersonalResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots means the root plus nine ids, one above the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityAuthenticationPersonalResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. For example, slot 2 (back_home_button) must be a ShapeTextView and
    // slot 4 (fail_reason_layout) a LinearLayout, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Replaces the cleared tag by attaching this binding to the root, then invalidateAll marks the
    // first rebind as due.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending. 1 is written under the lock, and requestRebind follows
      // once the lock is released.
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
    // The layout has no variables, so every id returns true and nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only effect is resetting the flag, so hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Begins as all ones, then becomes 1 when the constructor calls invalidateAll. Each access in
   * the methods holds the lock on this.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
