/*
 * Finds the dialog's views in an inflated hierarchy, hands them to the parent class, then runs a
 * binding cycle that updates nothing. The static table maps each view id to a slot. mapBindings
 * fills a 16-slot array from that table, and the second constructor casts slots 1 to 15 into the
 * parent's fields. invalidateAll then schedules a rebind. mDirtyFlags is the only mutable state:
 * invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class DialogSignIntegralGameBindingImpl extends DialogSignIntegralGameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 of the bindings array holds the root view. Each
    // number here must match the cast index in the second constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.ll_card1, 2);
    sViewsWithIds.put(R.id.ll_card2, 3);
    sViewsWithIds.put(R.id.ll_card3, 4);
    sViewsWithIds.put(R.id.ll_card4, 5);
    sViewsWithIds.put(R.id.ll_card5, 6);
    sViewsWithIds.put(R.id.ll_card6, 7);
    sViewsWithIds.put(R.id.tv_bonus, 8);
    sViewsWithIds.put(R.id.tv_prize1, 9);
    sViewsWithIds.put(R.id.tv_prize2, 10);
    sViewsWithIds.put(R.id.tv_prize3, 11);
    sViewsWithIds.put(R.id.tv_prize4, 12);
    sViewsWithIds.put(R.id.tv_prize5, 13);
    sViewsWithIds.put(R.id.tv_prize6, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
  }

  public DialogSignIntegralGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 16 slots: the root at index 0 and the mapped ids at 1 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public DialogSignIntegralGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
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
   * The all-ones initializer runs only after the superclass constructor returns. invalidateAll in
   * the constructor body then replaces it with 0x1, so a finished instance starts with one bit
   * set.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
