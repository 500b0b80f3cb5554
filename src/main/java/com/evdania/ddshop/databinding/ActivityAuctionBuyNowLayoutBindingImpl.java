/*
 * Builds ActivityAuctionBuyNowLayoutBinding from an inflated root. The static table assigns 32
 * view ids to slots 1 to 32, mapBindings collects the views into a 33-slot array, and the
 * three-argument constructor casts each slot to the type the parent expects. Construction ends by
 * tagging the root with this binding and requesting a rebind. There are no variables or observed
 * fields, so the only state is a dirty flag guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityAuctionBuyNowLayoutBindingImpl extends ActivityAuctionBuyNowLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.tv_address_tag maps to slot 15, which is cast to ShapeTextView and stored
    // as tvAddressTag. R.id.ll_content maps to slot 6 and is cast to TextView as llContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_agree, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_goods, 3);
    sViewsWithIds.put(R.id.ll_address, 4);
    sViewsWithIds.put(R.id.ll_address_info, 5);
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.ll_delivery_options, 7);
    sViewsWithIds.put(R.id.ll_no_address, 8);
    sViewsWithIds.put(R.id.ll_use_plan, 9);
    sViewsWithIds.put(R.id.rl_delivery_type, 10);
    sViewsWithIds.put(R.id.rl_distribution_mode, 11);
    sViewsWithIds.put(R.id.rl_payment_method, 12);
    sViewsWithIds.put(R.id.rv_use_plan, 13);
    sViewsWithIds.put(R.id.tv_address_detail, 14);
    sViewsWithIds.put(R.id.tv_address_tag, 15);
    sViewsWithIds.put(R.id.tv_agreement, 16);
    sViewsWithIds.put(R.id.tv_consignee, 17);
    sViewsWithIds.put(R.id.tv_default, 18);
    sViewsWithIds.put(R.id.tv_delivery_type, 19);
    sViewsWithIds.put(R.id.tv_delivery_type_message, 20);
    sViewsWithIds.put(R.id.tv_distribution_mode, 21);
    sViewsWithIds.put(R.id.tv_goods_deposit, 22);
    sViewsWithIds.put(R.id.tv_goods_name, 23);
    sViewsWithIds.put(R.id.tv_mobile, 24);
    sViewsWithIds.put(R.id.tv_payment_method, 25);
    sViewsWithIds.put(R.id.tv_region, 26);
    sViewsWithIds.put(R.id.tv_shop_name, 27);
    sViewsWithIds.put(R.id.tv_submit, 28);
    sViewsWithIds.put(R.id.tv_title, 29);
    sViewsWithIds.put(R.id.tv_total_deposit, 30);
    sViewsWithIds.put(R.id.tv_use_plan, 31);
    sViewsWithIds.put(R.id.v_delivery_divider, 32);
  }

  public ActivityAuctionBuyNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the 32 mapped ids plus slot 0, which always holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public ActivityAuctionBuyNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot index and the parent's parameter position must agree: slot n becomes the nth view
    // argument. A cast that doesn't match the inflated widget fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.view.View) bindings[32]
        );
    ((View) bindings[0]).setTag(null);
    // This replaces the root tag just cleared, so the framework can map the root view back to this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is this class's only dirty bit. Requesting the rebind after releasing the lock means
      // the lock is not held during scheduling.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This becomes true as soon as construction finishes and stays true until executeBindings
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every variable id while storing nothing, because the layout declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no field change can require a rebind, so the answer is always false.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the entire rebind, since no bound expressions exist.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This start value is replaced by 0x1 at the end of the constructor, before any caller can read
   * it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
