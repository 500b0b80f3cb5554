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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_a, 1);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_c, 2);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_d, 3);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_e, 4);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_f, 5);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_g, 6);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_h, 7);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_k, 8);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_l, 9);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_m, 10);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_n, 11);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_o, 12);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_p, 13);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_q, 14);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_r, 15);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_s, 16);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_t, 17);
    sViewsWithIds.put(R.id.activity_quotation_buy_now_layout_u, 18);
  }

  public ActivityQuotationBuyNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ActivityQuotationBuyNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
