/*
 * Builds the twelve-view binding from an inflated root. A static table gives each view id a slot,
 * mapBindings walks the hierarchy and fills an array by that table, and the array constructor
 * casts slots 1 to 12 into the base fields. The layout binds no variables or observable fields, so
 * the rebind cycle only raises and clears a dirty flag under the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityDepostiBalanceBindingImpl extends ActivityDepostiBalanceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because slot 0 holds the tagged root. For example, R.id.iv_back maps to 1,
    // so bindings[1] is cast to ImageView and becomes ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_eye, 2);
    sViewsWithIds.put(R.id.iv_title_menu, 3);
    sViewsWithIds.put(R.id.layout_amount_detail, 4);
    sViewsWithIds.put(R.id.rl_right_title, 5);
    sViewsWithIds.put(R.id.rv_deposit_stream, 6);
    sViewsWithIds.put(R.id.status_layout, 7);
    sViewsWithIds.put(R.id.tv_bond_invoice_details, 8);
    sViewsWithIds.put(R.id.tv_deposit_money, 9);
    sViewsWithIds.put(R.id.tv_frozen_money, 10);
    sViewsWithIds.put(R.id.tv_invest, 11);
    sViewsWithIds.put(R.id.tv_withdraw, 12);
  }

  public ActivityDepostiBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 13 slots, which covers the twelve mapped views plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the view's real class in the layout, or construction throws
   * ClassCastException; the 0 field count agrees with onFieldChange, which observes nothing.
   */
  public ActivityDepostiBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.classic.common.MultipleStatusView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer has set every bit, lowers the flags to 1 and
    // schedules the first binding pass.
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
    // Reports every variable id as handled without storing the value, since executeBindings reads
    // none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; the views keep whatever state screen code
      // gave them.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as -1 (all 64 bits set); any nonzero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
