/*
 * Binds the buy-now quotation layout. The static table maps eighteen ids to slots 1 to 18,
 * mapBindings fills a nineteen-slot array from the root, and the constructor casts each slot into
 * the matching superclass field. With no variables or observables, invalidateAll and
 * executeBindings only set and clear a dirty flag, and hasPendingBindings reads it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityQuotationBuyNowLayoutBindingImpl extends ActivityQuotationBuyNowLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The registration order is the constructor's argument order. For example, tv_total is slot
    // 17, so bindings[17] becomes tvTotal.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_postscript, 1);
    sViewsWithIds.put(R.id.ll_address, 2);
    sViewsWithIds.put(R.id.ll_address_info, 3);
    sViewsWithIds.put(R.id.tv_no_address, 4);
    sViewsWithIds.put(R.id.skeleton_pager, 5);
    sViewsWithIds.put(R.id.rv_goods, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_region, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.tv_delivery_method, 11);
    sViewsWithIds.put(R.id.tv_expiration_date, 12);
    sViewsWithIds.put(R.id.tv_goods_price, 13);
    sViewsWithIds.put(R.id.tv_mobile, 14);
    sViewsWithIds.put(R.id.tv_consignee, 15);
    sViewsWithIds.put(R.id.tv_submit, 16);
    sViewsWithIds.put(R.id.tv_total, 17);
    sViewsWithIds.put(R.id.tv_quotation_type, 18);
  }

  public ActivityQuotationBuyNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 is eighteen mapped ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ActivityQuotationBuyNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casting et_postscript's view as TextView also accepts an EditText, because EditText extends
    // TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll sets the flag to 1 and requests
    // the first pass.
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
    // Reading under the lock sees a value that was set or cleared by another thread's synchronized
    // write.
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
    // There are no observed fields, so every change notification is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones value holds only until the constructor's invalidateAll changes it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
