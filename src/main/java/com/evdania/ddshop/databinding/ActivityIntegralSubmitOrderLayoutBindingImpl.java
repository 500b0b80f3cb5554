/*
 * Builds the concrete binding. The public constructor asks ViewDataBinding.mapBindings to walk the
 * root and fill a 38-slot array, and the second constructor casts slots 1 to 37 and hands them to
 * the abstract parent. After tagging the root and calling invalidateAll, the dirty-flag methods
 * form the rebind cycle, but executeBindings only clears the flag. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityIntegralSubmitOrderLayoutBindingImpl extends ActivityIntegralSubmitOrderLayoutBinding {

  /**
   * Null because this layout has no included binding layouts for mapBindings to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. These indices must match the casts in the
   * second constructor; for example, tv_pay_integral at 1 becomes bindings[1], the first view
   * argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pay_integral, 1);
    sViewsWithIds.put(R.id.tv_price_integral, 2);
    sViewsWithIds.put(R.id.tv_need_integral, 3);
    sViewsWithIds.put(R.id.tv_pay_integral_label, 4);
    sViewsWithIds.put(R.id.tv_price_integral_label, 5);
    sViewsWithIds.put(R.id.tv_consignee, 6);
    sViewsWithIds.put(R.id.tv_integral_mall, 7);
    sViewsWithIds.put(R.id.tv_pay_money_integer, 8);
    sViewsWithIds.put(R.id.tv_price_money_integer, 9);
    sViewsWithIds.put(R.id.tv_pay_money_decimal, 10);
    sViewsWithIds.put(R.id.tv_price_money_decimal, 11);
    sViewsWithIds.put(R.id.tv_pay_plus, 12);
    sViewsWithIds.put(R.id.tv_price_plus, 13);
    sViewsWithIds.put(R.id.tv_pay_money_symbol, 14);
    sViewsWithIds.put(R.id.tv_price_money_symbol, 15);
    sViewsWithIds.put(R.id.tv_submit, 16);
    sViewsWithIds.put(R.id.tv_address_default, 17);
    sViewsWithIds.put(R.id.iv_goods_image, 18);
    sViewsWithIds.put(R.id.ll_address, 19);
    sViewsWithIds.put(R.id.ll_delivery_mode, 20);
    sViewsWithIds.put(R.id.ll_address_info, 21);
    sViewsWithIds.put(R.id.ll_need_money, 22);
    sViewsWithIds.put(R.id.ll_price_integral, 23);
    sViewsWithIds.put(R.id.ll_need_integral, 24);
    sViewsWithIds.put(R.id.tv_select_address, 25);
    sViewsWithIds.put(R.id.ll_price_money, 26);
    sViewsWithIds.put(R.id.iv_back, 27);
    sViewsWithIds.put(R.id.tv_title, 28);
    sViewsWithIds.put(R.id.tv_address_area, 29);
    sViewsWithIds.put(R.id.stv_address_tag, 30);
    sViewsWithIds.put(R.id.tv_address_detail, 31);
    sViewsWithIds.put(R.id.tv_delivery_mode, 32);
    sViewsWithIds.put(R.id.tv_goods_attr, 33);
    sViewsWithIds.put(R.id.tv_goods_name, 34);
    sViewsWithIds.put(R.id.tv_goods_number, 35);
    sViewsWithIds.put(R.id.tv_need_money_integer, 36);
    sViewsWithIds.put(R.id.tv_need_money_decimal, 37);
  }

  /**
   * 38 is the array size: one slot beyond the highest index, 37, in sViewsWithIds, so every mapped
   * view has a place.
   */
  public ActivityIntegralSubmitOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the real class of the view at that index. A layout change that puts a
   * non-TextView where a TextView cast is expected fails here with ClassCastException, while the
   * View casts accept any view.
   */
  public ActivityIntegralSubmitOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding can later find it from
    // the root view.
    setRootTag(root);
    // Runs last, after the fields and tags are set, because the rebind it schedules may call
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the value to 0x1 whatever it was before. Any nonzero value means a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under, so the 64-bit
    // value is never read half-written and writes from other threads are visible.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and returns true without storing anything, since this binding has
    // no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, so hasPendingBindings goes back to false; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set. Java runs this initializer after the parent constructor and before
   * the constructor body, whose invalidateAll call then replaces the value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
