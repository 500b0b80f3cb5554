/*
 * Locates the eleven views of the select-type layout through a static id-to-slot table and passes
 * them, cast by slot, into the parent's fields. With no variables or observed fields, the
 * remaining methods only maintain a dirty flag: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuthenticationSelectTypeBindingImpl extends ActivityAuthenticationSelectTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and ids use 1 to 11 in the order of the casts in the second constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_icon, 1);
    sViewsWithIds.put(R.id.company_selected_icon, 2);
    sViewsWithIds.put(R.id.company_type_image, 3);
    sViewsWithIds.put(R.id.company_type_layout, 4);
    sViewsWithIds.put(R.id.more_icon, 5);
    sViewsWithIds.put(R.id.next_clickable_button, 6);
    sViewsWithIds.put(R.id.next_unclickable_button, 7);
    sViewsWithIds.put(R.id.personal_selected_icon, 8);
    sViewsWithIds.put(R.id.personal_type_image, 9);
    sViewsWithIds.put(R.id.personal_type_layout, 10);
    sViewsWithIds.put(R.id.title_bar, 11);
  }

  public ActivityAuthenticationSelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots are the root plus eleven ids, and the count must stay one above the highest slot
    // number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityAuthenticationSelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields. Each cast must fit the view declared for that id: slot 4
    // (company_type_layout) must be a LinearLayout and slot 6 (next_clickable_button) a
    // ShapeTextView, or construction fails.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // After the root's old tag is cleared, this binding is attached to it. invalidateAll then
    // requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit under the lock is enough, because executeBindings resets every bit. The
      // rebind request is made after the lock is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true between construction or invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id without storing the value, since the layout declares no variable to hold
    // it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can make this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view property is set. Only the pending flag is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set and become 1 during construction. Every read and write in the methods above
   * is inside synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
