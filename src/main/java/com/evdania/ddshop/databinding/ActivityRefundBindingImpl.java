/*
 * Concrete refund-form binding: a static table pairs each view id with a slot, and the
 * two-argument constructor has mapBindings fill an 18-slot array from the root. The array
 * constructor then casts slots 1 to 17 into the parent's fields. No variables are bound, so
 * mDirtyFlags only records whether a bind is pending.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityRefundBindingImpl extends ActivityRefundBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 17 because slot 0 is reserved for the root; for example the view matched
    // by R.id.rv_refund_pic lands in slot 9 and is cast to RecyclerView for rvRefundPic.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_comment, 1);
    sViewsWithIds.put(R.id.et_refund_money, 2);
    sViewsWithIds.put(R.id.et_refund_number, 3);
    sViewsWithIds.put(R.id.tv_back, 4);
    sViewsWithIds.put(R.id.tv_edit_money, 5);
    sViewsWithIds.put(R.id.tv_edit_number, 6);
    sViewsWithIds.put(R.id.ll_refund_number, 7);
    sViewsWithIds.put(R.id.tv_choose_reason, 8);
    sViewsWithIds.put(R.id.rv_refund_pic, 9);
    sViewsWithIds.put(R.id.ll_content, 10);
    sViewsWithIds.put(R.id.tv_comment_count, 11);
    sViewsWithIds.put(R.id.tv_refund_explain, 12);
    sViewsWithIds.put(R.id.tv_max_money, 13);
    sViewsWithIds.put(R.id.tv_max_number, 14);
    sViewsWithIds.put(R.id.tv_refund_reason, 15);
    sViewsWithIds.put(R.id.tv_submit, 16);
    sViewsWithIds.put(R.id.tv_refund_type, 17);
  }

  public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 18 is the seventeen mapped views plus the root at index 0; a smaller size would not fit
    // slot 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget at that slot, otherwise a ClassCastException is thrown
    // during construction.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    ((View) bindings[0]).setTag(null);
    // After the root's tag has been cleared, this stores the binding on the root view so it can be
    // retrieved from that view later.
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

  /**
   * Clears the flag without touching any view, since nothing is bound.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
