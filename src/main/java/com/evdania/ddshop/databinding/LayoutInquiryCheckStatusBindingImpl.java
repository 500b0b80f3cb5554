/*
 * Turns an inflated root into the binding. The static id map gives each of nineteen view ids a
 * slot from 1 to 19, and mapBindings fills a twenty-entry array from the root. The second
 * constructor casts each entry into the parent's fields, tags the root and requests a first
 * rebind. Nothing is bound from variables, so mDirtyFlags is only a pending marker that
 * invalidateAll sets and executeBindings clears.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class LayoutInquiryCheckStatusBindingImpl extends LayoutInquiryCheckStatusBinding {

  /**
   * Null: no included layouts are mapped.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets the same slot index that the constructor later casts. A view whose id is
    // missing from this map is not captured, and its array entry stays empty.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fail_cause_hint, 1);
    sViewsWithIds.put(R.id.fail_cause_list, 2);
    sViewsWithIds.put(R.id.fail_cause_title, 3);
    sViewsWithIds.put(R.id.iv_cause1, 4);
    sViewsWithIds.put(R.id.iv_cause2, 5);
    sViewsWithIds.put(R.id.iv_cause3, 6);
    sViewsWithIds.put(R.id.iv_cause4, 7);
    sViewsWithIds.put(R.id.iv_cause5, 8);
    sViewsWithIds.put(R.id.iv_close, 9);
    sViewsWithIds.put(R.id.layout_background, 10);
    sViewsWithIds.put(R.id.tv_cause1, 11);
    sViewsWithIds.put(R.id.tv_cause2, 12);
    sViewsWithIds.put(R.id.tv_cause3, 13);
    sViewsWithIds.put(R.id.tv_cause4, 14);
    sViewsWithIds.put(R.id.tv_cause5, 15);
    sViewsWithIds.put(R.id.tv_sell_company, 16);
    sViewsWithIds.put(R.id.tv_submit, 17);
    sViewsWithIds.put(R.id.tv_title, 18);
    sViewsWithIds.put(R.id.tv_total, 19);
  }

  public LayoutInquiryCheckStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the top slot, 19, plus one. A new view needs both a map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public LayoutInquiryCheckStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 is cast to LinearLayout, slots 4 to 9 to ImageView, and slot 2 only to View. If any
    // of these disagrees with the inflated view's class, construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    ((View) bindings[0]).setTag(null);
    // Lets the binding be found from the root view later.
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and asks for a rebind. Until executeBindings runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock is shared with hasPendingBindings and executeBindings, so the flag is read and
      // written consistently.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts. Only 0, the value executeBindings writes, means nothing is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the id and the value and reports success.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind, because there are no expressions to push into the
      // views.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones and is overwritten with 1 in the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
