package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class ActivityMyBuyDetailsMyBindingImpl extends ActivityMyBuyDetailsMyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_my_buy_details_my_c, 1);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_e, 2);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_f, 3);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_g, 4);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_h, 5);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_i, 6);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_j, 7);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_l, 8);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_m, 9);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_n, 10);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_o, 11);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_p, 12);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_q, 13);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_r, 14);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_s, 15);
    sViewsWithIds.put(R.id.activity_my_buy_details_my_t, 16);
  }

  public ActivityMyBuyDetailsMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityMyBuyDetailsMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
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
