/*
 * Finds the eleven views of the buy detail layout through a static table from ids to slots, and
 * casts each slot into the parent's fields. The layout has no variables or observed fields, so the
 * binding only tracks whether a rebind is pending. The constructor sets that flag and
 * executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityBuyDetailBindingImpl extends ActivityBuyDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Root at slot 0, and ids at 1 to 11 in the same order as the casts in the second constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 1);
    sViewsWithIds.put(R.id.com_name_text, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.link_name_text, 4);
    sViewsWithIds.put(R.id.link_phone_text, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.share_quote_button, 7);
    sViewsWithIds.put(R.id.status_button, 8);
    sViewsWithIds.put(R.id.time_text, 9);
    sViewsWithIds.put(R.id.title_menu_icon, 10);
    sViewsWithIds.put(R.id.title_text, 11);
  }

  public ActivityBuyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus eleven ids, one more than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityBuyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. For instance, slot 6 (recycler_view) must be a RecyclerView and slot 8
    // (status_button) a ShapeTextView, while slot 7 only has to be some View.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // Links this binding to the root once the tag from mapBindings is cleared, then marks the
    // first rebind as due.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writing 1 under the lock is enough to show a rebind is pending, and requestRebind then
      // schedules it outside the lock.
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
    // Every id is reported as set, but the value goes nowhere because the layout defines no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views. The flag reset alone makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set initially, and the constructor's invalidateAll lowers this to 1 before any
   * rebind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
